package com.synerex.analytics;

import android.content.Context;

import com.synerex.util.AnalyticsLogger;

import d.d.a.b_2;

import java.util.HashMap;
import java.util.Map;

public final class Analytics {
    public static final AnalyticsTracker Companion = new AnalyticsTracker();
    private static Analytics instance;

    public Analytics(Context context){
        // Configures and starts the analytics agent
        b_2.a builder = new b_2.a();
        builder.d(true);
        builder.b(true);
        builder.c(10000L);
        builder.e(2);
        builder.a(context, "");
    }

    public static final void setInstance(Analytics instance){
        Analytics.instance = instance;
    }

    public static final Analytics getInstance() {
        return instance;
    }

    public static final class AnalyticsTracker {
        private AnalyticsTracker() {
        }

        public final Analytics create(Context context) {
            Analytics.setInstance(new Analytics(context));

            Analytics analytics = Analytics.getInstance();
            g.a0.c.h_2.d(analytics);

            return analytics;
        }

        public final void trackEvent(String screenName, String eventName, String eventInfo) {
            AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
            String str = "Capturing event: screenName: " + screenName + ", eventName: " + eventName + ", eventInfo: " + eventInfo;
            analyticsLogger.logEvent(str);

            Map<String, String> bundle = new HashMap<>();
            bundle.put("Event", eventName);
            bundle.put("Info", eventInfo);
            b_2.c(screenName, bundle);
        }
    }
}
