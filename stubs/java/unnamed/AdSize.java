// Stand-in for the Google Mobile Ads banner size (the service can't be had here).
package unnamed;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
