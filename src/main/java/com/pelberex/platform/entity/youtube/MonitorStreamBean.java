/*
 * Mutable bean for YouTube monitor-stream settings: whether the monitor stream is enabled, its
 * broadcast delay in milliseconds and the embed HTML.
 */
package com.pelberex.platform.entity.youtube;

public final class MonitorStreamBean {

    /**
     * This is a primitive, so an unset delay reads as 0 ms.
     */
    private int broadcastStreamDelayMs;
    private String embedHtml;
    /**
     * This is a boxed Boolean, so null means unset; isEnableMonitorStream() returns it as it is,
     * and unboxing a null throws.
     */
    private Boolean isEnableMonitorStream;

    public final int getBroadcastStreamDelayMs() {
        return this.broadcastStreamDelayMs;
    }

    public final String getEmbedHtml() {
        return this.embedHtml;
    }

    public final Boolean isEnableMonitorStream() {
        return this.isEnableMonitorStream;
    }

    public final void setBroadcastStreamDelayMs(int broadcastStreamDelayMs) {
        this.broadcastStreamDelayMs = broadcastStreamDelayMs;
    }

    public final void setEmbedHtml(String embedHtml) {
        this.embedHtml = embedHtml;
    }

    public final void setEnableMonitorStream(Boolean isEnableMonitorStream) {
        this.isEnableMonitorStream = isEnableMonitorStream;
    }
}
