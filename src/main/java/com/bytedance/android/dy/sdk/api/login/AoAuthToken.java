/*
 * Holds an accessToken with its openId and authChannel, all set together by the public constructor
 * and kept as public mutable fields.
 */
package com.bytedance.android.dy.sdk.api.login;

public class AoAuthToken {

  public String accessToken;
  public String openId;
  public String authChannel;

  public AoAuthToken(String accessToken, String openId, String authChannel) {
    this.accessToken = accessToken;
    this.openId = openId;
    this.authChannel = authChannel;
  }

  private AoAuthToken() {
  }
}
