/*
 * Starts the app's home screen by putting a NewestFrag into the container of activity_main.
 */
package nortanex.com.kissanime.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.frag.NewestFrag;

/** The home screen: the newest anime list. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new NewestFrag()).commit();
        }
    }
}
