/*
 * Receives a whole column set in one call. It holds the root column, the top and added column
 * lists, channel settings, and a map from integer keys to child column lists, plus a type and a
 * subscription flag.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.base.mvp.view.BaseView;
import com.galvovex.huizhou.bean.NewColumn;
import com.galvovex.huizhou.welcome.beans.ColumnsResponse;

import java.util.ArrayList;
import java.util.HashMap;

public interface ColumnsPagerView extends BaseView{
    void showColumnsData( NewColumn rootColumn, ArrayList<NewColumn> topColumnList, ArrayList<NewColumn> topAddedList,
                          ArrayList<ColumnsResponse.ChannelBean> channelSetting, HashMap<Integer, ArrayList<NewColumn>> map,
                         int type,boolean isSubscription);
}
