/*
 * Declares no callbacks of its own, only what BaseView provides.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;

public interface PolicyPipeiView extends BaseView {

}
