/*
 * Click handler that only closes the dialog it was given. GraphRangeView attaches it to the cancel
 * label of its range dialog, and a null dialog makes the tap a no-op.
 */
package com.synerex.core.customviews;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

final class DismissDialogListener implements View.OnClickListener {
    DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    final AlertDialog dialog;

    public final void onClick(View it) {
        AppCompatDialog appCompatDialog = dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }
}
