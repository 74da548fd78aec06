/*
 * Mutable bean for the status part of a YouTube live resource: lifecycle, privacy, recording and
 * stream status as plain strings, and two made-for-kids flags as boxed Booleans. Values are stored
 * as received through setters, and no status string is checked against a set of allowed values.
 */
package com.pelberex.platform.entity.youtube;

public final class StatusBean {

    /**
     * These status strings stay raw; nothing maps them to enums, so unknown values are kept as
     * they arrive.
     */
    private String lifeCycleStatus;
    /**
     * Boxed Booleans: null means never set, which is distinct from false, and unboxing a null
     * throws.
     */
    private Boolean madeForKids;
    private String privacyStatus;
    private String recordingStatus;
    private Boolean selfDeclaredMadeForKids;
    private String streamStatus;

    /**
     * Holds a single status string, which its setter and getter pass through unchanged.
     */
    public static final class HealthStatusBean {

        private String status;

        public final String getStatus() {
            return this.status;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }

    public final String getLifeCycleStatus() {
        return this.lifeCycleStatus;
    }

    public final Boolean getMadeForKids() {
        return this.madeForKids;
    }

    public final String getPrivacyStatus() {
        return this.privacyStatus;
    }

    public final String getRecordingStatus() {
        return this.recordingStatus;
    }

    public final Boolean getSelfDeclaredMadeForKids() {
        return this.selfDeclaredMadeForKids;
    }

    public final String getStreamStatus() {
        return this.streamStatus;
    }

    public final void setLifeCycleStatus(String lifeCycleStatus) {
        this.lifeCycleStatus = lifeCycleStatus;
    }

    public final void setMadeForKids(Boolean madeForKids) {
        this.madeForKids = madeForKids;
    }

    public final void setPrivacyStatus(String privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public final void setRecordingStatus(String recordingStatus) {
        this.recordingStatus = recordingStatus;
    }

    public final void setSelfDeclaredMadeForKids(Boolean selfDeclaredMadeForKids) {
        this.selfDeclaredMadeForKids = selfDeclaredMadeForKids;
    }

    public final void setStreamStatus(String streamStatus) {
        this.streamStatus = streamStatus;
    }
}
