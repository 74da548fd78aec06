/*
 * Holds a single OnAirResponseParserFactory, built when the class initializes and returned
 * unchanged by getInstance().
 */
package com.pelberex.studio.di;

public final class OnAirResponseParserFactoryHolder {
  private static final OnAirResponseParserFactory INSTANCE = new OnAirResponseParserFactory();

  private OnAirResponseParserFactoryHolder() {
  }

  public static OnAirResponseParserFactory getInstance() {
    return INSTANCE;
  }
}
