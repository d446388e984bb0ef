/*
 * Receives a list of MySourceReplyListResponse items and extends BaseView for the shared view
 * behaviour.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.base.mvp.view.BaseView;
import com.galvovex.huizhou.baoliao.bean.MySourceReplyListResponse;

import java.util.ArrayList;

/**
 * 评论列表
 */
public interface ReplyListView extends BaseView {
    void showReplyList(ArrayList<MySourceReplyListResponse> items);
}
