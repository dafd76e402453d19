/*
 * Forwards push alias and tag requests to JPushInterface through one shared instance. A
 * TagAliasBean carries the request: isAliasAction picks the alias branch and action picks the
 * operation. The sequence number goes to the JPush call unchanged.
 */
package com.quadarex.caigen.jpush;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名、标签操作
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    /**
     * sequence 标识这次操作；别名只有设置和删除，标签可以添加、设置和清空
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null bean is ignored without any call to JPush.
        if (tagAliasBean == null) {
            return;
        }
        if (tagAliasBean.isAliasAction) {
            // For aliases, any action other than ACTION_DELETE, ACTION_ADD included, sets the
            // alias.
            if (tagAliasBean.action == ACTION_DELETE) {
                JPushInterface.deleteAlias(context, sequence);
            } else {
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
            }
            // Returning here keeps an alias request from reaching the tag switch.
            return;
        }
        // For tags, ACTION_DELETE clears all tags rather than removing the listed ones, and an
        // unknown action does nothing.
        switch (tagAliasBean.action) {
            case ACTION_ADD:
                JPushInterface.addTags(context, sequence, tagAliasBean.tags);
                break;
            case ACTION_SET:
                JPushInterface.setTags(context, sequence, tagAliasBean.tags);
                break;
            case ACTION_DELETE:
                JPushInterface.cleanTags(context, sequence);
                break;
            default:
                break;
        }
    }
}
