/*
 * Settings naming a series and two indices. They are built through the nested Builder, whose
 * build() copies all three values into a new config with public fields.
 */
package com.bytedance.android.dy.sdk.api.series;

public class SeriesVideoActivityConfig {

  public Long seriesId;

  public int currentIndex;

  public int defaultLockIndex;

  private SeriesVideoActivityConfig() {

  }

  private SeriesVideoActivityConfig(Builder builder) {
    this.seriesId = builder.seriesId;
    this.currentIndex = builder.currentIndex;
    this.defaultLockIndex = builder.defaultLockIndex;
  }

  public static class Builder {

    /**
     * Boxed Long, null by default; setSeriesId also accepts null, so a built config may carry no
     * id.
     */
    private Long seriesId;
    /**
     * Unlike the builder's other fields this one is public, so it can be set directly as well as
     * through setCurrentIndex; it defaults to 0.
     */
    public int currentIndex;
    private int defaultLockIndex;

    public SeriesVideoActivityConfig build() {
      return new SeriesVideoActivityConfig(this);
    }

    public Builder setCurrentIndex(int index) {
      this.currentIndex = index;
      return this;
    }

    public Builder setDefaultLockIndex(int index) {
      this.defaultLockIndex = index;
      return this;
    }

    public Builder setSeriesId(Long id) {
      this.seriesId = id;
      return this;
    }
  }

}
