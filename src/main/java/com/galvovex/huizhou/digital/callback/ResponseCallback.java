/*
 * Request callbacks: NetworkClient calls onStart first, then exactly one of onSuccess or onFail on
 * the main thread.
 */
package com.galvovex.huizhou.digital.callback;

public interface ResponseCallback<T> {
    void onStart();

    void onSuccess(T t);

    void onFail(T t);
}
