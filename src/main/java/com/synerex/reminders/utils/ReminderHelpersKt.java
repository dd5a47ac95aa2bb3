package com.synerex.reminders.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.synerex.R;
import com.synerex.core.database.tables.NotificationData;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderHelpersKt {
    /**
     * Creates <fileName>.jpg under filesDir/cameraImages and returns a content URI for it. An
     * existing file is reused, because createNewFile leaves it untouched.
     */
    public static final Uri createImageUri(String fileName, Context context) {
        try {
            File directory = new File(context.getFilesDir(), "cameraImages");
            if (!directory.exists()) {
                // mkdir creates one level only. That is enough here because getFilesDir() always
                // returns an existing directory.
                directory.mkdir();
            }
            File imageFile = new File(directory, fileName + ".jpg");
            imageFile.createNewFile();
            // The authority and the cameraImages path must match the app's FileProvider
            // declaration, or getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, "com.synerex.provider", imageFile);
        } catch (IOException e) {
            // rethrown unchecked, the method declares no checked exceptions
            throw rethrow(e);
        }
    }

    /**
     * Each button runs its callback first and then dismisses the dialog. A null callback only
     * dismisses.
     */
    public static final void showConfirmDialog(Context context, String title, String description, String titleOfPositiveButton, String titleOfNegativeButton, final Function0<Unit> onPositive, final Function0<Unit> onNegative) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_generic, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.CustomAlertDialog).setView(dialogView).show();
        TextView titleView = (TextView) dialogView.findViewById(R.id.dialogTitle);
        titleView.setText(title);
        TextView messageView = (TextView) dialogView.findViewById(R.id.dialogMessage);
        messageView.setText(description);
        TextView positiveButton = (TextView) dialogView.findViewById(R.id.positiveBtn);
        positiveButton.setText(titleOfPositiveButton);
        TextView negativeButton = (TextView) dialogView.findViewById(R.id.negativeBtn);
        negativeButton.setText(titleOfNegativeButton);
        ((TextView) dialogView.findViewById(R.id.positiveBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (onPositive != null) {
                    onPositive.invoke();
                }
                alertDialog.dismiss();
            }
        });
        ((TextView) dialogView.findViewById(R.id.negativeBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (onNegative != null) {
                    onNegative.invoke();
                }
                alertDialog.dismiss();
            }
        });
        // Resources.getSystem() gives the whole display's metrics, so a 1080 px wide display gives
        // an 864 px dialog.
        Resources system = Resources.getSystem();
        int widthPixels = system.getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = alertDialog.getWindow();
        layoutParams.copyFrom(window != null ? window.getAttributes() : null);
        // dialog takes 80% of the screen width
        layoutParams.width = (int) (((float) widthPixels) * 0.8f);
        Window targetWindow = alertDialog.getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(layoutParams);
        }
    }

    // bits in mask mark the arguments that take their default value
    public static void showConfirmDialogWithDefaults$default(Context context, String title, String description, String titleOfPositiveButton, String titleOfNegativeButton, Function0<Unit> onPositive, Function0<Unit> onNegative, int mask, Object marker) {
        // Only bits 4, 8, 16 and 32 are read: the yes/no labels and the two callbacks. Title and
        // description always come from the caller.
        if ((mask & 4) != 0) {
            titleOfPositiveButton = context.getResources().getString(R.string.yes);
        }
        if ((mask & 8) != 0) {
            titleOfNegativeButton = context.getResources().getString(R.string.no);
        }
        if ((mask & 16) != 0) {
            onPositive = null;
        }
        if ((mask & 32) != 0) {
            onNegative = null;
        }
        showConfirmDialog(context, title, description, titleOfPositiveButton, titleOfNegativeButton, onPositive, onNegative);
    }

    /**
     * Returns null when Gson cannot parse the input, and logs the error. Null or empty input also
     * yields null.
     */
    public static final NotificationData toNotificationData(String json) {
        NotificationData notificationData = null;
        try {
            notificationData = new Gson().fromJson(json, NotificationData.class);
        } catch (Exception e) {
            Log.e("String to model", String.valueOf(e.getMessage()));
        }
        return notificationData;
    }

    /**
     * Gson writes a null object as the text "null".
     */
    public static final String toJson(Object obj) {
        String json = new Gson().toJson(obj);
        return json != null ? json : "";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
