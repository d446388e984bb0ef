/*
 * Receives one service column and the list of NewColumn items delivered alongside it.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.base.mvp.view.BaseView;
import com.galvovex.huizhou.bean.NewColumn;

import java.util.ArrayList;

public interface ViewPagerColumnsView extends BaseView {
    void getServiceViewPagerColumns(NewColumn serviceViewPagerColumn, ArrayList<NewColumn> dataLists);
}
