package com.pelberex.studio;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.pelberex.studio";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "domesticProd";

  public static final int VERSION_CODE = 87;

  public static final String VERSION_NAME = "2.1.4";

  public static final String COUNTRY = "domestic";

  public static final String FLAVOR_CHANNEL = "domestic";

  public static final String FLAVOR_ENV = "prod";

  public static final String URL_HOST_HTTPS_DOMESTIC = "https://api.example/";

  public static final String URL_HOST_HTTPS_OVERSEAS = "https://overseas.example";

  public static final String URL_MQTT_DOMESTIC = "tcp://203.0.113.10:30979";

  public static final String URL_MQTT_OVERSEAS = "tcp://203.0.113.20:30979";

  private BuildConfig() {
  }
}
