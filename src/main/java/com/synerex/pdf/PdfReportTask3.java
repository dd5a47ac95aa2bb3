package com.synerex.pdf;

import android.content.Context;

import com.synerex.R;
import com.synerex.core.customviews.PdfBarChartView;
import com.synerex.core.customviews.PdfLineGraphView;
import com.synerex.core.database.tables.BpData;
import com.synerex.export.FilterData;
import com.synerex.export.SummaryBpData;
import com.synerex.export.SummaryBpDataConverter;
import com.synerex.insights.ChartPeriod;
import com.synerex.insights.InsightsChartData;
import com.synerex.util.BpDateTimeUtils;
import com.synerex.util.ReadingFormatter;
import com.synerex.util.ReportHelper;
import com.synerex.prefs.LimitPreferences;
import com.synerex.prefs.UserPrefs;
import com.synerex.prefs.WeightPrefs;

import d.f.b.d_2;
import d.f.b.g0;
import d.f.b.h0;
import d.f.b.i0;
import d.f.b.j0;
import d.f.b.j_2;
import d.f.b.k_2;
import d.f.b.o;
import d.f.b.y0.c_2;
import d.f.b.y0.d2;
import d.f.b.y0.h2;
import d.f.b.y0.k3;
import d.f.b.y0.l;

