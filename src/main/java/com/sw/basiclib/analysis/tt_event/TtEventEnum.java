/*
 * Event names whose name() is sent unchanged, so renaming one changes what is reported.
 */
package com.sw.basiclib.analysis.tt_event;

public enum TtEventEnum {
    RetainedNextDay, OpenApp
}
