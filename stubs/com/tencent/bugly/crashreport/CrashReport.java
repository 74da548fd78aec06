// Stand-in for the Bugly crash-report service: reports go nowhere, since its servers can't be
// reached from here; it only remembers that it was started.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
  private static String appId;

  private CrashReport() {}

  public static void initCrashReport(Context context, String appId, boolean debug) {
    CrashReport.appId = appId;
  }
}
