/*
 * Sets up process-wide services once per app process. The base context is handed to
 * ContextInstaller before onCreate runs. onCreate then stores the singleton, initializes Tracker
 * before fetching and scoping its instance to the app, and prepares Firebase, Firebase Analytics
 * and AnalyticsHub in that order.
 */
package nortanex.com.kissanime.activity;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.firebase.client.Firebase;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AnalyticsConfig;
import unnamed.AnalyticsHub;
import unnamed.ContextInstaller;
import unnamed.Tracker;

public class Application extends MultiDexApplication {

  public static final String TAG = Application.class.getSimpleName();
  private static Application instance;
  private FirebaseAnalytics firebaseAnalytics;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    ContextInstaller.install(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;

    Tracker.init(this);

    Tracker.getInstance().setScope(Tracker.TrackerScope.APP);

    Firebase.setAndroidContext(this);
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    AnalyticsHub.getInstance().init(AnalyticsConfig.create(this));
  }
}
