/*
 * A callback through which a presenter delivers lists of BaoLiaoReporterBean, with one method for
 * new data and one for next data.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.base.mvp.view.BaseView;
import com.galvovex.huizhou.home.model.BaoLiaoReporterBean;

import java.util.ArrayList;

public interface BaoLiaoReporterView extends BaseView {
    void getNewData(ArrayList<BaoLiaoReporterBean> baoLiaoReporterBeans);

    void getNextData(ArrayList<BaoLiaoReporterBean> baoLiaoReporterBeans);
}
