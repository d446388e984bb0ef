/*
 * Launches JifenMallActivity under Robolectric for a logged-in account against the local
 * ApiBackend. It checks that all three results appear as lines of the activity's text view.
 */
package com.galvovex.huizhou.jifenMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvovex.huizhou.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ApiBackend;

@RunWith(RobolectricTestRunner.class)
public class JifenMallActivityTest {
    @Test
    public void launchedScreenShowsResultsForLoggedInAccount() throws Exception {
        TestBackend.use();
        // uid 42 is cached, so the activity takes the login branch rather than asking for a guest
        // token.
        TestBackend.storeAccount("{\"uid\":42,\"mobile\":\"13800000000\"}");
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The app's launch intent must resolve to this activity, which the manifest decides.
        assertEquals(JifenMallActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(JifenMallActivity.class, launch).setup().get();
        TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Three lines mean the stats, sign and login replies have all been shown.
        TestBackend.await(() -> text.getText().toString().split("\n").length == 3);
        String shown = text.getText().toString();
        System.out.println(shown);
        assertTrue(shown.contains("评论 12, 点赞 34"));
        // AES in ECB mode always gives the same output for the same input, so computing it here
        // for uid 42 reproduces the exact body the server sent.
        assertTrue(shown.contains("body " + ApiBackend.encryptBody("42", "13800000000")));
        assertTrue(shown.contains("有赞 {\"uid\":\"42\",\"access_token\":\""));
    }
}
