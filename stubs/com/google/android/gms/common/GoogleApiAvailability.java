// Stand-in for Play services' com.google.android.gms.common.GoogleApiAvailability
// (play-services-base, not served; its parent GoogleApiAvailabilityLight is served in
// play-services-basement). The stand-ins in stubs/ do Play services' work here, so it reports
// Play services as available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** No error here has a resolution to offer, so there is no dialog. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return null;
    }
}
