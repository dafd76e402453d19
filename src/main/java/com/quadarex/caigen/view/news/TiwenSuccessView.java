/*
 * Declares nothing, so implementers get only the BaseView contract.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;

public interface TiwenSuccessView extends BaseView {

}
