// Stand-in for Google Fit's com.google.android.gms.fitness.Fitness (play-services-fitness, not
// served): the entry point that hands out the history client.
package com.google.android.gms.fitness;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient(activity.getPackageName(), account);
    }
}
