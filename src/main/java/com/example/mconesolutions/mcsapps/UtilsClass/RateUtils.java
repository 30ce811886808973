/*
 * Reads and writes a single boolean "rated" flag in a private SharedPreferences file named
 * "isRated", under a key of the same name.
 */
package com.example.mconesolutions.mcsapps.UtilsClass;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

public class RateUtils {
    public static Dialog dialog;
    private static SharedPreferences prefs;

    public static boolean isRated(Context context) {
        prefs = context.getSharedPreferences("isRated", Context.MODE_PRIVATE);
        // Returns false until setRated has stored a value.
        return prefs.getBoolean("isRated", false);
    }

    public static void setRated(Context context, boolean z) {
        prefs = context.getSharedPreferences("isRated", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isRated", z);
        // commit writes the change synchronously before the method returns.
        edit.commit();
    }
}
