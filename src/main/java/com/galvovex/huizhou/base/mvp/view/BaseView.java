/*
 * Declares two no-argument callbacks, showLoading and hideLoading, for an implementing view.
 */
package com.galvovex.huizhou.base.mvp.view;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
