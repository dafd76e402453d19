/*
 * Declares a success callback that carries a MessageEntry and a failure callback that carries a
 * message string.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.MessageEntry;

public interface MessageDetailView extends BaseView {
    void success(MessageEntry entry);
    void fail(String msg);
}
