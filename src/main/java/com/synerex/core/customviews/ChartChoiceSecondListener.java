/*
 * Click handler for the second option of the range dialog that GraphRangeView builds. For
 * RangeUnit.WEEK it reports ChartSelection.TWO_WEEK to the view's RangeListener, and for any other
 * unit it reports THREE_MONTHS; it then dismisses the dialog.
 */
package com.synerex.core.customviews;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.synerex.insights.ChartSelection;
import com.synerex.insights.RangeUnit;

final class ChartChoiceSecondListener implements View.OnClickListener {
    ChartChoiceSecondListener(AlertDialog dialog, GraphRangeView graphRangeView, RangeUnit unit, AlertDialog.Builder builder) {
        this.dialog = dialog;
        this.graphRangeView = graphRangeView;
        this.unit = unit;
    }

    final AlertDialog dialog;
    final GraphRangeView graphRangeView;
    final RangeUnit unit;

    public final void onClick(View it) {
        // Every unit other than WEEK, MONTH included, takes the three-month branch.
        if (unit == RangeUnit.WEEK) {
            GraphRangeView.RangeListener listener = GraphRangeView.getRangeListener(graphRangeView);
            if (listener != null) {
                listener.onChartSelected(ChartSelection.TWO_WEEK);
            }
        } else {
            GraphRangeView.RangeListener listener = GraphRangeView.getRangeListener(graphRangeView);
            if (listener != null) {
                listener.onChartSelected(ChartSelection.THREE_MONTHS);
            }
        }
        // Dismissal runs whether or not a listener is set, so the dialog closes on every tap.
        AppCompatDialog appCompatDialog = dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }
}
