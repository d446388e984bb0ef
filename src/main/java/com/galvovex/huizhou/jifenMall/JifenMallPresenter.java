/*
 * Fetches data for the points-mall screen along two separate paths and hands each result to a view
 * set after construction. loadArticleStatCount asks ArticleModel for comment and like counts and
 * passes the parsed bean to statView. loadCitibankSign builds a signed parameter map with
 * buildSignParams, posts it through a Retrofit call kept in the call field, and reports to
 * signView. Both views are read only inside the callbacks, so setSignView or setStatView must run
 * before the response arrives, and a null view drops the result.
 */
package com.galvovex.huizhou.jifenMall;

import com.galvovex.huizhou.ReaderApplication;
import com.galvovex.huizhou.articlestat.view.ArticleStatView;
import com.galvovex.huizhou.common.AppInfoUtil;
import com.galvovex.huizhou.core.cache.CacheManager;
import com.galvovex.huizhou.digital.callback.ResponseCallback;
import com.galvovex.huizhou.home.model.CiticbankSignBean;
import com.galvovex.huizhou.memberCenter.beans.Account;
import com.galvovex.huizhou.network.http.api.ApiFactory;
import com.galvovex.huizhou.network.http.api.ApiService;
import com.galvovex.huizhou.newsdetail.bean.ArticalStatCountBean;
import com.galvovex.huizhou.newsdetail.model.ArticleModel;
import com.galvovex.huizhou.youzan.EncryptUtil;
import com.galvovex.huizhou.view.CitibankSignView;
import com.galvovex.huizhou.util.StringUtils;
import com.galvovex.huizhou.welcome.presenter.BasePresenter;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JifenMallPresenter implements BasePresenter {
    private JifenMallView view;
    /**
     * Holds only the most recent request from loadCitibankSign so that cancelRequest can cancel
     * it; a second loadCitibankSign replaces the reference without cancelling the first.
     */
    private Call<String> call;

    public JifenMallPresenter(JifenMallView view) {
        this.view = view;
    }

    public CacheManager cache = CacheManager.getInstance(ReaderApplication.applicationContext);

    @Override
    public void detach() {

    }

    public void cancelRequest() {
        if (call != null) {
            call.cancel();
            // Cleared after cancelling, so a repeated cancelRequest does nothing.
            call = null;
        }
    }

    CitibankSignView signView;
    ArticleStatView statView;


    /**
     * 获取评论数与点赞数
     */
    public void loadArticleStatCount(String uId) {
        // The first argument is the fixed text "1". Failures and empty responses end silently, and
        // statView receives nothing in either case.
        ArticleModel.getInstance().getArticleStatCount("1", uId, new ResponseCallback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String articleStatCountResult) {
                if (StringUtils.isEmpty(articleStatCountResult)) {
                    return;
                }
                if (statView != null) {
                    ArticalStatCountBean articleStat = ArticalStatCountBean.objectFromData(articleStatCountResult);
                    statView.getArticleStatCount(articleStat);
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    //获取中信银行签名与加密body
    public void loadCitibankSign() {
        String url = "https://h5cms.api-host.example//api/getCiticbankSignAndEncryptBody";
        ApiService apiService = ApiFactory.create(ApiService.class);
        HashMap<String, String> paramBody = buildSignParams();
        Callback<String> callback = new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (signView != null) {
                    signView.showSignResult(null);
                }
            }
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit leaves body() null for unsuccessful responses. That case becomes a null
                // bean, so the view sees null both here and on transport failure.
                CiticbankSignBean citibank = response.body() != null
                        ? CiticbankSignBean.objectFromData(response.body()) : null;
                if (signView != null) {
                    signView.showSignResult(citibank);
                }
            }
        };
        // The same paramBody is passed twice: once to StringUtils.formatParams and once as the
        // request fields. App info is sent with it.
        call = apiService.post(StringUtils.formatParams(null, paramBody), url, paramBody, AppInfoUtil.getAppInfo());
        call.enqueue(callback);
    }

    public HashMap<String, String> buildSignParams() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // With no logged-in account, the defaults are sent: uid "0" and an empty mobile.
        String uid = "0";
        String mobile = "";
        Account mAccount = ReaderApplication.getInstace().getAccountInfo();
        if (mAccount != null) {
            uid = String.valueOf(mAccount.getUid());
            mobile = mAccount.getMobile();
        }
        String sign = null;
        try {
            // The signed text is a fixed prefix followed by mobile and then uid. For mobile m and
            // uid 42 it is the prefix, then m, then "42". If signing throws, sign stays null and
            // is still put in the map.
            sign = EncryptUtil.sign("YOUR_SIGN_KEY", "YOUR_SID4" + mobile + uid);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        paramsMap.put("sid", "YOUR_SID");
        paramsMap.put("uid", uid);
        paramsMap.put("mobile", mobile);
        paramsMap.put("sources", "4");
        paramsMap.put("sign", sign);
        return paramsMap;
    }

    public void setSignView(CitibankSignView signView) {
        this.signView = signView;
    }

    public void setStatView(ArticleStatView statView) {
        this.statView = statView;
    }
}
