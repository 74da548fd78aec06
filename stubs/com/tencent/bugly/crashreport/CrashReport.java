// Stand-in for the Bugly crash-report service: reports go nowhere, since its servers can't be
// reached from here.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
  private CrashReport() {}

  public static void initCrashReport(Context context, String appId, boolean debug) {
  }
}
