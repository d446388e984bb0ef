/*
 * The activity is the view for JifenMallPresenter's stats and sign results and the callback for
 * youzanPresenter, so every reply arrives through one of its interface methods. Each of those
 * methods appends one line to a single TextView. onCreate wires both presenters before starting
 * any request, and onDestroy cancels and detaches them.
 */
package com.galvovex.huizhou.jifenMall;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.galvovex.huizhou.ReaderApplication;
import com.galvovex.huizhou.articlestat.view.ArticleStatView;
import com.galvovex.huizhou.home.model.CiticbankSignBean;
import com.galvovex.huizhou.memberCenter.beans.Account;
import com.galvovex.huizhou.newsdetail.bean.ArticalStatCountBean;
import com.galvovex.huizhou.view.CitibankSignView;
import com.galvovex.huizhou.view.YouzanCallback;
import com.galvovex.huizhou.youzan.YouzanLoginPresenter;
import com.youzan.androidsdk.event.AbsAuthEvent;

/**
 * 积分商城: runs the presenters' requests for the logged-in account (or a guest) and shows each result
 * as a line of text.
 */
public class JifenMallActivity extends Activity
        implements JifenMallView, CitibankSignView, ArticleStatView, YouzanCallback {
    private static final String SITE_ID = "YOUR_SID";
    private TextView textView;
    private JifenMallPresenter presenter;
    private YouzanLoginPresenter youzanPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TextView is the whole content view; the activity test finds it as the first child of
        // android.R.id.content.
        textView = new TextView(this);
        setContentView(textView);
        presenter = new JifenMallPresenter(this);
        presenter.setSignView(this);
        presenter.setStatView(this);
        youzanPresenter = new YouzanLoginPresenter(this, new AbsAuthEvent() {
        }, this);

        Account account = ReaderApplication.getInstace().getAccountInfo();
        // A guest is sent as uid "0". Otherwise the int uid becomes its decimal text, e.g. 42
        // becomes "42".
        String uid = account == null ? "0" : String.valueOf(account.getUid());
        // ANDROID_ID from Settings.Secure is the device id passed to both youzanPresenter calls.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        presenter.loadArticleStatCount(uid);
        presenter.loadCitibankSign();
        // With no account a guest token is requested; otherwise the uid logs in. Either way the
        // reply comes back through onSuccess or onFail.
        if (account == null) {
            youzanPresenter.initToken(SITE_ID, deviceId);
        } else {
            youzanPresenter.login(SITE_ID, uid, deviceId);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancel and detach run before super.onDestroy, while the presenters still hold this
        // activity.
        presenter.cancelRequest();
        presenter.detach();
        youzanPresenter.detach();
        super.onDestroy();
    }

    private void showLine(String line) {
        // Each reply adds exactly one line, so the three requests give three lines, which
        // JifenMallActivityTest waits for.
        textView.append(line + "\n");
    }

    @Override
    public void getArticleStatCount(ArticalStatCountBean articleStat) {
        // For example, counts 12 and 34 show as "评论 12, 点赞 34".
        showLine("评论 " + articleStat.getCommentCount() + ", 点赞 " + articleStat.getPraiseCount());
    }

    @Override
    public void showSignResult(CiticbankSignBean data) {
        // data is null when the sign request fails or is cancelled, as JifenMallPresenterTest
        // shows, and then the failure text is shown instead.
        showLine(data == null ? "中信银行签名失败"
                : "中信银行签名 " + data.getSign() + ", body " + data.getEncryptBody());
    }

    @Override
    public void onSuccess(String result) {
        showLine("有赞 " + result);
    }

    @Override
    public void onFail(String erroString) {
        showLine("有赞失败 " + erroString);
    }
}
