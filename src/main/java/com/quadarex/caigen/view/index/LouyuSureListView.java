/*
 * Declares no methods beyond those BaseView defines.
 */
package com.quadarex.caigen.view.index;

import com.quadarex.caigen.base.BaseView;

public interface LouyuSureListView extends BaseView {
}
