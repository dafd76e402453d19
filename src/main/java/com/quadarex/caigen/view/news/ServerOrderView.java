/*
 * Adds no callbacks and serves only as a BaseView subtype.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;

public interface ServerOrderView extends BaseView {

}
