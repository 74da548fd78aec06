/*
 * Settings for a feed layout, collected through the nested Builder whose chained setters each
 * return the builder. build() copies all ten builder fields into a new config through the private
 * constructor, and callers read the public fields of the result directly. Defaults are the
 * auto-fit bottom offset, follow and series channel flags off, and comment and collect tabs shown.
 * Listeners, series and contentScene stay null unless set.
 */
package com.bytedance.android.dy.sdk.api.feed;

import org.json.JSONObject;

public class FeedLayoutConfig {

  public static final int AUTO_FIT_BOTTOM_OFFSET = -1;

  public int bottomOffset;
  public FeedLayoutLoadListener loadListener;
  public FeedLayoutPlayerListener playerListener;
  public boolean isTeenagerModel;
  public boolean uselessFollowChannel;
  public boolean showSeriesChannel;
  public JSONObject series;
  public String contentScene;
  /**
   * Boxed, but the builder copies it from a primitive that defaults to true, so a built config
   * never holds null here.
   */
  public Boolean showComment;
  public Boolean showCollect;

  private FeedLayoutConfig() {

  }

  private FeedLayoutConfig(Builder builder) {
    this.bottomOffset = builder.bottomOffset;
    this.loadListener = builder.loadListener;
    this.playerListener = builder.playerListener;
    this.isTeenagerModel = builder.isTeenagerModel;
    this.uselessFollowChannel = builder.uselessFollowChannel;
    this.showSeriesChannel = builder.showSeriesChannel;
    this.series = builder.series;
    this.contentScene = builder.contentScene;
    this.showComment = builder.showComment;
    this.showCollect = builder.showCollect;
  }

  public static class Builder {

    private int bottomOffset = AUTO_FIT_BOTTOM_OFFSET;

    private FeedLayoutLoadListener loadListener;

    private FeedLayoutPlayerListener playerListener;

    /**
     * No initializer, so teenager mode is false unless isTeenagerModel(true) is called.
     */
    private boolean isTeenagerModel;

    private boolean uselessFollowChannel = false;

    private boolean showSeriesChannel = false;
    /**
     * 是否展示评论tab，默认展示
     */
    private boolean showComment = true;
    /**
     * 是否展示收藏tab，默认展示
     */
    private boolean showCollect = true;
    /**
     * Holds the caller's JSONObject reference as given, so later changes to that object show
     * through in any config built from it.
     */
    private JSONObject series;

    /**
     * Stays null unless setContentScene is called; no check is made on the string.
     */
    private String contentScene;

    public Builder bottomOffset(int bottomOffset) {
      this.bottomOffset = bottomOffset;
      return this;
    }

    public FeedLayoutConfig build() {
      // Returns a new config on every call, copying whatever the setters have stored so far.
      return new FeedLayoutConfig(this);
    }

    public Builder isTeenagerModel(boolean isTeenagerModel) {
      this.isTeenagerModel = isTeenagerModel;
      return this;
    }

    public Builder loadListener(FeedLayoutLoadListener loadListener) {
      this.loadListener = loadListener;
      return this;
    }

    public Builder playerListener(FeedLayoutPlayerListener playerListener) {
      this.playerListener = playerListener;
      return this;
    }

    public Builder setContentScene(String scene) {
      this.contentScene = scene;
      return this;
    }

    public Builder setSeries(JSONObject series) {
      this.series = series;
      return this;
    }

    public Builder showCollect(boolean showCollect) {
      this.showCollect = showCollect;
      return this;
    }

    public Builder showComment(boolean showComment) {
      this.showComment = showComment;
      return this;
    }

    public Builder showSeriesChannel(boolean value) {
      this.showSeriesChannel = value;
      return this;
    }

    public Builder uselessFollowChannel(boolean useless) {
      this.uselessFollowChannel = useless;
      return this;
    }
  }
}
