/*
 * Settings for a series home screen. The Builder collects a back-button flag and a series
 * JSONObject, and build() copies both into a new config whose public fields callers read directly.
 */
package com.bytedance.android.dy.sdk.api.series;

import org.json.JSONObject;

public class SeriesHomeActivityConfig {

  public boolean showBackButton;

  public JSONObject series;

  private SeriesHomeActivityConfig() {

  }

  private SeriesHomeActivityConfig(Builder builder) {
    this.showBackButton = builder.showBackButton;
    this.series = builder.series;
  }

  public static class Builder {

    /**
     * The back button is shown unless showBackButton(false) is called.
     */
    private boolean showBackButton = true;
    /**
     * Null unless setSeries is called; the reference is kept as given, not copied.
     */
    private JSONObject series;

    public SeriesHomeActivityConfig build() {
      return new SeriesHomeActivityConfig(this);
    }

    public Builder setSeries(JSONObject series) {
      this.series = series;
      return this;
    }

    public Builder showBackButton(boolean showBackButton) {
      this.showBackButton = showBackButton;
      return this;
    }
  }
}
