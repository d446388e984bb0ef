/*
 * Runs YouzanLoginPresenter against the local ApiBackend with this test as the YouzanCallback,
 * collecting replies into successes and failures. The AbsAuthEvent passed in is null.
 */
package com.galvovex.huizhou.youzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvovex.huizhou.TestBackend;
import com.galvovex.huizhou.view.YouzanCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YouzanLoginPresenterTest implements YouzanCallback {
    private final List<String> successes = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private YouzanLoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        TestBackend.use();
        presenter = new YouzanLoginPresenter(RuntimeEnvironment.getApplication(), null, this);
    }

    @Override
    public void onSuccess(String result) {
        successes.add(result);
    }

    @Override
    public void onFail(String erroString) {
        failures.add(erroString);
    }

    private void awaitReplies(int count) throws InterruptedException {
        TestBackend.await(() -> successes.size() + failures.size() >= count);
    }

    @Test
    public void initTokenGivesToken() throws Exception {
        presenter.initToken("YOUR_SID", "a1b2c3");
        awaitReplies(1);
        assertEquals(0, failures.size());
        // The server writes the token as an HMAC-SHA256 in 64 lower-case hex digits.
        assertTrue(successes.get(0).matches("\\{\"access_token\":\"[0-9a-f]{64}\"}"));
    }

    @Test
    public void loginGivesReplyForUid() throws Exception {
        presenter.login("YOUR_SID", "42", "a1b2c3");
        awaitReplies(1);
        assertEquals(0, failures.size());
        // The server echoes the uid in its login reply, so "42" here shows which uid was sent.
        assertTrue(successes.get(0).startsWith("{\"uid\":\"42\",\"access_token\":\""));
    }

    @Test
    public void refusedOrUnreachableBackendReachesOnFail() throws Exception {
        // OTHER_SID changes the signed text, so the server's check fails and it answers 403 with
        // the body "refused".
        presenter.login("OTHER_SID", "42", "a1b2c3");
        // Waiting here keeps the first request on the working server. api.host is read per
        // request, so changing it earlier could redirect this request too.
        awaitReplies(1);
        System.setProperty("api.host", "http://127.0.0.1:1");
        // Port 1 refuses the connection, which gives the second failure.
        presenter.initToken("YOUR_SID", "a1b2c3");
        awaitReplies(2);
        assertEquals(0, successes.size());
        assertEquals("403 refused", failures.get(0));
        assertEquals(2, failures.size());
    }
}
