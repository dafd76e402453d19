/*
 * An empty marker interface that adds nothing beyond BaseView.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;

public interface SelectRoomView extends BaseView {
}
