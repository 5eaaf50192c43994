package nortanex.com.kissanime;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.Constants;

/**
 * Where the server stand-ins that stubs/with-servers.sh starts listen, and a wait that lets the
 * app's background work and main-thread callbacks run.
 */
public final class Servers {
    public static final String SETTINGS = "http://127.0.0.1:5055";
    public static final String SITE = "http://127.0.0.1:5056";

    private Servers() {
    }

    /** Points the app at the local servers, as the shipped settings do. */
    public static void useLocalServers() {
        Constants.firebaseUrl = SETTINGS;
        Constants.firebaseNode = "settings";
        Constants.baseUrl = SITE;
        Constants.mode = Constants.nullValue;
        Constants.newestPath = "/new-season.html";
    }

    /** Runs the main looper, advancing its clock, until condition holds or 15 seconds pass. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
