/*
 * Builds a one-line identity string from the package manager and the OS release, taking its
 * Context from ReaderApplication.
 */
package com.galvovex.huizhou.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galvovex.huizhou.ReaderApplication;

public class AppInfoUtil {
    /**
     * The app's package and version and the Android release, e.g. "com.example/1.0 Android 15".
     */
    public static String getAppInfo() {
        // This is null until ReaderApplication.onCreate has run, and the calls below need it set.
        Context context = ReaderApplication.applicationContext;
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, version stays empty, giving e.g. "com.example/ Android 15".
            e.printStackTrace();
        }
        return context.getPackageName() + "/" + version + " Android " + Build.VERSION.RELEASE;
    }
}
