package nortanex.com.kissanime;

import static nortanex.com.kissanime.Servers.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nortanex.com.kissanime.activity.MainActivity;
import nortanex.com.kissanime.frag.Launch;
import unnamed.Constants;

/**
 * The README's start command, not part of the test run: starts the app at its launcher in its
 * host Robolectric against the local settings server, follows it to MainActivity and prints the
 * anime names the newest list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Constants.firebaseUrl = Servers.SETTINGS;
        Launch launch = Robolectric.buildActivity(Launch.class).setup().get();
        waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        System.out.println("Launch opened " + next.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment newest = main.getSupportFragmentManager().findFragmentById(R.id.container);
        ListView list = newest.getView().findViewById(R.id.rvMovie);
        waitFor(() -> newest.getView().findViewById(R.id.layoutProgressBar).getVisibility() == View.GONE
                && list.getChildCount() > 0);
        System.out.println("Newest anime on screen:");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.tvName)).getText()
                    + " (" + ((TextView) row.findViewById(R.id.tvReleased)).getText() + ")");
        }
    }
}
