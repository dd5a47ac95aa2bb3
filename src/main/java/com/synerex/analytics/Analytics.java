/*
 * Starts the Flurry analytics agent and sends app events to it. AnalyticsTracker.create or init
 * builds an Analytics, whose constructor configures the agent, and keeps it as the shared current
 * instance. Every event call, whether a static method here or a tracker method, ends in
 * AnalyticsTracker.trackEvent. That method writes a line through AnalyticsLogger and then sends a
 * Flurry event named after the screen. trackEvent never reads the stored instance.
 */
package com.synerex.analytics;

import android.content.Context;

import com.synerex.util.AnalyticsLogger;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics {
    /**
     * The tracker's constructor is private, so this field and its two aliases are the only handles
     * to it.
     */
    public static final AnalyticsTracker Companion = new AnalyticsTracker();
    // The callers reach the same tracker as INSTANCE and instance too.
    public static final AnalyticsTracker INSTANCE = Companion;
    public static final AnalyticsTracker instance = Companion;
    private static Analytics current;

    /**
     * The agent is built with logging on, uncaught exceptions captured and sessions continued for
     * 10000 ms. Each call to create runs this again and replaces the stored instance.
     */
    public Analytics(Context context){
        // Configures and starts the analytics agent
        FlurryAgent.Builder builder = new FlurryAgent.Builder();
        builder.withLogEnabled(true);
        builder.withCaptureUncaughtExceptions(true);
        builder.withContinueSessionMillis(10000L);
        builder.withLogLevel(2);
        builder.build(context, "");
    }

    public static final void setInstance(Analytics instance){
        Analytics.current = instance;
    }

    public static final Analytics getInstance() {
        return current;
    }

    // Static forms for the Kotlin callers that name no handle.
    public static void trackEvent(String screenName, String eventName, String eventInfo) {
        Companion.trackEvent(screenName, eventName, eventInfo);
    }

    public static void logEvent(String screenName, String eventName, String eventInfo) {
        Companion.trackEvent(screenName, eventName, eventInfo);
    }

    public static void trackScreen(String screenName, String eventName, String eventInfo) {
        Companion.trackEvent(screenName, eventName, eventInfo);
    }

    public static final class AnalyticsTracker {
        private AnalyticsTracker() {
        }

        public final Analytics create(Context context) {
            Analytics.setInstance(new Analytics(context));

            Analytics analytics = Analytics.getInstance();
            // This is Kotlin's null check, which throws NullPointerException if the stored
            // instance were null.
            Intrinsics.checkNotNull(analytics);

            return analytics;
        }

        public final void init(Context context) {
            create(context);
        }

        // logEvent and trackScreen are the other names the callers use for trackEvent.
        public final void logEvent(String screenName, String eventName, String eventInfo) {
            trackEvent(screenName, eventName, eventInfo);
        }

        public final void trackScreen(String screenName, String eventName, String eventInfo) {
            trackEvent(screenName, eventName, eventInfo);
        }

        public final void trackEvent(String screenName, String eventName, String eventInfo) {
            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
            String str = "Capturing event: screenName: " + screenName + ", eventName: " + eventName + ", eventInfo: " + eventInfo;
            analyticsLogger.logEvent(str);

            // The screen name becomes the Flurry event name, and eventName and eventInfo go in as
            // the Event and Info parameters. For example, ("Home", "Tap", "Print") sends event
            // Home with Event=Tap and Info=Print.
            Map<String, String> bundle = new HashMap<>();
            bundle.put("Event", eventName);
            bundle.put("Info", eventInfo);
            FlurryAgent.logEvent(screenName, bundle);
        }
    }
}
