/*
 * Holds static references to the running Application and reads the logged-in account from the
 * cache entry "account". Both statics are set only in onCreate, so they are null until the app has
 * been created.
 */
package com.galvovex.huizhou;

import android.app.Application;
import android.content.Context;

import com.galvovex.huizhou.core.cache.CacheManager;
import com.galvovex.huizhou.memberCenter.beans.Account;
import com.galvovex.huizhou.util.StringUtils;
import com.google.gson.Gson;

public class ReaderApplication extends Application {
    public static Context applicationContext;
    private static ReaderApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = this;
    }

    public static ReaderApplication getInstace() {
        return instance;
    }

    /**
     * The logged-in account, stored as JSON under "account"; null when nobody is logged in.
     */
    public Account getAccountInfo() {
        // A missing or empty cache file gives null here. Any other text goes to Gson, so its parse
        // errors reach the caller.
        String json = CacheManager.getInstance(this).getAsString("account");
        return StringUtils.isEmpty(json) ? null : new Gson().fromJson(json, Account.class);
    }
}
