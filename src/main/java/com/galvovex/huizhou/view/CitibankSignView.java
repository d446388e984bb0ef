/*
 * Receives the result of JifenMallPresenter.loadCitibankSign, including a null bean when the
 * request fails or the reply is empty.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.home.model.CiticbankSignBean;

public interface CitibankSignView {
    /**
     * 签名与加密body结果
     * @param data 请求失败时为null
     */
    void showSignResult(CiticbankSignBean data);
}
