// Stand-in for the Flurry agent's com.flurry.android.FlurryAgent (com.flurry.android:analytics,
// not served): the builder's settings are kept, and events are written to the log (when logging is
// enabled, at the chosen level) instead of being sent to Flurry.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
    private static boolean logEnabled;
    private static int logLevel = Log.WARN;

    private FlurryAgent() {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        if (logEnabled) {
            Log.println(logLevel, "FlurryAgent", "Logged event: " + eventId + " " + parameters);
        }
    }

    public static final class Builder {
        private boolean logEnabled;
        private int logLevel = Log.WARN;

        public Builder withLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            return this;
        }

        public Builder withLogLevel(int level) {
            logLevel = level;
            return this;
        }

        public void build(Context context, String apiKey) {
            FlurryAgent.logEnabled = logEnabled;
            FlurryAgent.logLevel = logLevel;
        }
    }
}
