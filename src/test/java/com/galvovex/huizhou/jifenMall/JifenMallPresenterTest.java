/*
 * Drives JifenMallPresenter against the local ApiBackend with a null main view, while both result
 * views collect into one list. setUp calls TestBackend.use every time, which resets api.host after
 * tests that point it elsewhere.
 */
package com.galvovex.huizhou.jifenMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvovex.huizhou.TestBackend;
import com.galvovex.huizhou.home.model.CiticbankSignBean;
import com.galvovex.huizhou.newsdetail.bean.ArticalStatCountBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.ApiBackend;

@RunWith(RobolectricTestRunner.class)
public class JifenMallPresenterTest {
    private final List<Object> results = new ArrayList<>();
    private JifenMallPresenter presenter;

    @Before
    public void setUp() throws Exception {
        TestBackend.use();
        presenter = new JifenMallPresenter(null);
        // Both views are method references that store whatever arrives, including null.
        presenter.setStatView(results::add);
        presenter.setSignView(results::add);
    }

    @Test
    public void statCountReachesView() throws Exception {
        presenter.loadArticleStatCount("42");
        TestBackend.await(() -> !results.isEmpty());
        ArticalStatCountBean stat = (ArticalStatCountBean) results.get(0);
        // The stats file holds 12 and 34 only under article 1, and the server sends 0,0 for any
        // other id. So these values also show that the request named article 1.
        assertEquals(12, stat.getCommentCount());
        assertEquals(34, stat.getPraiseCount());
    }

    @Test
    public void signOfLoggedInAccountReachesView() throws Exception {
        TestBackend.storeAccount("{\"uid\":42,\"mobile\":\"13800000000\"}");
        presenter.loadCitibankSign();
        TestBackend.await(() -> !results.isEmpty());
        CiticbankSignBean sign = (CiticbankSignBean) results.get(0);
        assertEquals(ApiBackend.encryptBody("42", "13800000000"), sign.getEncryptBody());
        // 64 characters is the hex length of a 32-byte HMAC-SHA256 sign.
        assertEquals(64, sign.getSign().length());
    }

    @Test
    public void guestSignsAsUidZeroWithoutMobile() {
        HashMap<String, String> params = presenter.buildSignParams();
        assertEquals("0", params.get("uid"));
        assertEquals("", params.get("mobile"));
    }

    @Test
    public void unreachableBackendGivesNullSign() throws Exception {
        // Nothing listens on loopback port 1, so the connection is refused and the view receives
        // exactly one null.
        System.setProperty("api.host", "http://127.0.0.1:1");
        presenter.loadCitibankSign();
        TestBackend.await(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }

    @Test
    public void cancelRequestEndsRequestInFlight() throws Exception {
        // With a backlog of 1 the OS accepts the connection, but nothing ever reads or answers it.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("api.host", "http://127.0.0.1:" + silent.getLocalPort());
            presenter.loadCitibankSign();
            presenter.cancelRequest();
            // Unanswered, the request would end only at OkHttp's 10 s read timeout.
            TestBackend.await(() -> !results.isEmpty());
            // await gives up after about 5 s, well under that timeout, so this null must come from
            // cancelRequest.
            assertEquals(1, results.size());
            assertNull(results.get(0));
        }
    }
}
