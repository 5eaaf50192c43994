/*
 * Startup screen that pulls remote settings from a Firebase node into static fields of Constants,
 * then either shows an update dialog or opens MainActivity. onCreate first reads an optional
 * "package" extra into packageName, then attaches childListener to the node, but only when the
 * device is online. The listener must fill Constants before MainActivity starts, because those
 * values reach it only through the static fields; packageName alone travels as the "sPackage"
 * extra. When offline, or when a needed child is missing, the screen stays on the intro layout.
 */
package nortanex.com.kissanime.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import unnamed.AppUtils;
import unnamed.Constants;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.activity.MainActivity;

public class Launch extends AppCompatActivity {
    /**
     * Assigned only when online; the listener uses it to detach itself before leaving.
     */
    private Firebase dbRef;
    /**
     * Stays empty unless the launch intent carries a non-empty "package" extra; passed both to the
     * update dialog and to MainActivity.
     */
    public String packageName = "";
    /**
     * Only onChildAdded acts. It runs once for each child already under the node and again for
     * every child added later, until it opens MainActivity and removes itself.
     */
    private ChildEventListener childListener = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            try {
                // link1 is expected as the promo's image url, text and package name joined by
                // "--", such as "a--b--c". With fewer pieces the index throws, so earlier parts
                // stay assigned and later ones keep their old values.
                Constants.adImageUrl = dataSnapshot.child("link1").getValue().toString().split("--")[0];
                Constants.adText = dataSnapshot.child("link1").getValue().toString().split("--")[1];
                Constants.adPackageName = dataSnapshot.child("link1").getValue().toString().split("--")[2];
            } catch (Exception exp){

            }
            // Kept apart from the promo block so a bad link1 does not stop these reads. A missing
            // child gives a null value, so toString throws and the rest of this block, navigation
            // included, is skipped for this child.
            try{
                Constants.interstitialAdUnitId = dataSnapshot.child(Constants.keyInterstitialAd).getValue().toString();
                Constants.bannerAdUnitId = dataSnapshot.child(Constants.keyBannerAd).getValue().toString();
                Constants.mainUrl = dataSnapshot.child(Constants.keyMainUrl).getValue().toString();
                Constants.alternateUrl = dataSnapshot.child(Constants.keyAltUrl).getValue().toString();
                Constants.version = dataSnapshot.child(Constants.keyVersion).getValue().toString();
                Constants.baseUrl = dataSnapshot.child(Constants.keyBaseUrl).getValue().toString();
                String update = dataSnapshot.child(Constants.keyUpdateUrl).getValue().toString();
                // Any update value other than the nullValue sentinel shows the dialog instead of
                // navigating, and the listener stays attached.
                if(!update.equals(Constants.nullValue)){
                    AppUtils.showMessageDialog(Launch.this, dataSnapshot.child("message").getValue().toString(),packageName,update);
                }
                else{
                    String mode = dataSnapshot.child(Constants.keyMode).getValue().toString();
                    // A mode other than the sentinel points every path at mainUrl before mode
                    // itself is stored, all ahead of starting MainActivity.
                    if(!mode.equals(Constants.nullValue)){
                        Constants.homePath = Constants.mainUrl;
                        Constants.searchPath = Constants.mainUrl;
                        Constants.listPath = Constants.mainUrl;
                        Constants.newestPath = Constants.mainUrl;
                        Constants.genrePath = Constants.mainUrl;
                        Constants.latestPath = Constants.mainUrl;
                        Constants.moviePath = Constants.mainUrl;
                        Constants.mode = dataSnapshot.child(Constants.keyMode).getValue().toString();
                    }
                    // Detached first so children reported after this one cannot open MainActivity
                    // a second time.
                    dbRef.removeEventListener(this);
                    Intent intent = new Intent(Launch.this, MainActivity.class).putExtra("sPackage",packageName);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception exp){

            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onCancelled(FirebaseError firebaseError) {

        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);

        if (getIntent().getExtras() != null) {
            try {
                // getString gives null when the key is absent; isEmpty then throws, the catch
                // swallows it and packageName stays empty.
                String sPackage = getIntent().getExtras().getString("package");
                if (!sPackage.isEmpty()) {
                    packageName = sPackage;
                }
            } catch (Exception exp) {

            }
        }

        // Offline, no listener is attached, so nothing in this class leaves the screen.
        if (AppUtils.isOnline(Launch.this)) {
            dbRef = new Firebase(Constants.firebaseUrl).child(Constants.firebaseNode);
            dbRef.addChildEventListener(childListener);
        }
    }
}
