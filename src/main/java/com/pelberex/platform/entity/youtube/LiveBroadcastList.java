/*
 * Mutable bean for a YouTube list response of live broadcasts, holding the resource kind, its etag
 * and the items. Each value is filled and read through a getter/setter pair.
 */
package com.pelberex.platform.entity.youtube;

import java.util.List;

public final class LiveBroadcastList {

    private String etag;
    private List<LiveBroadcast> items;
    private String kind;

    public final String getEtag() {
        return this.etag;
    }

    /**
     * Returns the stored list itself, which stays null until set.
     */
    public final List<LiveBroadcast> getItems() {
        return this.items;
    }

    public final String getKind() {
        return this.kind;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setItems(List<LiveBroadcast> items) {
        this.items = items;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }
}
