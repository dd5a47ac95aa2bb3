package com.synerex.util;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
    public static final Toaster instance = new Toaster();
    private Toaster(){}

    public final void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
