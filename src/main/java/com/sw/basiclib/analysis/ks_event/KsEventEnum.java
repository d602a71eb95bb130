/*
 * Event names sent as they are: each constant's name() becomes the event string.
 */
package com.sw.basiclib.analysis.ks_event;

public enum KsEventEnum {
    RetainedNextDay, Retained2Day, Retained3Day, Retained4Day, Retained5Day, Retained6Day, Retained7Day,
    Retained14Day, Retained30Day, Retained24H, OPEN_APP, ACTIVE
}
