/*
 * Holds the Twitch host constant and one shared instance behind a private constructor.
 */
package com.pelberex.platform.twitch;

public final class TwitchCompanion {
    public static final String HOST = "https://id.twitch.tv";
    static final TwitchCompanion $$INSTANCE = new TwitchCompanion();

    private TwitchCompanion() {
    }
}
