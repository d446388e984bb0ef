/*
 * YouzanLoginPresenter reports its outcome here: the raw response text on success, or the error
 * text on failure.
 */
package com.galvovex.huizhou.view;

public interface YouzanCallback {
    void onSuccess(String result);

    void onFail(String erroString);
}
