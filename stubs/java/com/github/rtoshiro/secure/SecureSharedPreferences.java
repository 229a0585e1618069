// Stand-in for com.github.rtoshiro.secure:securesharedpreferences, which is not served by Maven Central.
// Backed by a plain SharedPreferences file of its own; unlike the library it does NOT encrypt the values.
package com.github.rtoshiro.secure;

import android.content.Context;
import android.content.SharedPreferences;

public class SecureSharedPreferences {

    private final SharedPreferences prefs;

    public SecureSharedPreferences(Context context) {
        prefs = context.getSharedPreferences("secure_shared_preferences", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
