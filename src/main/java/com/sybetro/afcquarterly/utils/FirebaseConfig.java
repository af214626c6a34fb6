package com.sybetro.afcquarterly.utils;

import android.app.Activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Update check: the latest published version comes from Remote Config under "latest_version".
 */
public class FirebaseConfig {

    private static final String LATEST_VERSION = "latest_version";

    private FirebaseConfig() {
    }

    /**
     * Shows the update dialog when the latest published version is newer than this app's
     * versionName; otherwise nothing shows. A forced update can't be dismissed.
     */
    public static void checkForUpdate(Activity activity, boolean force) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.fetchAndActivate().addOnSuccessListener(activity, activated -> {
            String latest = config.getString(LATEST_VERSION);
            if (isNewer(latest, CommonUtils.GetAppVersion(activity))) {
                CommonUtils.mUpdateDialog = new AppUpdateDialog(activity, latest);
                CommonUtils.mUpdateDialog.setCancelable(!force);
                CommonUtils.mUpdateDialog.show();
            }
        });
    }

    /** Compares dotted versions part by part as numbers: "3.2.12" is newer than "3.2.9". */
    private static boolean isNewer(String latest, String current) {
        String[] latestParts = latest.split("\\.");
        String[] currentParts = current.split("\\.");
        for (int i = 0; i < Math.max(latestParts.length, currentParts.length); i++) {
            int diff = part(latestParts, i) - part(currentParts, i);
            if (diff != 0) {
                return diff > 0;
            }
        }
        return false;
    }

    /** The number in part i, 0 when it is missing or has no digits. */
    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
