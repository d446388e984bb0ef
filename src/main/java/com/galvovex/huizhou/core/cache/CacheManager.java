/*
 * Reads cached strings from files in the app's cache folder, one file per key. getInstance builds
 * a fresh manager on every call, holding only the Context.
 */
package com.galvovex.huizhou.core.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's stored cache: one file a key in the cache folder.
 */
public class CacheManager {
    private final Context context;

    private CacheManager(Context context) {
        this.context = context;
    }

    public static CacheManager getInstance(Context context) {
        return new CacheManager(context);
    }

    /**
     * The value stored under key, or null when there is none.
     */
    public String getAsString(String key) {
        try {
            // The whole file is read as UTF-8. A missing or unreadable file throws IOException and
            // gives null, while an empty file gives "".
            return new String(Files.readAllBytes(new File(context.getCacheDir(), key).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
