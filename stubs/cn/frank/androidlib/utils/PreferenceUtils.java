// Stand-in for the maker's base library cn.frank.androidlib: reads the app's default shared
// preferences; MAppLib.onCreate gives it the context.
package cn.frank.androidlib.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String getString(String key) {
        return PreferenceManager.getDefaultSharedPreferences(sContext).getString(key, "");
    }
}
