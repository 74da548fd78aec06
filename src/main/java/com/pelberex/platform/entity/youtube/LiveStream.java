/*
 * Mutable bean for one YouTube live stream resource: id, kind and etag strings, plus nested cdn,
 * contentDetails, snippet and status objects. Every field starts null and changes only through its
 * setter, so a reader must null-check each nested object before reaching into it.
 */
package com.pelberex.platform.entity.youtube;

public final class LiveStream {

    private CdnBean cdn;
    private ContentDetailsBean contentDetails;
    private String etag;
    /**
     * The id is the only identifier here; etag is a version tag of the resource, not a key.
     */
    private String id;
    private String kind;
    /**
     * The snippet is the same SnippetBean type that carries title, times and default flags.
     */
    private SnippetBean snippet;
    private StatusBean status;

    public final CdnBean getCdn() {
        return this.cdn;
    }

    public final ContentDetailsBean getContentDetails() {
        return this.contentDetails;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public final SnippetBean getSnippet() {
        return this.snippet;
    }

    public final StatusBean getStatus() {
        return this.status;
    }

    public final void setCdn(CdnBean cdn) {
        this.cdn = cdn;
    }

    public final void setContentDetails(ContentDetailsBean contentDetails) {
        this.contentDetails = contentDetails;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setSnippet(SnippetBean snippet) {
        this.snippet = snippet;
    }

    public final void setStatus(StatusBean status) {
        this.status = status;
    }
}
