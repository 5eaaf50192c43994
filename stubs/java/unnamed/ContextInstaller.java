// Stand-in for the analytics service's early context hook (the service can't be had here): it
// keeps the context it is given.
package unnamed;

import android.content.Context;

public class ContextInstaller {
    private static Context context;

    public static void install(Context base) {
        context = base;
    }
}
