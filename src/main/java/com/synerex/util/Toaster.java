/*
 * Shows short toasts; the instance method and both static forms make the same Toast.LENGTH_SHORT
 * call.
 */
package com.synerex.util;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
    public static final Toaster instance = new Toaster();
    public static final Toaster INSTANCE = instance;
    private Toaster(){}

    public final void showToast(Context context, String message) {
        // Toast needs a thread with a Looper, so callers normally run this on the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Static forms for the callers that name no handle.
    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
