// Stands in for the Facebook SDK's FacebookSdk (com.facebook): a plain stand-in for the sign-in
// service that records whether the SDK was set up; it reaches no outside host.
package com.facebook;

public final class FacebookSdk {
    private static boolean autoInitEnabled;
    private static boolean initialized;

    private FacebookSdk() {
    }

    public static void setAutoInitEnabled(boolean flag) {
        autoInitEnabled = flag;
    }

    public static void fullyInitialize() {
        initialized = autoInitEnabled;
    }

}
