/*
 * Holds the channel, child channel and open flag returned by the bind and relation-check requests;
 * it has no setters, so code here only reads it.
 */
package com.sw.basiclib.analysis.appstore;

public class AppStoreTfBean {
    private String channel;
    /**
     * Starts as an empty string rather than null, so a reader still gets a non-null value if
     * nothing assigns it.
     */
    private String childChannel = "";
    private boolean open;

    public String getChannel() {
        return this.channel;
    }

    public boolean isOpen() {
        return this.open;
    }

    public String getChildChannel() {
        return this.childChannel;
    }

    @Override
    public String toString() {
        return "AppStoreTfBean{channel='" + this.channel + "', childChannel='" + this.childChannel + "', open=" + this.open + '}';
    }
}
