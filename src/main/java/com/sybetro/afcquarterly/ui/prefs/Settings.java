/*
 * Hosts the preference screen from R.xml.preferences in a fragment inside settings_container, with
 * the theme picked from the dark-mode preference.
 */
package com.sybetro.afcquarterly.ui.prefs;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.ui.base.BaseActivity;

/**
 * The settings screen. It writes the default preferences that the screens read: "size_pref",
 * "theme", "screen_pref", "in_links" and PreferenceHelper's dark mode.
 */
public class Settings extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        if (new PreferenceHelper(this).getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        // On recreation the fragment manager restores the existing fragment by itself, so adding
        // one only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // rootKey is passed through, so a nested preference screen is shown when one is given.
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }
}
