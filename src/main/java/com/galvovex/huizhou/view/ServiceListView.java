/*
 * Receives a service column and a page of list rows as string maps. It also gets paging state:
 * whether a next page exists, the row count and the page size.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.base.mvp.view.BaseView;
import com.galvovex.huizhou.bean.NewColumn;

import java.util.ArrayList;
import java.util.HashMap;

public interface ServiceListView extends BaseView {
    void getServiceColumnsID(NewColumn newColumn);
    void getServiceNewListData(ArrayList<HashMap<String, String>> tmpList);

    void isHashNextPager(boolean isHashNextPager, int listCount,int pageSize);
}
