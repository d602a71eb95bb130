/*
 * Persists the outcome of the install-channel check: a flag that openA reads back, plus the
 * channel and child channel strings, which this class only writes.
 */
package com.sw.basiclib.analysis.check_relation;

import com.sw.basiclib.utils.SPUtils;

public class SpCheckRelation {
    private static final String RELATION = "sp_check_relation";
    private static final String CHANNEL = "sp_check_relation_channel";
    private static final String CHILD_CHANNEL = "sp_check_relation_child_channel";

    // True once the server has confirmed the install's channel.
    public static boolean openA() {
        return (Boolean) SPUtils.get(RELATION, false);
    }

    /**
     * Passing false clears the flag, so openA reads false again.
     */
    public static void saveRelation(boolean relation) {
        SPUtils.put(RELATION, relation);
    }

    public static void saveChannel(String channel) {
        SPUtils.put(CHANNEL, channel);
    }

    public static void saveChildChannel(String childChannel) {
        SPUtils.put(CHILD_CHANNEL, childChannel);
    }
}
