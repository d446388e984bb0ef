/*
 * Requests Youzan token and login data from the app's backend and forwards the raw response text
 * to a YouzanCallback. initToken and login each build a signed parameter map and send it through
 * the shared NetworkClient. Each logs the outcome, then calls callback.onFail with the error text
 * or callback.onSuccess with the body. A success with an empty body reaches neither callback
 * method, so the caller gets no answer in that case.
 */
package com.galvovex.huizhou.youzan;

import android.content.Context;

import com.galvovex.common.log.LogUtils;
import com.galvovex.huizhou.digital.callback.ResponseCallback;
import com.galvovex.huizhou.network.http.client.NetworkClient;
import com.galvovex.huizhou.view.YouzanCallback;
import com.galvovex.huizhou.util.StringUtils;
import com.galvovex.huizhou.welcome.presenter.BasePresenter;
import com.youzan.androidsdk.event.AbsAuthEvent;

import java.util.HashMap;

/**
 * 有赞积分商城接口presenter
 */
public class YouzanLoginPresenter implements BasePresenter {
    private Context context;
    private YouzanCallback callback;
    private AbsAuthEvent authEvent;

    public YouzanLoginPresenter(Context context, AbsAuthEvent authEvent, YouzanCallback callback) {
        this.context = context;
        this.authEvent = authEvent;
        this.callback = callback;
    }

    @Override
    public void detach() {

    }

    /**
     * Only deviceId is signed, after a fixed prefix.
     */
    public void initToken(final String sid, final String deviceId) {
        // The sid argument is only sent as a field; the signature is computed over a fixed prefix
        // whatever sid is.
        HashMap hashMap = initTokenParams(sid, deviceId);
        NetworkClient.getInstance().request(initTokenUrl(), hashMap, new ResponseCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFail(String erroString) {
                LogUtils.info("===onFail===", "" + erroString);
                callback.onFail(erroString);
            }

            @Override
            public void onSuccess(String s) {
                if (!StringUtils.isEmpty(s)) {
                    LogUtils.info("===onSuccess===", "" + s);
                    callback.onSuccess(s);
                }
            }
        });
    }
    /**
     * uId and deviceId are signed in that order.
     */
    public void login(String sid, String uId, String deviceId) {
        HashMap hashMap = loginParams(sid, uId, deviceId);
        NetworkClient.getInstance().request(loginUrl(), hashMap, new ResponseCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFail(String erroString) {
                LogUtils.info("===onFail===", "" + erroString);
                callback.onFail(erroString);
            }

            @Override
            public void onSuccess(String s) {
                if (!StringUtils.isEmpty(s)) {
                    LogUtils.info("===onSuccess===", "" + s);
                    callback.onSuccess(s);
                }
            }
        });
    }
    private String initTokenUrl() {
        return "https://h5.api-host.example/api/youzanInitToken?";
    }
    private String loginUrl() {
        return "https://h5.api-host.example/api/youzanLogin?";
    }
    private HashMap initTokenParams(String sid, String deviceId) {
        try {
            // For deviceId "abc" the signed text is the prefix followed by "abc". If signing or
            // any later step throws, the method returns null instead of a map.
            String sign = EncryptUtil.sign("YOUR_SIGN_KEY", "YOUR_SID" + deviceId);
            HashMap hashMap = new HashMap();
            hashMap.put("sid", sid);
            // The key is spelled deviceID here but deviceid in loginParams, so the server receives
            // two different field names.
            hashMap.put("deviceID", deviceId);
            hashMap.put("sign", sign);
            // The whole map, sign included, is written to the debug log.
            LogUtils.d("====initTokenHashMap====", "initTokenHashMap-hashMap:" + hashMap);
            return hashMap;
        } catch (Exception e) {
            return null;
        }
    }
    private HashMap loginParams(String sid, String uId, String deviceId) {
        try {
            // The signed text is the prefix, then uId, then deviceId. Swapping their order changes
            // the signature.
            String sign = EncryptUtil.sign("YOUR_SIGN_KEY", "YOUR_SID" + uId + deviceId);
            HashMap hashMap = new HashMap();
            hashMap.put("sid", sid);
            hashMap.put("uid", uId);
            hashMap.put("deviceid", deviceId);
            hashMap.put("sign", sign);
            // As in initTokenParams, the full map, signature included, goes to the debug log
            // before it is returned.
            LogUtils.d("====loginHashMap====", "loginHashMap-hashMap:" + hashMap);
            return hashMap;
        } catch (Exception e) {
            return null;
        }
    }
}
