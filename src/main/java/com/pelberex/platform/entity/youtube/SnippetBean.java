/*
 * Mutable bean for the snippet part of a YouTube live resource, as used by LiveStream: channel,
 * title, description, live chat id, thumbnails, publish and scheduled times, plus two default
 * flags. Times are kept as raw strings, not parsed dates, so any ordering or comparison is left to
 * the caller. The two flags are primitives and read false when unset.
 */
package com.pelberex.platform.entity.youtube;

public final class SnippetBean {

    private String channelId;
    private String description;
    private boolean isDefaultBroadcast;
    /**
     * The accessors keep the doubled prefix of this field name, as isIsDefaultStream and
     * setIsDefaultStream.
     */
    private boolean isIsDefaultStream;
    /**
     * Null until set; callers that need the live chat must check it first.
     */
    private String liveChatId;
    /**
     * No parsing happens here, and nothing checks that the scheduled start comes before the
     * scheduled end.
     */
    private String publishedAt;
    private String scheduledEndTime;
    private String scheduledStartTime;
    private ThumbnailsBean thumbnails;
    private String title;

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLiveChatId() {
        return this.liveChatId;
    }

    public final String getPublishedAt() {
        return this.publishedAt;
    }

    public final String getScheduledEndTime() {
        return this.scheduledEndTime;
    }

    public final String getScheduledStartTime() {
        return this.scheduledStartTime;
    }

    public final ThumbnailsBean getThumbnails() {
        return this.thumbnails;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The getter keeps the field's name isDefaultBroadcast, while the setter drops the prefix as
     * setDefaultBroadcast.
     */
    public final boolean isDefaultBroadcast() {
        return this.isDefaultBroadcast;
    }

    public final boolean isIsDefaultStream() {
        return this.isIsDefaultStream;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setDefaultBroadcast(boolean isDefaultBroadcast) {
        this.isDefaultBroadcast = isDefaultBroadcast;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIsDefaultStream(boolean isIsDefaultStream) {
        this.isIsDefaultStream = isIsDefaultStream;
    }

    public final void setLiveChatId(String liveChatId) {
        this.liveChatId = liveChatId;
    }

    public final void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public final void setScheduledEndTime(String scheduledEndTime) {
        this.scheduledEndTime = scheduledEndTime;
    }

    public final void setScheduledStartTime(String scheduledStartTime) {
        this.scheduledStartTime = scheduledStartTime;
    }

    public final void setThumbnails(ThumbnailsBean thumbnails) {
        this.thumbnails = thumbnails;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
