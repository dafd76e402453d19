/*
 * Declares callbacks for listing, opening, reading and deleting MessageEntry items.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.MessageEntry;

import java.util.List;

public interface MessageListView extends BaseView {
    void setDataAdapter (List<MessageEntry> entries);
    void toDetailView(MessageEntry entry, int position);
    void noMoreLoadingView();
    void readAll(int position);
    /**
     * readAll and deleteItem identify rows by an int position; deleteItem also takes a separate
     * index.
     */
    void deleteItem(int index, int position);
}
