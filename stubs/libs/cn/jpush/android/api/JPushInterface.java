// Stand-in for the JPush SDK's JPushInterface, written from the calls of the app's
// TagAliasOperatorHelper: no push service is reached; the alias and tags set for this device are
// kept here and can be read back.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> newTags) {
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    /** The alias now set, or null. */
    public static synchronized String getCurrentAlias() {
        return alias;
    }

    public static synchronized Set<String> getCurrentTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }
}
