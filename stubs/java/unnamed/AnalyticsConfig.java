// Stand-in for the analytics service's configuration (the service can't be had here): it keeps
// the context it is made from.
package unnamed;

import android.content.Context;

public class AnalyticsConfig {
    private final Context context;

    private AnalyticsConfig(Context context) {
        this.context = context;
    }

    public static AnalyticsConfig create(Context context) {
        return new AnalyticsConfig(context);
    }
}
