/*
 * Declares detach, a single no-argument method for implementers.
 */
package com.galvovex.huizhou.welcome.presenter;

public interface BasePresenter {
    void detach();
}
