// Stand-in for the analytics service's entry point (the service can't be had here): it keeps the
// configuration it is given and sends nothing.
package unnamed;

public class AnalyticsHub {
    private static final AnalyticsHub instance = new AnalyticsHub();
    private AnalyticsConfig config;

    public static AnalyticsHub getInstance() {
        return instance;
    }

    public void init(AnalyticsConfig config) {
        this.config = config;
    }
}
