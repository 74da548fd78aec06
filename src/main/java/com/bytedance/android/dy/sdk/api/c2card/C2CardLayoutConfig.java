/*
 * Settings for a card layout, filled through the nested Builder whose setters each return the
 * builder for chaining. build() copies the builder's values into a new config through the private
 * constructor. Values left unset keep the builder defaults: the auto-fit bottom offset and a count
 * cap of Integer.MAX_VALUE.
 */
package com.bytedance.android.dy.sdk.api.c2card;

public class C2CardLayoutConfig {

  /**
   * Sentinel bottom offset, used as the builder default when bottomOffset is never called.
   */
  public static final int AUTO_FIT_BOTTOM_OFFSET = -1;

  private int bottomOffset;
  public String backgroundColor;
  public int maxCount;
  private C2CardClickListener clickListener;

  private C2CardLayoutConfig() {

  }

  private C2CardLayoutConfig(Builder builder) {
    this.bottomOffset = builder.bottomOffset;
    this.maxCount = builder.maxCount;
    this.backgroundColor = builder.backgroundColor;
    this.clickListener = builder.clickListener;
  }

  public static class Builder {

    private int bottomOffset = AUTO_FIT_BOTTOM_OFFSET;

    /**
     * Defaults to Integer.MAX_VALUE, so a config built without setMaxCount has no practical cap.
     */
    private int maxCount = Integer.MAX_VALUE;

    private String backgroundColor;

    private C2CardClickListener clickListener;

    public Builder bottomOffset(int bottomOffset) {
      this.bottomOffset = bottomOffset;
      return this;
    }

    public C2CardLayoutConfig build() {
      // Each call makes a fresh config from the builder's current values, so one builder can
      // produce several configs.
      return new C2CardLayoutConfig(this);
    }

    public Builder setBackgroundColor(String color) {
      backgroundColor = color;
      return this;
    }

    public Builder setCardClickListener(C2CardClickListener listener) {
      this.clickListener = listener;
      return this;
    }

    public Builder setMaxCount(int c) {
      maxCount = c;
      return this;
    }
  }
}
