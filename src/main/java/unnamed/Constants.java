package unnamed;

/**
 * App-wide settings. The defaults below are used until frag.Launch fills the fields from the
 * settings node under firebaseNode at firebaseUrl.
 */
public class Constants {
    /** The settings database: a run or test here points it at the local settings server. */
    public static String firebaseUrl = "https://kissanime-settings.firebaseio.com";
    public static String firebaseNode = "settings";

    /** The value a setting holds when it is switched off. */
    public static final String nullValue = "null";

    // Keys of the values under each child of the settings node.
    public static final String keyInterstitialAd = "interstitialAd";
    public static final String keyBannerAd = "bannerAd";
    public static final String keyMainUrl = "mainUrl";
    public static final String keyAltUrl = "alternateUrl";
    public static final String keyVersion = "version";
    public static final String keyBaseUrl = "baseUrl";
    public static final String keyUpdateUrl = "updateUrl";
    public static final String keyMode = "mode";

    // Intent extras.
    public static final String extraUrl = "url";
    public static final String extraAnime = "anime";

    public static String interstitialAdUnitId = "";
    public static String bannerAdUnitId = "";
    public static String mainUrl = "";
    public static String alternateUrl = "";
    public static String version = "";
    public static String baseUrl = "";
    public static String mode = nullValue;

    // Paths on baseUrl; with a mode set, Launch points them all at mainUrl.
    public static String newestPath = "/new-season.html";
    public static String latestPath = "";
    public static String homePath = "";
    public static String searchPath = "";
    public static String listPath = "";
    public static String genrePath = "";
    public static String moviePath = "";

    // The app promo shown on the details screen while no banner ad has loaded.
    public static String adImageUrl = "";
    public static String adText = "";
    public static String adPackageName = "";
    /** "0" opens the store page of adPackageName on a tap; any other value does nothing. */
    public static String adClickMode = "0";
}
