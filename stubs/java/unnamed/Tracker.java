// Stand-in for the app's tracking service (it can't be had here): it keeps the context and scope
// it is given and sends nothing.
package unnamed;

import android.content.Context;

public class Tracker {
    public enum TrackerScope { APP }

    private static Tracker instance;
    private final Context context;
    private TrackerScope scope;

    private Tracker(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        instance = new Tracker(context);
    }

    public static Tracker getInstance() {
        return instance;
    }

    public void setScope(TrackerScope scope) {
        this.scope = scope;
    }
}
