/*
 * Robolectric tests of the Launch splash. Launch reads settings from the settings server under
 * Constants.firebaseNode, fills Constants, and then opens MainActivity, shows the update dialog or
 * stays on the splash. publish writes a test's settings under its own node and points firebaseNode
 * there before launch() starts the activity. Each test then waits on the started activity or on a
 * Constants field.
 */
package nortanex.com.kissanime.frag;

import static nortanex.com.kissanime.Servers.SETTINGS;
import static nortanex.com.kissanime.Servers.SITE;
import static nortanex.com.kissanime.Servers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.firebase.client.Firebase;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import nortanex.com.kissanime.Servers;
import nortanex.com.kissanime.activity.MainActivity;
import unnamed.Constants;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        Servers.useLocalServers();
        // baseUrl is cleared and adPackageName set to a marker so the tests can tell whether
        // Launch wrote them.
        Constants.baseUrl = "";
        Constants.adPackageName = "old.package";
    }

    /** Settings like the shipped ones, written under node for this test alone. */
    private static Map<String, Object> settings() {
        // link1 packs an image URL, promo text and package name separated by "--". updateUrl and
        // mode hold nullValue, which means switched off.
        Map<String, Object> child = new HashMap<>();
        child.put(Constants.keyInterstitialAd, "test-interstitial");
        child.put(Constants.keyBannerAd, "test-banner");
        child.put(Constants.keyMainUrl, "/main.html");
        child.put(Constants.keyAltUrl, SITE + "/streaming?id=alt");
        child.put(Constants.keyVersion, "test-version");
        child.put(Constants.keyBaseUrl, SITE);
        child.put(Constants.keyUpdateUrl, Constants.nullValue);
        child.put(Constants.keyMode, Constants.nullValue);
        child.put("message", "Please update");
        child.put("link1", SITE + "/img/promo.png--Promo text--promo.package");
        return child;
    }

    private static void publish(String node, Map<String, Object> child) {
        // A one-element array lets the callback lambda set the flag, since a captured local must
        // be effectively final.
        boolean[] done = {false};
        // Writes the map as the "app" child of node, and the wait below blocks until the server
        // confirms the write.
        new Firebase(SETTINGS).child(node).child("app").setValue(child, (error, ref) -> done[0] = true);
        waitFor(() -> done[0]);
        // Set after the write, so the Launch started next reads this node.
        Constants.firebaseNode = node;
    }

    private static Launch launch() {
        // The test expects this "package" extra to come out on MainActivity's intent as
        // "sPackage".
        return Robolectric.buildActivity(Launch.class,
                new Intent().putExtra("package", "nortanex.test")).setup().get();
    }

    @Test
    public void shippedSettingsFillConstantsAndOpenMainActivityWithThePackage() {
        Launch launch = launch();
        waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("nortanex.test", next.getStringExtra("sPackage"));
        assertEquals(SITE, Constants.baseUrl);
        assertEquals("local-banner", Constants.bannerAdUnitId);
        assertEquals("local-interstitial", Constants.interstitialAdUnitId);
        assertEquals(SITE + "/img/promo.png", Constants.adImageUrl);
        assertEquals("Try our other anime app", Constants.adText);
        assertEquals("com.example.animepromo", Constants.adPackageName);
    }

    @Test
    public void anUpdateValueShowsTheDialogInsteadOfMainActivity() {
        Map<String, Object> child = settings();
        // Any updateUrl other than nullValue is expected to show the message dialog and keep
        // MainActivity from opening; the dialog's button then opens that URL.
        child.put(Constants.keyUpdateUrl, SITE + "/update.apk");
        publish("test-update", child);

        Launch launch = launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please update", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(launch).peekNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent update = shadowOf(launch).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(SITE + "/update.apk", update.getDataString());
    }

    @Test
    public void aModePointsEveryPathAtMainUrl() {
        Map<String, Object> child = settings();
        // A mode other than nullValue points every path at mainUrl; the test checks newestPath and
        // latestPath.
        child.put(Constants.keyMode, "1");
        publish("test-mode", child);

        Launch launch = launch();
        waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        assertEquals("1", Constants.mode);
        assertEquals("/main.html", Constants.newestPath);
        assertEquals("/main.html", Constants.latestPath);
    }

    @Test
    public void aMissingKeyOrLinkPartKeepsTheSplash() {
        Map<String, Object> child = settings();
        // With baseUrl missing and a two-part link1, Launch must stop short of MainActivity.
        child.remove(Constants.keyBaseUrl);
        child.put("link1", "image.png--Two parts only");
        publish("test-missing", child);

        Launch launch = launch();
        // version being set shows that the settings were read, so the absent activity is not just
        // a slow start.
        waitFor(() -> "test-version".equals(Constants.version));
        assertNull(shadowOf(launch).peekNextStartedActivity());
        assertFalse(launch.isFinishing());
        assertEquals("", Constants.baseUrl);
        // The link parts that exist are still applied, while the package, which would be the
        // missing third part, keeps its old value.
        assertEquals("image.png", Constants.adImageUrl);
        assertEquals("Two parts only", Constants.adText);
        assertEquals("old.package", Constants.adPackageName);
    }

    @Test
    public void offlineNothingIsAttachedAndTheSplashStays() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes isOnline false, so Launch is expected to attach no database
        // reference and to stay open.
        shadowOf(manager).setActiveNetworkInfo(null);

        Launch launch = launch();
        assertNull(ReflectionHelpers.getField(launch, "dbRef"));
        assertNull(shadowOf(launch).peekNextStartedActivity());
        assertFalse(launch.isFinishing());
    }
}
