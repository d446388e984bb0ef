/*
 * Shared test setup. It starts ApiBackend on a free loopback port once per JVM and points
 * NetworkClient at it through api.host. It also writes the cached account and pumps the
 * Robolectric main looper while a test waits.
 */
package com.galvovex.huizhou;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import backend.ApiBackend;

/**
 * Starts the backend stand-in once, with article 1 at 12 comments and 34 likes.
 */
public class TestBackend {
    private static String url;

    public static void use() throws IOException {
        if (url == null) {
            Path stats = Files.createTempFile("stats", ".properties");
            Files.writeString(stats, "1=12,34\n");
            url = "http://127.0.0.1:" + ApiBackend.start(0, stats).getAddress().getPort();
        }
        // The property is set on every call, so a test that pointed api.host elsewhere does not
        // affect the next one.
        System.setProperty("api.host", url);
    }

    public static void storeAccount(String json) throws IOException {
        Files.writeString(new File(RuntimeEnvironment.getApplication().getCacheDir(), "account").toPath(), json);
    }

    /**
     * Runs the main looper until done, for five seconds at most.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // NetworkClient posts its replies to the main looper, so they run only when it is
            // idled here. After 100 tries, about 5 s, this returns without failing.
            ShadowLooper.idleMainLooper();
        }
    }
}
