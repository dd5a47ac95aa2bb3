package com.synerex.pdf;

import android.content.Context;
import android.text.TextUtils;

import com.synerex.R;
import com.synerex.core.customviews.BpStatsFormatter;
import com.synerex.core.customviews.PdfBarChartView;
import com.synerex.core.customviews.PdfLineGraphView;
import com.synerex.core.database.tables.BpData;
import com.synerex.insights.ChartData2;
import com.synerex.insights.ChartPeriod;
import com.synerex.insights.GraphType;
import com.synerex.util.AnalyticsLogger;
import com.synerex.util.BodyPosition;
import com.synerex.util.BpDateTimeUtils;
import com.synerex.util.MeasurementSite;
import com.synerex.util.ReadingFormatter;
import com.synerex.prefs.WeightPrefs;

import d.f.b.g0;
import d.f.b.h0;
import d.f.b.i0;
import d.f.b.j0;
import d.f.b.k_2;
import d.f.b.o;
import d.f.b.y0.d2;
import d.f.b.y0.h2;
import d.f.b.y0.k3;
import d.f.b.y0.l;

import g.a0.c.h_2;
import g.a0.c.q;
import g.u;
import g.v.j_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PdfReportTask2 extends PdfReportTask {
    private final List<BpData> bpEntries;
    private final boolean includeTagged;
    private final OnPdfListener callback;
    /**
     * Insertion order here decides the order of group pages. The map is only ever added to, never
     * cleared.
     */
    private final LinkedHashMap<String, ArrayList<BpData>> groupedEntries;

    /**
     * Graph and chart views may be null, in which case drawGraphPage skips the matching image. The
     * callback may be null too, and every use checks it.
     */
    public PdfReportTask2(WeakReference<Context> contextWeakReference, List<BpData> bpEntries, boolean includeTagged, OnPdfListener onPdfListener, PdfLineGraphView pdfLineGraphView, PdfBarChartView pdfBarChartView) {
        super(contextWeakReference, pdfLineGraphView, pdfBarChartView);
        h_2.f(contextWeakReference, "contextWeakReference");
        h_2.f(bpEntries, "bpEntries");
        this.bpEntries = bpEntries;
        this.includeTagged = includeTagged;
        this.callback = onPdfListener;
        this.groupedEntries = new LinkedHashMap();
    }

    // Entries whose comma-separated tags hold the same items (in any order) share one group.
    private final void addToGroup(String tags, BpData bpData) {
        Map hashMap;
        ArrayList arrayList;
        boolean matched;
        if (!TextUtils.isEmpty(tags)) {
            if (this.groupedEntries.isEmpty()) {
                hashMap = this.groupedEntries;
                arrayList = j_2.c(new BpData[]{bpData});
            } else {
                List parts = g.g0.h_2.o0(tags, new String[]{","}, false, 0, 6, null);
                Iterable<String> keySet = this.groupedEntries.keySet();
                h_2.e(keySet, "hashMap.keys");
                matched = false;
                // At most one key can match. An input that equals an existing key as a set is
                // added to that key instead of getting its own. The loop still visits every key.
                for (String key : keySet) {
                    h_2.e(key, "keys");
                    List keyParts = g.g0.h_2.o0(key, new String[]{","}, false, 0, 6, null);
                    // Containment checked both ways makes this a set comparison, so "a,b" joins
                    // the group keyed "b,a". Since containsAll ignores how often an item appears,
                    // a repeated item does not open a separate group. The key keeps the spelling
                    // of the first entry that created it.
                    if (parts.containsAll(keyParts) && keyParts.containsAll(parts)) {
                        ArrayList<BpData> group = this.groupedEntries.get(key);
                        if (group != null && group.isEmpty()) {
                            group = new ArrayList<>();
                        }
                        if (group != null) {
                            group.add(bpData);
                        }
                        this.groupedEntries.put(key, group);
                        matched = true;
                    }
                }
                if (matched) {
                    return;
                }
                hashMap = this.groupedEntries;
                arrayList = j_2.c(new BpData[]{bpData});
            }
            // Tags, measurement sites and locations all share this one map. A site or location
            // spelled like an existing tag key therefore lands in that tag's group.
            hashMap.put(tags, arrayList);
        }
    }

    /**
     * Pages come in a fixed order. All data comes first, then one page for each period from one
     * day to one year that hasDataFor accepts. If includeTagged is set, the same sequence follows
     * for every group.
     */
    private final void writeGraphPages(Context context, d.f.b.j_2 document, k3 writer, o font) throws k_2, IOException {
        int dimension = (int) context.getResources().getDimension(R.dimen.pdf_graph_width);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.pdf_graph_height);
        ChartData2 chartData = new ChartData2(this.bpEntries, ChartPeriod.ALL, null, null, null, null, 60, null);
        drawChartPage(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.all_time).toString());
        // The same ChartData2 object is filtered in turn, so each page sees the state left by the
        // previous filterBy call. Reordering these blocks changes what every later page receives.
        if (chartData.hasDataFor(ChartPeriod.ONE_DAY)) {
            chartData.filterBy(ChartPeriod.ONE_DAY);
            drawChartPage(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_one_day).toString());
        }
        if (chartData.hasDataFor(ChartPeriod.ONE_WEEK)) {
            chartData.filterBy(ChartPeriod.ONE_WEEK);
            drawChartPage(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_one_week).toString());
        }
        if (chartData.hasDataFor(ChartPeriod.TWO_WEEK)) {
            chartData.filterBy(ChartPeriod.TWO_WEEK);
            drawChartPage(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_two_week).toString());
        }
        if (chartData.hasDataFor(ChartPeriod.ONE_MONTH)) {
            chartData.filterBy(ChartPeriod.ONE_MONTH);
            drawChartPage(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_one_month).toString());
        }
        if (chartData.hasDataFor(ChartPeriod.THREE_MONTHS)) {
            chartData.filterBy(ChartPeriod.THREE_MONTHS);
            drawChartPage(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_three_month).toString());
        }
        if (chartData.hasDataFor(ChartPeriod.ONE_YEAR)) {
            chartData.filterBy(ChartPeriod.ONE_YEAR);
            drawChartPage(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_one_year).toString());
        }
        if (this.includeTagged) {
            // Groups are built from tags first, then measurement site, then location. The map
            // keeps insertion order, so group pages follow the order in which each key was first
            // seen.
            Iterable<BpData> iterable = this.bpEntries;
            ArrayList<BpData> arrayList = new ArrayList<>();
            for (BpData bpData : iterable) {
                boolean hasTags = true;
                if (bpData.getTags() == null || TextUtils.isEmpty(bpData.getTags())) {
                    hasTags = false;
                }
                if (hasTags) {
                    arrayList.add(bpData);
                }
            }
            for (BpData bpData : arrayList) {
                String tags = bpData.getTags();
                if (tags != null) {
                    addToGroup(tags, bpData);
                    u unitValue = u.a;
                }
            }
            Iterable<BpData> iterable2 = this.bpEntries;
            ArrayList<BpData> arrayList2 = new ArrayList<>();
            for (BpData bpData : iterable2) {
                if (bpData.getMeasurementSite() != null && !TextUtils.isEmpty(bpData.getMeasurementSite())) {
                    arrayList2.add(bpData);
                }
            }
            for (BpData bpData : arrayList2) {
                String site = bpData.getMeasurementSite();
                if (site != null) {
                    // Sites matching the English name of MeasurementSite.SELECT stay out of the
                    // groups, as do locations matching BodyPosition.SELECT below.
                    if (!g.g0.h_2.G(site, MeasurementSite.SELECT.getEnglishName(), false, 2, null)) {
                        addToGroup(site, bpData);
                    }
                    u unitValue = u.a;
                }
            }
            Iterable<BpData> iterable3 = this.bpEntries;
            ArrayList<BpData> arrayList3 = new ArrayList<>();
            for (BpData bpData : iterable3) {
                if (bpData.getMeasurementLocation() != null && !TextUtils.isEmpty(bpData.getMeasurementLocation())) {
                    arrayList3.add(bpData);
                }
            }
            for (BpData bpData : arrayList3) {
                String location = bpData.getMeasurementLocation();
                if (location != null) {
                    if (!g.g0.h_2.G(location, BodyPosition.SELECT.getEnglishName(), false, 2, null)) {
                        addToGroup(location, bpData);
                    }
                    u unitValue = u.a;
                }
            }
            Iterable<String> keys = this.groupedEntries.keySet();
            h_2.e(keys, "hashMap.keys");
            for (String key : keys) {
                AnalyticsLogger.instance.logEvent("keys --: " + key);
            }
            Iterable<String> groupKeys = this.groupedEntries.keySet();
            h_2.e(groupKeys, "hashMap.keys");
            for (String key : groupKeys) {
                Collection collection = (ArrayList) this.groupedEntries.get(key);
                // A missing or empty group produces no pages.
                if (collection != null && !collection.isEmpty()) {
                    ArrayList<BpData> entries = this.groupedEntries.get(key);
                    if (entries != null) {
                        List entryList = j_2.Q(entries);
                        if (entryList != null) {
                            // Each group gets its own ChartData2, built with the same arguments as
                            // the all-entries one, so filtering it leaves the main chart data
                            // untouched.
                            ChartData2 tagChartData = new ChartData2(entryList, ChartPeriod.ALL, null, null, null, null, 60, null);
                            q qVar = q.a;
                            String string = context.getString(R.string.day_title_for_tag_pdf);
                            h_2.e(string, "context.getString(R.string.day_title_for_tag_pdf)");
                            // The title string takes two arguments: the group title from
                            // buildTagTitle and the period label.
                            String format = String.format(string, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.all_time)}, 2));
                            h_2.e(format, "java.lang.String.format(format, *args)");
                            drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format);
                            if (tagChartData.hasDataFor(ChartPeriod.ONE_DAY)) {
                                tagChartData.filterBy(ChartPeriod.ONE_DAY);
                                q qVar2 = q.a;
                                String string2 = context.getString(R.string.day_title_for_tag_pdf);
                                h_2.e(string2, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format2 = String.format(string2, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_one_day)}, 2));
                                h_2.e(format2, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format2);
                            }
                            if (tagChartData.hasDataFor(ChartPeriod.ONE_WEEK)) {
                                tagChartData.filterBy(ChartPeriod.ONE_WEEK);
                                q qVar3 = q.a;
                                String string3 = context.getString(R.string.day_title_for_tag_pdf);
                                h_2.e(string3, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format3 = String.format(string3, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_one_week)}, 2));
                                h_2.e(format3, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format3);
                            }
                            if (tagChartData.hasDataFor(ChartPeriod.TWO_WEEK)) {
                                tagChartData.filterBy(ChartPeriod.TWO_WEEK);
                                q qVar4 = q.a;
                                String string4 = context.getString(R.string.day_title_for_tag_pdf);
                                h_2.e(string4, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format4 = String.format(string4, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_two_week)}, 2));
                                h_2.e(format4, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format4);
                            }
                            if (tagChartData.hasDataFor(ChartPeriod.ONE_MONTH)) {
                                tagChartData.filterBy(ChartPeriod.ONE_MONTH);
                                q qVar5 = q.a;
                                String string5 = context.getString(R.string.day_title_for_tag_pdf);
                                h_2.e(string5, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format5 = String.format(string5, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_one_month)}, 2));
                                h_2.e(format5, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format5);
                            }
                            if (tagChartData.hasDataFor(ChartPeriod.THREE_MONTHS)) {
                                tagChartData.filterBy(ChartPeriod.THREE_MONTHS);
                                q qVar6 = q.a;
                                String string6 = context.getString(R.string.day_title_for_tag_pdf);
                                h_2.e(string6, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format6 = String.format(string6, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_three_month)}, 2));
                                h_2.e(format6, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format6);
                            }
                            if (!tagChartData.hasDataFor(ChartPeriod.ONE_YEAR)) {
                                u uVar = u.a;
                            } else {
                                tagChartData.filterBy(ChartPeriod.ONE_YEAR);
                                q qVar7 = q.a;
                                String string7 = context.getString(R.string.day_title_for_tag_pdf);
                                h_2.e(string7, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format7 = String.format(string7, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_one_year)}, 2));
                                h_2.e(format7, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format7);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Headings at y 130 and 450 are drawn even when a view is missing. The average and standard
     * deviation lines and the image appear only when the view exists. The top row has the line
     * graph on the left and the systolic chart on the right, with the diastolic chart centred
     * below.
     */
    private final void drawGraphPage(d.f.b.j_2 document, o font, k3 writer, Context context, ChartData2 chartData, int width, int height, String title) throws k_2, IOException {
        document.c();
        PdfReportTask.drawTextAtDefaults(this, writer, font, title, 100, 16.0f, false, 32, null);
        drawLeftLabel(writer, font, context.getString(R.string.bpgraph), 130, 14.0f);
        PdfLineGraphView graphView = getGraphView();
        if (graphView != null) {
            String string = context.getString(R.string.average);
            h_2.e(string, "context.getString(R.string.average)");
            drawLeftLabel(writer, font, buildLabeledText(font, string, (String) BpStatsFormatter.instance.formatBpSummary(chartData.getEntries(), context).c()), 160, 12.0f);
            String string2 = context.getString(R.string.std_dev);
            h_2.e(string2, "context.getString(R.string.std_dev)");
            drawLeftLabel(writer, font, buildLabeledText(font, string2, (String) BpStatsFormatter.instance.formatBpSummary(chartData.getEntries(), context).d()), 180, 12.0f);
            PdfLineGraphView.showLineGraphDefaults(graphView, GraphType.BLOOD_PRESSURE_GRAPH, chartData, null, 4, null);
            addImage(document, renderView(graphView, width, height), 40.0f, 400.0f, 220.0f, 260.0f);
        }
        drawRightLabel(writer, font, context.getString(R.string.sys_chart), 130, 14.0f);
        PdfBarChartView chartView = getChartView();
        if (chartView != null) {
            String string3 = context.getString(R.string.average);
            h_2.e(string3, "context.getString(R.string.average)");
            drawRightLabel(writer, font, buildLabeledText(font, string3, (String) BpStatsFormatter.instance.formatSystolicSummary(chartData.getEntries(), context).c()), 160, 12.0f);
            String string4 = context.getString(R.string.std_dev);
            h_2.e(string4, "context.getString(R.string.std_dev)");
            drawRightLabel(writer, font, buildLabeledText(font, string4, (String) BpStatsFormatter.instance.formatSystolicSummary(chartData.getEntries(), context).d()), 180, 12.0f);
            PdfBarChartView.showBarChartDefaults(chartView, GraphType.SYSTOLIC_CHART, chartData, null, 4, null);
            // The diastolic chart below reuses this same bar chart view. This image has to be
            // rendered before showBarChartDefaults reconfigures the view for diastolic data, so
            // these two blocks must keep their order.
            addImage(document, renderView(chartView, width, height), 332.0f, 400.0f, 220.0f, 260.0f);
        }
        PdfReportTask.drawTextAtDefaults(this, writer, font, context.getString(R.string.dia_chart), 450, 14.0f, false, 32, null);
        PdfBarChartView chartView2 = getChartView();
        if (chartView2 != null) {
            String string5 = context.getString(R.string.average);
            h_2.e(string5, "context.getString(R.string.average)");
            PdfReportTask.drawTextAtDefaults(this, writer, font, buildLabeledText(font, string5, (String) BpStatsFormatter.instance.formatDiastolicSummary(chartData.getEntries(), context).c()), 480, 12.0f, false, 32, null);
            String string6 = context.getString(R.string.std_dev);
            h_2.e(string6, "context.getString(R.string.std_dev)");
            PdfReportTask.drawTextAtDefaults(this, writer, font, buildLabeledText(font, string6, (String) BpStatsFormatter.instance.formatDiastolicSummary(chartData.getEntries(), context).d()), 500, 12.0f, false, 32, null);
            PdfBarChartView.showBarChartDefaults(chartView2, GraphType.DIASTOLIC_CHART, chartData, null, 4, null);
            addImage(document, renderView(chartView2, width, height), 184.0f, 75.0f, 230.0f, 260.0f);
        }
    }

    private final void drawHistoryTable(Context context, d.f.b.j_2 document, k3 writer, o font) {
        String lastHeader;
        // Any exception while building the table is swallowed, so doInBackground still goes on to
        // the graph pages.
        try {
            document.c();
            font.x(16.0f);
            font.y(1);
            l.U(writer.V(), getDirection(), new h0(context.getText(R.string.history).toString(), font), getTitleX(), 700.0f, 0.0f, getAlignment(), getLeading());
            ArrayList<String> headers = new ArrayList<>();
            // Right-to-left layouts list the columns in reverse, so the date still comes first in
            // reading order.
            if (isRtl()) {
                headers.add(context.getText(R.string.notes).toString());
                headers.add(context.getString(R.string.map) + "\n(mmHg)");
                headers.add(context.getString(R.string.pp) + "\n(mmHg)");
                headers.add(context.getText(R.string.weight).toString() + "\n" + WeightPrefs.factory.getPrefs(context).getWeightUnit());
                headers.add(context.getText(R.string.pulse).toString() + "\n(BPM)");
                headers.add(context.getText(R.string.dia).toString() + "\n(mmHg)");
                headers.add(context.getText(R.string.sys).toString() + "\n(mmHg)");
                lastHeader = context.getText(R.string.date).toString();
            } else {
                headers.add(context.getText(R.string.date).toString());
                headers.add(context.getText(R.string.sys).toString() + "\n(mmHg)");
                headers.add(context.getText(R.string.dia).toString() + "\n(mmHg)");
                headers.add(context.getText(R.string.pulse).toString() + "\n(BPM)");
                headers.add(context.getText(R.string.weight).toString() + "\n" + WeightPrefs.factory.getPrefs(context).getWeightUnit());
                headers.add(context.getString(R.string.pp) + "\n(mmHg)");
                headers.add(context.getString(R.string.map) + "\n(mmHg)");
                lastHeader = context.getText(R.string.notes).toString();
            }
            headers.add(lastHeader);
            // Eight headers give seven widths of 1 and a final width of 2, so the last column gets
            // 2/9 of the row. In right-to-left order that column is the date; otherwise it is the
            // notes.
            float[] widths = new float[headers.size()];
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                widths[i] = 1.0f;
                if (i + 1 == headers.size()) {
                    // the last column is twice as wide
                    widths[i] = 2.0f;
                }
            }
            h2 table = new h2(widths);
            font.x(12.0f);
            font.y(0);
            int size2 = headers.size();
            int i2 = 0;
            while (i2 < size2) {
                d2 headerCell = new d2(new i0((String) headers.get(i2), font));
                applyCellStyle(headerCell);
                headerCell.I0(30.0f);
                table.a(headerCell);
                i2++;
            }
            Iterator<BpData> it = this.bpEntries.iterator();
            int index = 0;
            int linesOnPage = 0;
            while (it.hasNext()) {
                // The page-break test only fires once a row is already on the page, so a first row
                // taller than nine lines is still placed alone. The test uses the raw line count,
                // while the running total counts at least one line per row. Example: rows of 4 and
                // 4 lines give 8. A 1-line row then makes 9 and stays. A 2-line row makes 10 and
                // opens a new page.
                BpData bpData = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    j_2.o();
                    break;
                }
                // a page holds at most nine lines of rows; flush the table and start a new page
                if (linesOnPage > 0 && bpData.getLineCount() + linesOnPage > 9) {
                    table.t0(570.0f);
                    table.C0(0, -1, 15.0f, 650.0f, writer.V());
                    document.c();
                    table = new h2(widths);
                    font.x(12.0f);
                    font.y(0);
                    linesOnPage = 0;
                }
                d2 cell = new d2();
                applyCellStyle(cell);
                cell.I0(50.0f);
                // Cells must be added in exactly the header order for the active direction, or
                // values land under the wrong heading.
                if (isRtl()) {
                    cell.M0(new i0(bpData.buildNoteText(true), font));
                    table.a(cell);
                    cell.M0(new i0(ReadingFormatter.formatMeanArterialPressureDefaults(ReadingFormatter.instance, String.valueOf(bpData.getSystolic()), String.valueOf(bpData.getDiastolic()), null, 4, null).toString(), font));
                    table.a(cell);
                    cell.M0(new i0(String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(bpData.getSystolic()), String.valueOf(bpData.getDiastolic()))), font));
                    table.a(cell);
                    // A zero weight or zero pulse prints "NA". Weight is converted from the
                    // entry's own unit to the unit chosen in the weight preferences, which also
                    // labels the header.
                    cell.M0(new i0(bpData.getWeight() == 0.0f ? "NA" : WeightPrefs.factory.formatWeight(Float.valueOf(bpData.getWeight()), bpData.getWeightUnit(), WeightPrefs.factory.getPrefs(context).getWeightUnit()), font));
                    table.a(cell);
                    cell.M0(new i0(bpData.getPulse() == 0 ? "NA" : String.valueOf(bpData.getPulse()), font));
                    table.a(cell);
                    cell.M0(new i0(String.valueOf(bpData.getDiastolic()), font));
                    table.a(cell);
                    cell.M0(new i0(String.valueOf(bpData.getSystolic()), font));
                    table.a(cell);
                    // Uses a 12-hour clock with an AM/PM marker and a two-digit year.
                    cell.M0(new i0(BpDateTimeUtils.formatWithLocaleDefaults(BpDateTimeUtils.instance, bpData.getTimestamp(), "dd-MMM-yy hh:mm a", false, 4, null), font));
                    table.a(cell);
                } else {
                    cell.M0(new i0(BpDateTimeUtils.formatWithLocaleDefaults(BpDateTimeUtils.instance, bpData.getTimestamp(), "dd-MMM-yy hh:mm a", false, 4, null), font));
                    table.a(cell);
                    cell.M0(new i0(String.valueOf(bpData.getSystolic()), font));
                    table.a(cell);
                    cell.M0(new i0(String.valueOf(bpData.getDiastolic()), font));
                    table.a(cell);
                    cell.M0(new i0(bpData.getPulse() == 0 ? "NA" : String.valueOf(bpData.getPulse()), font));
                    table.a(cell);
                    cell.M0(new i0(bpData.getWeight() == 0.0f ? "NA" : WeightPrefs.factory.formatWeight(Float.valueOf(bpData.getWeight()), bpData.getWeightUnit(), WeightPrefs.factory.getPrefs(context).getWeightUnit()), font));
                    table.a(cell);
                    cell.M0(new i0(String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(bpData.getSystolic()), String.valueOf(bpData.getDiastolic()))), font));
                    table.a(cell);
                    cell.M0(new i0(ReadingFormatter.formatMeanArterialPressureDefaults(ReadingFormatter.instance, String.valueOf(bpData.getSystolic()), String.valueOf(bpData.getDiastolic()), null, 4, null).toString(), font));
                    table.a(cell);
                    cell.M0(new i0(bpData.buildNoteText(true), font));
                    table.a(cell);
                }
                int lines = bpData.getLineCount();
                // A row reporting zero or negative lines still uses one line of the nine-line
                // budget.
                if (lines <= 0) {
                    lines = 1;
                }
                linesOnPage += lines;
                index = nextIndex;
            }
            table.t0(570.0f);
            table.C0(0, -1, 15.0f, 650.0f, writer.V());
        } catch (Exception unused) {
        }
    }

    /**
     * Builds the page title for a group key. Null gives null, and no parts gives an empty string.
     * One part is returned unchanged. Two parts are joined with string_with_and. Three or more
     * show the first two plus a count of the rest; for example, five parts show the first two and
     * 3 more.
     */
    private final String buildTagTitle(Context context, String tags) {
        if (tags != null) {
            List parts = g.g0.h_2.o0(tags, new String[]{","}, false, 0, 6, null);
            if (parts != null) {
                if (!parts.isEmpty()) {
                    if (parts.size() != 1) {
                        if (parts.size() == 2) {
                            q qVar = q.a;
                            String string = context.getString(R.string.string_with_and);
                            h_2.e(string, "context.getString(R.string.string_with_and)");
                            tags = String.format(string, Arrays.copyOf(new Object[]{parts.get(0), parts.get(1)}, 2));
                        } else {
                            q qVar2 = q.a;
                            String string2 = context.getString(R.string.string_with_and_with_and_symbol);
                            h_2.e(string2, "context.getString(R.stri\u2026with_and_with_and_symbol)");
                            tags = String.format(string2, Arrays.copyOf(new Object[]{parts.get(0), parts.get(1), Integer.valueOf(parts.size() - 2), context.getString(R.string.more)}, 4));
                        }
                        h_2.e(tags, "java.lang.String.format(format, *args)");
                    }
                    // long titles are shortened to the first tag plus a count of the rest
                    if (parts.size() >= 2 && tags.length() > 50) {
                        q qVar3 = q.a;
                        String string3 = context.getString(R.string.string_with_and_symbol);
                        h_2.e(string3, "context.getString(R.string.string_with_and_symbol)");
                        tags = String.format(string3, Arrays.copyOf(new Object[]{parts.get(0), Integer.valueOf(parts.size() - 1), context.getString(R.string.more)}, 3));
                        h_2.e(tags, "java.lang.String.format(format, *args)");
                    }
                } else {
                    tags = "";
                }
                return tags;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        OnPdfListener onPdfListener = this.callback;
        if (file != null) {
            if (onPdfListener != null) {
                OnPdfListener.PdfListenerDefaults.onPdfReady(onPdfListener, file, false, 2, null);
            }
        } else if (onPdfListener != null) {
            onPdfListener.onPdfStarted();
        }
        OnPdfListener onPdfListener2 = this.callback;
        if (onPdfListener2 != null) {
            onPdfListener2.onPdfDismissed();
        }
        super.onPostExecute(file);
    }

    /**
     * A context that has already been released yields null without touching the file.
     */
    @Override
    protected File doInBackground(Void... params) {
        h_2.f(params, "params");
        Context context = (Context) getContextRef().get();
        if (context == null) {
            return null;
        }
        d.f.b.j_2 document = null;
        try {
            h_2.e(context, "it");
            // Locale settings are applied before any font or string is read.
            applyLocaleSettings(context);
            document = new d.f.b.j_2(g0.a);
            o font = createFont(context);
            // The report is written to SmartBP.pdf in the cache directory. FileOutputStream
            // truncates an existing file, so each run replaces the previous report.
            File cacheDir = context.getCacheDir();
            h_2.e(cacheDir, "it.cacheDir");
            File absoluteFile = cacheDir.getAbsoluteFile();
            File file = new File(absoluteFile, "SmartBP.pdf");
            k3 writer = k3.c0(document, new FileOutputStream(file));
            writer.D0("art", new j0(7.0f, 54.0f, 584.0f, 832.0f));
            writer.F0(new PortraitPage(context, font));
            document.d(true);
            document.b();
            // These three calls fix the page order: personal info, then history, then graphs.
            drawPersonalInfo(context, font, writer);
            drawHistoryTable(context, document, writer, font);
            writeGraphPages(context, document, writer, font);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Null here means the failure came before the document was created.
            if (document != null) {
                document.close();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        OnPdfListener onPdfListener = this.callback;
        if (onPdfListener != null) {
            onPdfListener.onPdfCancelled();
        }
    }
}
