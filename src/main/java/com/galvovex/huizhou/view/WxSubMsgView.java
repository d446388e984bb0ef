/*
 * Receives the send result as a raw, unparsed string.
 */
package com.galvovex.huizhou.view;

public interface WxSubMsgView {
    void sendWxSubMsgResult(String data);
}
