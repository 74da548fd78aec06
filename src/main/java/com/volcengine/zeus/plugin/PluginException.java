/*
 * Checked IOException for plugin install failures; the public constructors accept a byte marker,
 * which is discarded, and forward only message and cause.
 */
package com.volcengine.zeus.plugin;

import java.io.IOException;

public final class PluginException extends IOException {

  public PluginException(String message, byte marker) {
    this(message);
  }

  public PluginException(String message, Throwable cause, byte marker) {
    this(message, cause);
  }

  private PluginException(String message) {
    super(message);
  }

  private PluginException(String message, Throwable cause) {
    super(message, cause);
  }
}
