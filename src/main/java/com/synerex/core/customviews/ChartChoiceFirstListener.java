/*
 * Click handler for the first option of the range dialog that GraphRangeView builds. For
 * RangeUnit.WEEK it reports ChartSelection.ONE_WEEK to the view's RangeListener, and for any other
 * unit it reports ONE_MONTH; it then dismisses the dialog.
 */
package com.synerex.core.customviews;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.synerex.insights.ChartSelection;
import com.synerex.insights.RangeUnit;

final class ChartChoiceFirstListener implements View.OnClickListener {
    ChartChoiceFirstListener(AlertDialog dialog, GraphRangeView graphRangeView, RangeUnit unit, AlertDialog.Builder builder) {
        this.dialog = dialog;
        this.graphRangeView = graphRangeView;
        this.unit = unit;
    }

    final AlertDialog dialog;
    final GraphRangeView graphRangeView;
    final RangeUnit unit;

    public final void onClick(View it) {
        // Every unit other than WEEK, MONTH included, takes the one-month branch.
        if (unit == RangeUnit.WEEK) {
            GraphRangeView.RangeListener listener = GraphRangeView.getRangeListener(graphRangeView);
            if (listener != null) {
                listener.onChartSelected(ChartSelection.ONE_WEEK);
            }
        } else {
            GraphRangeView.RangeListener listener = GraphRangeView.getRangeListener(graphRangeView);
            if (listener != null) {
                listener.onChartSelected(ChartSelection.ONE_MONTH);
            }
        }
        // The dialog is dismissed even when no listener is set, so every tap closes it.
        AppCompatDialog appCompatDialog = dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }
}
