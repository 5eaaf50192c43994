package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the bookmarked anime, a JSON array as one string, in the app's SharedPreferences. */
public class FavoritesStore {
    private static final String KEY = "favorites";
    private final SharedPreferences preferences;

    public FavoritesStore(Context context) {
        preferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    /** The stored string, or null when nothing is stored. */
    public String read() {
        return preferences.getString(KEY, null);
    }

    public void save(String value) {
        preferences.edit().putString(KEY, value).apply();
    }
}
