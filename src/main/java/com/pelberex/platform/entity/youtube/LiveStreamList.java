/*
 * Mutable bean for a page of YouTube live stream results: kind, etag, the LiveStream items and a
 * nested PageInfoBean with paging counts. Values are filled through setters and read back
 * unchanged.
 */
package com.pelberex.platform.entity.youtube;

import java.util.List;

public final class LiveStreamList {

    private String etag;
    private List<LiveStream> items;
    private String kind;
    private PageInfoBean pageInfo;

    /**
     * Paging counts: totalResults is the total across all pages, and resultsPerPage is the page
     * size. Both are primitives, so an unset count reads 0 and looks the same as a real zero.
     */
    public static final class PageInfoBean {

        private int resultsPerPage;
        private int totalResults;

        public final int getResultsPerPage() {
            return this.resultsPerPage;
        }

        public final int getTotalResults() {
            return this.totalResults;
        }

        public final void setResultsPerPage(int resultsPerPage) {
            this.resultsPerPage = resultsPerPage;
        }

        public final void setTotalResults(int totalResults) {
            this.totalResults = totalResults;
        }
    }

    public final String getEtag() {
        return this.etag;
    }

    /**
     * May be null when unset; the list is stored and returned by reference.
     */
    public final List<LiveStream> getItems() {
        return this.items;
    }

    public final String getKind() {
        return this.kind;
    }

    public final PageInfoBean getPageInfo() {
        return this.pageInfo;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setItems(List<LiveStream> items) {
        this.items = items;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
