/*
 * Declares no methods beyond those BaseView defines.
 */
package com.quadarex.caigen.view.main;

import com.quadarex.caigen.base.BaseView;

public interface WebviewView extends BaseView {
}