import g.a0.c.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PdfReportTask3 extends PdfReportTask {
    private ArrayList<SummaryBpData> summaryDataList;
    private List<BpData> bpRecords;
    private FilterData patientProfile;
    private PdfReportTask.OnPdfListener listener;
    private d_2 headerColor;

    public PdfReportTask3(WeakReference<Context> contextWeakReference, ArrayList<SummaryBpData> summaryDataList, List<BpData> bpRecords, FilterData patientProfile, PdfReportTask.OnPdfListener listener, PdfLineGraphView lineGraphView, PdfBarChartView barChartView) {
        super(contextWeakReference, lineGraphView, barChartView);
        h_2.f(contextWeakReference, "contextWeakReference");
        h_2.f(summaryDataList, "summaryDataList");
        h_2.f(listener, "listener");
        // bpRecords and patientProfile may be null. The summary table is then skipped, and so are
        // the all-measurements charts.
        this.summaryDataList = summaryDataList;
        this.bpRecords = bpRecords;
        this.patientProfile = patientProfile;
        this.listener = listener;
        this.headerColor = d.f.b.v0.a.b("#E8EAF6");
    }

    @Override
    protected void onPostExecute(File file) {
        PdfReportTask.OnPdfListener onPdfListener = this.listener;
        if (file != null) {
            PdfReportTask.OnPdfListener.PdfListenerDefaults.onPdfGenerated$default(onPdfListener, file, false, 2, null);
        } else {
            onPdfListener.onPdfStarted();
        }
        // Dismissal is reported whether or not a file was produced.
        this.listener.onPdfDismissed();
        super.onPostExecute(file);
    }

    @Override
    protected File doInBackground(Void... params) {
        h_2.f(params, "params");
        Context context = (Context) getContextRef().get();
        // The context is held weakly. Once it has been collected no file is written and null is
        // returned.
        if (context == null) {
            return null;
        }
        j_2 document = null;
        try {
            // Direction and alignment must be set before any drawing, since the title and cell
            // code below reads them through getDirection and getAlignment.
            if (context.getResources().getBoolean(R.bool.isRTL)) {
                setTextDirection(2);
                setCellDirection(1);
                setTextAlignment(2);
                setRtl(true);
                setHeaderX(580.0f);
            }
            document = new j_2(g0.a);
            c_2 baseFont;
            // The font file depends on the localized locale_name string. Any value other than the
            // three checked falls back to DroidSansFallback.
            File file = (h_2.b(context.getText(R.string.locale_name), "Korean") || h_2.b(context.getText(R.string.locale_name), "Russian")) ? new File("assets/fonts/arialuni.TTF") : h_2.b(context.getText(R.string.locale_name), "Arabic") ? new File("assets/fonts/ArabicNazli.ttf") : new File("assets/fonts/DroidSansFallback.ttf");
            try {
                baseFont = c_2.e(file.getAbsolutePath(), "Identity-H", true);
            } catch (Exception e) {
                // If the chosen font cannot be loaded, arialuni is tried again with "Helvetica" in
                // place of "Identity-H". A failure here is caught by the outer catch, and the task
                // returns null.
                baseFont = c_2.e("assets/fonts/arialuni.TTF", "Helvetica", true);
            }
            o f = new o(baseFont);
            File cacheDir = context.getCacheDir();
            // The fixed name means each run truncates and replaces the previous report. If
            // getCacheDir returns null, java.io.File treats the name as a path relative to the
            // working directory.
            File file2 = new File(cacheDir != null ? cacheDir.getAbsoluteFile() : null, "SmartBP.pdf");
            k3 writer = k3.c0(document, new FileOutputStream(file2));
            writer.D0("art", new j0(7.0f, 54.0f, 584.0f, 832.0f));
            writer.F0(new PortraitPage(context, f));
            document.d(true);
            document.b();
            // Drawing order is fixed: personal info first, then the summary table pages, then the
            // chart pages.
            drawPersonalInfo(context, f, writer);
            addReportHeader(context, document, f, writer);
            addSummaryCharts(context, document, writer, f);
            // The finally block closes the document before file2 reaches the caller, on success
            // and on failure alike.
            return file2;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        } finally {
            if (document != null) {
                document.close();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.listener.onPdfCancelled();
    }

    private final void applyCellStyle(d2 d2Var, int i) {
        d2Var.D0(getLeading());
        d2Var.O0(getAlignment());
        d2Var.H0(i);
    }

    private final d2 buildTextCell(String str, String str2, o oVar, boolean z) {
        d2 d2Var;
        if (z) {
            d2Var = new d2(new i0(str, oVar));
        } else {
            d2Var = new d2();
            d2Var.h0(new i0(str, new o(oVar.n(), 10.0f, 1)));
            // The unit text is added at the smaller size only when one was given. Header cells
            // without a unit, like the date, pass "".
            if (!h_2.b(str2, "")) {
                d2Var.h0(new i0(str2, new o(oVar.n(), 7.0f, 1)));
            }
            d2Var.H0(4);
            d2Var.L0(0.0f);
            d2Var.o0();
        }
        return d2Var;
    }

    private final void addSummaryCharts(Context context, j_2 document, k3 k3Var, o oVar) throws k_2, IOException {
        FilterData filterData = this.patientProfile;
        // This is null when there is no patientProfile, and both chart titles then receive null as
        // their format argument.
        String obj = filterData != null ? ReportHelper.instance.getPeriodLabel(context, filterData) : null;
        int dimension = (int) context.getResources().getDimension(R.dimen.pdf_graph_width);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.pdf_graph_height);
        InsightsChartData chartData = new InsightsChartData(SummaryBpDataConverter.instance.toBpDataList(this.summaryDataList), ChartPeriod.ALL, null, null, null, null, 60, null);
        String string = context.getString(R.string.summary_average, new Object[]{obj});
        h_2.e(string, "context.getString(R.string.summary_average, title)");
        drawAllCharts(document, oVar, k3Var, context, chartData, dimension, dimension2, string);
        List<BpData> records = this.bpRecords;
        // The all-measurements charts are drawn only when raw records were supplied. The averages
        // charts above are always drawn.
        if (records != null) {
            InsightsChartData allChartData = new InsightsChartData(records, ChartPeriod.ALL, null, null, null, null, 60, null);
            String string2 = context.getString(R.string.summary_all_measurements, new Object[]{obj});
            h_2.e(string2, "context.getString(R.stri\u2026_all_measurements, title)");
            drawAllCharts(document, oVar, k3Var, context, allChartData, dimension, dimension2, string2);
        }
    }

    private final void addReportHeader(Context context, j_2 document, o oVar, k3 k3Var) {
        // Exceptions are caught here, so a failure while building the table still lets the charts
        // be drawn.
        try {
            document.c();
            FilterData filterData = this.patientProfile;
            // Without a patientProfile no title, header tables or rows are drawn.
            if (filterData != null) {
                oVar.x(12.0f);
                oVar.y(0);
                String periodLabel = ReportHelper.instance.getPeriodLabel(context, filterData);
                String formatDateRange = ReportHelper.instance.formatDateRange(filterData);
                o boldFont = new o(c_2.d(), oVar.r(), 1);
                String string = context.getString(R.string.summary_report_for_avg_am_pm);
                h_2.e(string, "context.getString(R.stri\u2026ary_report_for_avg_am_pm)");
                String formatted = String.format(string, Arrays.copyOf(new Object[]{periodLabel}, 1));
                h_2.e(formatted, "java.lang.String.format(format, *args)");
                h0 title = new h0(formatted, boldFont);
                title.add(new h0(" - " + formatDateRange, oVar));
                l.U(k3Var != null ? k3Var.V() : null, getDirection(), title, getTitleX(), 700.0f, 0.0f, getAlignment(), getLeading());
                oVar.x(8.0f);
                oVar.y(0);
                h2 buildAmPmHeaderTable = buildAmPmHeaderTable(oVar, context);
                buildAmPmHeaderTable.t0(493.0f);
                buildAmPmHeaderTable.C0(0, -1, 50.0f, 680.0f, k3Var != null ? k3Var.V() : null);
                h2 buildDetailHeaderTable = buildDetailHeaderTable(oVar, context);
                buildDetailHeaderTable.t0(575.0f);
                buildDetailHeaderTable.C0(0, -1, 10.0f, 660.0f, k3Var != null ? k3Var.V() : null);
                addMeasurementRows(oVar, document, context, k3Var);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void addMeasurementRows(o oVar, j_2 document, Context context, k3 k3Var) {
        oVar.x(7.0f);
        oVar.y(0);
        h2 h2Var = new h2(16);
        // Each row below adds 16 cells, columns 0 to 15. Keep these 16 widths identical to the
        // copies after each page break and in buildDetailHeaderTable, so every block and the
        // header use the same column layout.
        h2Var.u0(new float[]{2.3f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 2.3f});
        h2Var.n0(true);
        h2Var.t0(575.0f);
        int i = 0;
        for (SummaryBpData summary : this.summaryDataList) {
            // The last row overall and the last row of each 20-row page get a thick bottom border.
            float bottomBorder;
            // Example with 45 summaries: rows 19 and 39 end a 20-row block and get a bottom width
            // of 2. Rows 20 and 40 start a new block and get a top width of 2 below.
            if (i == g.v.j_2.i(this.summaryDataList) || i % 20 == 19) {
                bottomBorder = 2.0f;
            } else {
                bottomBorder = 0.0f;
            }
            float topBorder;
            // The i != 0 guard keeps the first block from being flushed before any row has been
            // added.
            if (i != 0 && i % 20 == 0) {
                // Every 20 rows the table is drawn and continued on a new page.
                h2Var.C0(0, -1, 10.0f, 620.0f, k3Var != null ? k3Var.V() : null);
                document.c();
                h2Var = new h2(16);
                h2Var.u0(new float[]{2.3f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 2.3f});
                h2Var.n0(true);
                h2Var.t0(575.0f);
                topBorder = 2.0f;
            } else {
                topBorder = 0.0f;
            }
            h2Var.a(buildValueCell(oVar, BpDateTimeUtils.instance.formatDisplayDate(summary.getDate()), 0, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, String.valueOf(summary.getCountAm()), 1, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, String.valueOf(summary.getAvgSysBpAm()), 2, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, String.valueOf(summary.getAvgDiaBpAm()), 3, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, valueOrNa(summary.getCountAm(), LimitPreferences.companion.getInstance(context).getCategoryName(summary.getAvgSysBpAm(), summary.getAvgDiaBpAm())), 4, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, valueOrNa(summary.getAvgHeartRateBpAm(), String.valueOf(summary.getAvgHeartRateBpAm())), 5, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(summary.getAvgSysBpAm()), String.valueOf(summary.getAvgDiaBpAm()))), 6, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, ReadingFormatter.instance.formatMeanArterialPressure(String.valueOf(summary.getAvgSysBpAm()), String.valueOf(summary.getAvgDiaBpAm()), "#"), 7, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, String.valueOf(summary.getCountPm()), 8, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, String.valueOf(summary.getAvgSysBpPm()), 9, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, String.valueOf(summary.getAvgDiaBpPm()), 10, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, valueOrNa(summary.getCountPm(), LimitPreferences.companion.getInstance(context).getCategoryName(summary.getAvgSysBpPm(), summary.getAvgDiaBpPm())), 11, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, valueOrNa(summary.getAvgHeartRateBpPm(), String.valueOf(summary.getAvgHeartRateBpPm())), 12, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(summary.getAvgSysBpPm()), String.valueOf(summary.getAvgDiaBpPm()))), 13, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, ReadingFormatter.instance.formatMeanArterialPressure(String.valueOf(summary.getAvgSysBpPm()), String.valueOf(summary.getAvgDiaBpPm()), "#"), 14, 0, topBorder, bottomBorder));
            h2Var.a(buildValueCell(oVar, summary.formatWeight(context), 15, 0, topBorder, bottomBorder));
            i++;
        }
        // This flushes the final block, which holds the last 1 to 20 rows.
        h2Var.C0(0, -1, 10.0f, 620.0f, k3Var != null ? k3Var.V() : null);
    }

    private final h2 buildDetailHeaderTable(o oVar, Context context) {
        oVar.y(1);
        oVar.x(10.0f);
        h2 h2Var = new h2(16);
        h2Var.u0(new float[]{2.3f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 2.3f});
        h2Var.n0(true);
        String string = context.getString(R.string.date);
        h_2.e(string, "context.getString(R.string.date)");
        h2Var.a(buildLabeledCell(oVar, string, "", false, 40.0f, g.v.j_2.j(Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f)), 0, false));
        // Two passes add the AM and PM groups of seven cells each. With the date and weight cells
        // that makes 16, matching the 16 value cells per row. For example, header column 7 and row
        // column 7 both hold the AM mean arterial pressure, and column 15 is weight in both.
        int i = 0;
        while (i <= 1) {
            string = context.getString(R.string.n_);
            h_2.e(string, "context.getString(R.string.n_)");
            h2Var.a(buildLabeledCell(oVar, string, "", false, 40.0f, g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string = context.getString(R.string.sys);
            h_2.e(string, "context.getString(R.string.sys)");
            String string2 = context.getString(R.string.mmhg_unit);
            h_2.e(string2, "context.getString(R.string.mmhg_unit)");
            h2Var.a(buildLabeledCell(oVar, string, string2, false, 40.0f, g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string = context.getString(R.string.dia);
            h_2.e(string, "context.getString(R.string.dia)");
            string2 = context.getString(R.string.mmhg_unit);
            h_2.e(string2, "context.getString(R.string.mmhg_unit)");
            h2Var.a(buildLabeledCell(oVar, string, string2, false, 40.0f, g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            String string3 = context.getString(R.string.tab_category);
            h_2.e(string3, "context.getString(R.string.tab_category)");
            Object[] objArr = new Object[1];
            String selectedLimitConst = UserPrefs.factory.getInstance(context).getSelectedLimitConst();
            // Underscores in the stored limit name become spaces, so "X_Y" shows as "X Y". With no
            // selection the placeholder receives null.
            if (selectedLimitConst != null) {
                selectedLimitConst = g.g0.h_2.w(selectedLimitConst, "_", " ", false, 4, null);
            } else {
                selectedLimitConst = null;
            }
            objArr[0] = selectedLimitConst;
            string2 = context.getString(R.string.preference_value, objArr);
            h_2.e(string2, "context.getString(R.stri\u2026Limit?.replace(\"_\", \" \"))");
            h2Var.a(buildLabeledCell(oVar, string3, string2, false, 40.0f, g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string3 = context.getString(R.string.pulse);
            h_2.e(string3, "context.getString(R.string.pulse)");
            string2 = context.getString(R.string._bpm);
            h_2.e(string2, "context.getString(R.string._bpm)");
            h2Var.a(buildLabeledCell(oVar, string3, string2, false, 40.0f, g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string3 = context.getString(R.string.pp);
            h_2.e(string3, "context.getString(R.string.pp)");
            string2 = context.getString(R.string.mmhg_unit);
            h_2.e(string2, "context.getString(R.string.mmhg_unit)");
            h2Var.a(buildLabeledCell(oVar, string3, string2, false, 40.0f, g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string3 = context.getString(R.string.map);
            h_2.e(string3, "context.getString(R.string.map)");
            string2 = context.getString(R.string.mmhg_unit);
            h_2.e(string2, "context.getString(R.string.mmhg_unit)");
            h2Var.a(buildLabeledCell(oVar, string3, string2, false, 40.0f, g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(1.0f)), 0, false));
            i++;
        }
        string = context.getString(R.string.weight);
        h_2.e(string, "context.getString(R.string.weight)");
        h2Var.a(buildLabeledCell(oVar, string, "(" + WeightPrefs.factory.getInstance(context).getWeightUnit() + ")", false, 40.0f, g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(1.0f)), 0, false));
        return h2Var;
    }

    private final h2 buildAmPmHeaderTable(o oVar, Context context) {
        oVar.y(1);
        h2 h2Var = new h2(2);
        String string = context.getString(R.string.am);
        h_2.e(string, "context.getString(R.string.am)");
        // The second argument "" means these two group cells carry a label only.
        h2Var.a(buildLabeledCell(oVar, string, "", true, 20.0f, g.v.j_2.j(Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(0.0f)), 1, true));
        string = context.getString(R.string.pm);
        h_2.e(string, "context.getString(R.string.pm)");
        h2Var.a(buildLabeledCell(oVar, string, "", true, 20.0f, g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(0.0f)), 1, true));
        return h2Var;
    }

    // Columns 0, 7 and 15 get thicker side borders to frame the date, AM and PM groups.
    private final d2 buildValueCell(o oVar, String str, int i, int i2, float f, float f2) {
        d2 d2Var = new d2(new i0(str, oVar));
        d2Var.G0(25.0f);
        d2Var.H0(1);
        d2Var.P0(4);
        List widths;
        // The top-width branch wins. A row that both starts a block and ends the list, such as row
        // 20 of 21, keeps the 0.5 bottom width. Callers only pass 0 or 2, so the exact float
        // comparison holds.
        if (f == 2.0f) {
            switch (i) {
                case 0:
                    widths = g.v.j_2.j(Float.valueOf(2.0f), Float.valueOf(f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                case 7:
                    widths = g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                case 15:
                    widths = g.v.j_2.j(Float.valueOf(1.0f), Float.valueOf(f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                default:
                    widths = g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(f), Float.valueOf(1.0f), Float.valueOf(0.5f));
                    break;
            }
        } else if (f2 == 2.0f) {
            switch (i) {
                case 0:
                    widths = g.v.j_2.j(Float.valueOf(2.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(f2));
                    break;
                case 7:
                    widths = g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(f2));
                    break;
                case 15:
                    widths = g.v.j_2.j(Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(f2));
                    break;
                default:
                    widths = g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(f2));
                    break;
            }
        } else {
            switch (i) {
                case 0:
                    widths = g.v.j_2.j(Float.valueOf(2.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                case 7:
                    widths = g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                case 15:
                    widths = g.v.j_2.j(Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                default:
                    widths = g.v.j_2.j(Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(0.5f));
                    break;
            }
        }
        // Index 1 always carries the row's top width and index 3 its bottom width. Indexes 0 and 2
        // depend on the column.
        d2Var.Y(((Number) widths.get(0)).floatValue());
        d2Var.a0(((Number) widths.get(1)).floatValue());
        d2Var.Z(((Number) widths.get(2)).floatValue());
        d2Var.X(((Number) widths.get(3)).floatValue());
        applyCellStyle(d2Var, i2);
        return d2Var;
    }

    /**
     * Returns "NA" when the given number is 0. Category cells pass the AM or PM count, while
     * heart-rate cells pass the rate itself. Average, pulse-pressure and mean-arterial columns are
     * printed without this check.
     */
    private final String valueOrNa(int i, String str) {
        if (i == 0) {
            return "NA";
        }
        return str;
    }

    private final d2 buildLabeledCell(o oVar, String str, String str2, boolean z, float f, List<Float> list, int i, boolean z2) {
        d2 buildTextCell = buildTextCell(str, str2, oVar, z2);
        buildTextCell.G0(f);
        buildTextCell.H0(1);
        buildTextCell.K0(3.0f);
        // Only the AM/PM group headers pass z as true.
        buildTextCell.P0(z ? 6 : 4);
        buildTextCell.Y(((Number) list.get(0)).floatValue());
        buildTextCell.a0(((Number) list.get(1)).floatValue());
        buildTextCell.Z(((Number) list.get(2)).floatValue());
        buildTextCell.X(((Number) list.get(3)).floatValue());
        // All header cells share the one headerColor created in the constructor.
        buildTextCell.T(this.headerColor);
        applyCellStyle(buildTextCell, i);
        return buildTextCell;
    }
}
