/*
 * Extends BaseView with one callback that receives a whole MoreListResponse.
 */
package com.quadarex.caigen.view.index;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.index.MoreListResponse;

public interface MoreListView extends BaseView {

    void success(MoreListResponse response);

}
