/*
 * Settings for a series feed layout, filled through the nested Builder's chained setters. build()
 * copies all six builder fields into a new config through the private constructor. Only
 * bottomOffset and seriesId are public on the result. Defaults are the auto-fit bottom offset,
 * null listeners and seriesId, and both indices at zero.
 */
package com.bytedance.android.dy.sdk.api.series;

import com.bytedance.android.dy.sdk.api.feed.FeedLayoutLoadListener;

public class SeriesFeedLayoutConfig {

  public static final int AUTO_FIT_BOTTOM_OFFSET = -1;

  public int bottomOffset;

  private FeedLayoutLoadListener loadListener;

  private SeriesFeedLayoutPlayerListener playerListener;
  /**
   * Boxed, so it stays null when setSeriesId was never called.
   */
  public Long seriesId;
  private int currentIndex;
  private int defaultLockIndex;

  private SeriesFeedLayoutConfig() {

  }

  private SeriesFeedLayoutConfig(Builder builder) {
    this.bottomOffset = builder.bottomOffset;
    this.loadListener = builder.loadListener;
    this.playerListener = builder.playerListener;
    this.seriesId = builder.seriesId;
    this.currentIndex = builder.currentIndex;
    this.defaultLockIndex = builder.defaultLockIndex;
  }

  public static class Builder {

    private int bottomOffset = AUTO_FIT_BOTTOM_OFFSET;

    private FeedLayoutLoadListener loadListener;

    private SeriesFeedLayoutPlayerListener playerListener;

    private Long seriesId;

    /**
     * Defaults to 0 when setCurrentIndex is not called; the value is stored as given, with no
     * range check.
     */
    private int currentIndex;

    /**
     * Defaults to 0 as well, and it is independent of currentIndex; nothing here ties the two
     * together.
     */
    private int defaultLockIndex;

    public Builder bottomOffset(int bottomOffset) {
      this.bottomOffset = bottomOffset;
      return this;
    }

    public SeriesFeedLayoutConfig build() {
      return new SeriesFeedLayoutConfig(this);
    }

    public Builder loadListener(FeedLayoutLoadListener loadListener) {
      this.loadListener = loadListener;
      return this;
    }

    public Builder playerListener(SeriesFeedLayoutPlayerListener playerListener) {
      this.playerListener = playerListener;
      return this;
    }

    public Builder setCurrentIndex(int index) {
      this.currentIndex = index;
      return this;
    }

    public Builder setDefaultLockIndex(int index) {
      this.defaultLockIndex = index;
      return this;
    }

    /**
     * Takes a primitive long that is autoboxed into the Long field, so once this is called
     * seriesId is never null.
     */
    public Builder setSeriesId(long seriesId) {
      this.seriesId = seriesId;
      return this;
    }
  }
}
