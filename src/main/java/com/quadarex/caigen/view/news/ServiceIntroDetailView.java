/*
 * A marker interface with no callbacks beyond those BaseView declares.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;

public interface ServiceIntroDetailView extends BaseView {
}
