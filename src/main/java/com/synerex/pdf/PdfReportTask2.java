/*
 * Builds a PDF report of blood pressure readings and hands the result to an optional listener. The
 * background step opens an A4 document in the app cache directory and writes a personal-info
 * block, a paged history table and then chart pages. The chart pages cover all time and every
 * range that has entries; when tagged output is on, the same pages follow for each group of
 * readings that share tags, measurement site or body location. The groups are collected in a map
 * that persists across calls, and the shared graph and bar chart views from the base class are
 * reconfigured and snapshotted page by page. The pre-execute hook reports the start, and the
 * post-execute hook reports success or failure and then dismissal.
 */
package com.synerex.pdf;

import android.content.Context;
import android.text.TextUtils;

import com.synerex.R;
import com.synerex.core.customviews.BpStatsFormatter;
import com.synerex.core.customviews.LineGraphBase;
import com.synerex.core.customviews.PdfBarChartView;
import com.synerex.core.customviews.PdfLineGraphView;
import com.synerex.core.database.tables.BpData;
import com.synerex.insights.ChartData2;
import com.synerex.insights.ChartSelection;
import com.synerex.insights.GraphType;
import com.synerex.util.AnalyticsLogger;
import com.synerex.util.BodyPosition;
import com.synerex.util.BpDateTimeUtils;
import com.synerex.util.MeasurementSite;
import com.synerex.util.ReadingFormatter;
import com.synerex.prefs.WeightPrefs;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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

/**
 * Concrete report task: the base class supplies the context reference, the chart views and drawing
 * helpers, and this class decides the page content and order.
 */
public final class PdfReportTask2 extends PdfReportTask {
    /**
     * Readings in the order the history table lists them; also the source for the all-time charts
     * and for building tag groups.
     */
    private final List<BpData> bpEntries;
    /**
     * When true, the graph section is followed by per-group pages for tags, measurement sites and
     * body locations.
     */
    private final boolean includeTagged;
    /**
     * May be null; every notification below checks it first.
     */
    private final OnPdfListener callback;
    /**
     * Group key is the exact string of the first entry that opened the group. Insertion order is
     * kept, so group pages appear in the order groups were first seen. It is filled only by
     * addToGroup and is never cleared.
     */
    private final LinkedHashMap<String, ArrayList<BpData>> groupedEntries;

    /**
     * The context reference and entry list must be non-null (checked here); the listener may be
     * null, and the two views go to the base class for rendering.
     */
    public PdfReportTask2(WeakReference<Context> contextWeakReference, List<BpData> bpEntries, boolean includeTagged, OnPdfListener onPdfListener, PdfLineGraphView pdfLineGraphView, PdfBarChartView pdfBarChartView) {
        super(contextWeakReference, pdfLineGraphView, pdfBarChartView);
        Intrinsics.checkNotNullParameter(contextWeakReference, "contextWeakReference");
        Intrinsics.checkNotNullParameter(bpEntries, "bpEntries");
        this.bpEntries = bpEntries;
        this.includeTagged = includeTagged;
        this.callback = onPdfListener;
        this.groupedEntries = new LinkedHashMap();
    }

    // Entries whose comma-separated tags hold the same items (in any order) share one group.
    private final void addToGroup(String tags, BpData bpData) {
        // Null or empty strings are ignored, because TextUtils.isEmpty treats both as empty. The
        // first group is added without comparison. Later strings are split on commas and compared
        // as sets, with no trimming: "a,b" joins the group "b,a", but "a, b" forms its own group
        // because " b" differs from "b". Tags, sites and locations share this one map, so a site
        // equal to a tag lands in the same group.
        Map hashMap;
        ArrayList arrayList;
        boolean matched;
        if (!TextUtils.isEmpty(tags)) {
            if (this.groupedEntries.isEmpty()) {
                hashMap = this.groupedEntries;
                arrayList = CollectionsKt.arrayListOf(new BpData[]{bpData});
            } else {
                List parts = StringsKt.split(tags, new String[]{","}, false, 0);
                Iterable<String> keySet = this.groupedEntries.keySet();
                Intrinsics.checkNotNullExpressionValue(keySet, "hashMap.keys");
                matched = false;
                for (String key : keySet) {
                    Intrinsics.checkNotNullExpressionValue(key, "keys");
                    List keyParts = StringsKt.split(key, new String[]{","}, false, 0);
                    // Mutual containsAll means set equality, so duplicates are ignored ("a,a"
                    // matches "a"). A new key is added only when nothing matches, so at most one
                    // existing key can match a given string.
                    if (parts.containsAll(keyParts) && keyParts.containsAll(parts)) {
                        ArrayList<BpData> group = this.groupedEntries.get(key);
                        // An existing but empty group is swapped for a fresh list; the entry is
                        // then appended, and the key keeps its first spelling.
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
                // A match means the entry is already placed; returning avoids a second key for the
                // same set.
                if (matched) {
                    return;
                }
                hashMap = this.groupedEntries;
                arrayList = CollectionsKt.arrayListOf(new BpData[]{bpData});
            }
            // No set-equal key exists, so this exact string opens a new group holding just this
            // entry.
            hashMap.put(tags, arrayList);
        }
    }

    /**
     * Graph sizes come from dimension resources, truncated to whole pixels, and are reused for
     * every chart. The all-time set is always drawn; each shorter range follows only when it has
     * entries.
     */
    private final void writeGraphPages(Context context, Document document, PdfWriter writer, Font font) throws DocumentException, IOException {
        int dimension = (int) context.getResources().getDimension(R.dimen.pdf_graph_width);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.pdf_graph_height);
        // A single ChartData2 is reused. Each setChartSelection call switches its range before the
        // next draw, so each range's pages see the selection set just before them.
        ChartData2 chartData = new ChartData2(this.bpEntries, ChartSelection.ALL);
        drawAllCharts(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.all_time).toString());
        if (chartData.hasEntriesInRange(ChartSelection.ONE_DAY)) {
            chartData.setChartSelection(ChartSelection.ONE_DAY);
            drawAllCharts(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_one_day).toString());
        }
        if (chartData.hasEntriesInRange(ChartSelection.ONE_WEEK)) {
            chartData.setChartSelection(ChartSelection.ONE_WEEK);
            drawAllCharts(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_one_week).toString());
        }
        if (chartData.hasEntriesInRange(ChartSelection.TWO_WEEK)) {
            chartData.setChartSelection(ChartSelection.TWO_WEEK);
            drawAllCharts(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_two_week).toString());
        }
        if (chartData.hasEntriesInRange(ChartSelection.ONE_MONTH)) {
            chartData.setChartSelection(ChartSelection.ONE_MONTH);
            drawAllCharts(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_one_month).toString());
        }
        if (chartData.hasEntriesInRange(ChartSelection.THREE_MONTHS)) {
            chartData.setChartSelection(ChartSelection.THREE_MONTHS);
            drawAllCharts(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_three_month).toString());
        }
        if (chartData.hasEntriesInRange(ChartSelection.ONE_YEAR)) {
            chartData.setChartSelection(ChartSelection.ONE_YEAR);
            drawAllCharts(document, font, writer, context, chartData, dimension, dimension2, context.getText(R.string.last_one_year).toString());
        }
        // Tagged section: entries with tags, then with a measurement site, then with a body
        // location are fed to addToGroup in that order. This order decides which key a merged
        // group keeps.
        if (this.includeTagged) {
            Iterable<BpData> iterable = this.bpEntries;
            ArrayList<BpData> arrayList = new ArrayList<>();
            for (BpData bpData : iterable) {
                boolean hasTags = true;
                // Entries with null or empty tags are skipped, so only tagged readings form tag
                // groups.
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
                }
            }
            Iterable<BpData> iterable2 = this.bpEntries;
            ArrayList<BpData> arrayList2 = new ArrayList<>();
            for (BpData bpData : iterable2) {
                // Only readings with a non-empty measurement site are considered for site groups.
                if (bpData.getMeasurementSite() != null && !TextUtils.isEmpty(bpData.getMeasurementSite())) {
                    arrayList2.add(bpData);
                }
            }
            for (BpData bpData : arrayList2) {
                String site = bpData.getMeasurementSite();
                if (site != null) {
                    // Sites beginning with the SELECT entry's English name (case-sensitive) are
                    // placeholders and form no group.
                    if (!StringsKt.startsWith(site, MeasurementSite.SELECT.getEnglishName(), false)) {
                        addToGroup(site, bpData);
                    }
                }
            }
            Iterable<BpData> iterable3 = this.bpEntries;
            ArrayList<BpData> arrayList3 = new ArrayList<>();
            for (BpData bpData : iterable3) {
                // Only readings with a non-empty body location are considered for location groups.
                if (bpData.getMeasurementLocation() != null && !TextUtils.isEmpty(bpData.getMeasurementLocation())) {
                    arrayList3.add(bpData);
                }
            }
            for (BpData bpData : arrayList3) {
                String location = bpData.getMeasurementLocation();
                if (location != null) {
                    // Locations beginning with the BodyPosition SELECT English name are
                    // placeholders and are skipped the same way.
                    if (!StringsKt.startsWith(location, BodyPosition.SELECT.getEnglishName(), false)) {
                        addToGroup(location, bpData);
                    }
                }
            }
            // Each group key is sent to the analytics logger before any group pages are drawn.
            Iterable<String> keys = this.groupedEntries.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "hashMap.keys");
            for (String key : keys) {
                AnalyticsLogger.instance.logEvent("keys --: " + key);
            }
            Iterable<String> groupKeys = this.groupedEntries.keySet();
            Intrinsics.checkNotNullExpressionValue(groupKeys, "hashMap.keys");
            // For each non-empty group, a fresh ChartData2 is built from a list copy of its
            // entries. An all-time page is drawn, then one page per range that has entries. Each
            // of these uses a single drawGraphPage call, not the base class's drawAllCharts.
            for (String key : groupKeys) {
                Collection collection = (ArrayList) this.groupedEntries.get(key);
                if (collection != null && !collection.isEmpty()) {
                    ArrayList<BpData> entries = this.groupedEntries.get(key);
                    if (entries != null) {
                        List entryList = CollectionsKt.toList(entries);
                        if (entryList != null) {
                            ChartData2 tagChartData = new ChartData2(entryList, ChartSelection.ALL);
                            String string = context.getString(R.string.day_title_for_tag_pdf);
                            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.day_title_for_tag_pdf)");
                            // The title resource takes two arguments: the shortened group title
                            // from buildTagTitle and the range label. The key is never null here,
                            // so buildTagTitle returns a string.
                            String format = String.format(string, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.all_time)}, 2));
                            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                            drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format);
                            if (tagChartData.hasEntriesInRange(ChartSelection.ONE_DAY)) {
                                tagChartData.setChartSelection(ChartSelection.ONE_DAY);
                                String string2 = context.getString(R.string.day_title_for_tag_pdf);
                                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format2 = String.format(string2, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_one_day)}, 2));
                                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format2);
                            }
                            if (tagChartData.hasEntriesInRange(ChartSelection.ONE_WEEK)) {
                                tagChartData.setChartSelection(ChartSelection.ONE_WEEK);
                                String string3 = context.getString(R.string.day_title_for_tag_pdf);
                                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format3 = String.format(string3, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_one_week)}, 2));
                                Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format3);
                            }
                            if (tagChartData.hasEntriesInRange(ChartSelection.TWO_WEEK)) {
                                tagChartData.setChartSelection(ChartSelection.TWO_WEEK);
                                String string4 = context.getString(R.string.day_title_for_tag_pdf);
                                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format4 = String.format(string4, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_two_week)}, 2));
                                Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format4);
                            }
                            if (tagChartData.hasEntriesInRange(ChartSelection.ONE_MONTH)) {
                                tagChartData.setChartSelection(ChartSelection.ONE_MONTH);
                                String string5 = context.getString(R.string.day_title_for_tag_pdf);
                                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format5 = String.format(string5, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_one_month)}, 2));
                                Intrinsics.checkNotNullExpressionValue(format5, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format5);
                            }
                            if (tagChartData.hasEntriesInRange(ChartSelection.THREE_MONTHS)) {
                                tagChartData.setChartSelection(ChartSelection.THREE_MONTHS);
                                String string6 = context.getString(R.string.day_title_for_tag_pdf);
                                Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format6 = String.format(string6, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_three_month)}, 2));
                                Intrinsics.checkNotNullExpressionValue(format6, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format6);
                            }
                            // The one-year page is drawn only when the group has readings in that
                            // range, like the ranges above.
                            if (!tagChartData.hasEntriesInRange(ChartSelection.ONE_YEAR)) {
                            } else {
                                tagChartData.setChartSelection(ChartSelection.ONE_YEAR);
                                String string7 = context.getString(R.string.day_title_for_tag_pdf);
                                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.day_title_for_tag_pdf)");
                                String format7 = String.format(string7, Arrays.copyOf(new Object[]{buildTagTitle(context, key), context.getText(R.string.last_one_year)}, 2));
                                Intrinsics.checkNotNullExpressionValue(format7, "java.lang.String.format(format, *args)");
                                drawGraphPage(document, font, writer, context, tagChartData, dimension, dimension2, format7);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call starts a new page and lays out three charts with their average and standard
     * deviation labels. The line graph sits on the left, the systolic bar chart on the right, and
     * the diastolic bar chart below them. The section titles are drawn even when a view is
     * missing; the stats and images appear only when the base class supplies that view.
     */
    private final void drawGraphPage(Document document, Font font, PdfWriter writer, Context context, ChartData2 chartData, int width, int height, String title) throws DocumentException, IOException {
        document.newPage();
        drawCenteredLabel(writer, font, title, 100, 16.0f, true);
        drawLeftLabel(writer, font, context.getString(R.string.bpgraph), 130, 14.0f);
        PdfLineGraphView graphView = getGraphView();
        if (graphView != null) {
            String string = context.getString(R.string.average);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.average)");
            // The formatter returns a pair for the selected entries: the first value is shown as
            // the average and the second as the standard deviation. It is computed again for each
            // label.
            drawLeftLabel(writer, font, buildLabeledText(font, string, (String) BpStatsFormatter.instance.formatBpSummary(chartData.getBpEntries(), context).getFirst()), 160, 12.0f);
            String string2 = context.getString(R.string.std_dev);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.std_dev)");
            drawLeftLabel(writer, font, buildLabeledText(font, string2, (String) BpStatsFormatter.instance.formatBpSummary(chartData.getBpEntries(), context).getSecond()), 180, 12.0f);
            // The view must be configured with this page's data before renderView snapshots it
            // into an image.
            graphView.showLineGraph(GraphType.BLOOD_PRESSURE_GRAPH, chartData, LineGraphBase.DisplayMode.MULTIPLE_PDF);
            addImage(document, renderView(graphView, width, height), 40.0f, 400.0f, 220.0f, 260.0f);
        }
        drawRightLabel(writer, font, context.getString(R.string.sys_chart), 130, 14.0f);
        PdfBarChartView chartView = getChartView();
        if (chartView != null) {
            String string3 = context.getString(R.string.average);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.average)");
            drawRightLabel(writer, font, buildLabeledText(font, string3, (String) BpStatsFormatter.instance.formatSystolicSummary(chartData.getBpEntries(), context).getFirst()), 160, 12.0f);
            String string4 = context.getString(R.string.std_dev);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.std_dev)");
            drawRightLabel(writer, font, buildLabeledText(font, string4, (String) BpStatsFormatter.instance.formatSystolicSummary(chartData.getBpEntries(), context).getSecond()), 180, 12.0f);
            chartView.showBarChart(GraphType.SYSTOLIC_CHART, chartData, LineGraphBase.DisplayMode.MULTIPLE_PDF);
            // The diastolic chart below reuses this same bar chart view. This image has to be
            // rendered before showBarChart reconfigures the view for diastolic data, so
            // these two blocks must keep their order.
            addImage(document, renderView(chartView, width, height), 332.0f, 400.0f, 220.0f, 260.0f);
        }
        // The diastolic section gets its own centered heading and labels, placed further down the
        // page than the two charts above.
        drawCenteredLabel(writer, font, context.getString(R.string.dia_chart), 450, 14.0f, true);
        PdfBarChartView chartView2 = getChartView();
        if (chartView2 != null) {
            String string5 = context.getString(R.string.average);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.average)");
            drawCenteredLabel(writer, font, buildLabeledText(font, string5, (String) BpStatsFormatter.instance.formatDiastolicSummary(chartData.getBpEntries(), context).getFirst()), 480, 12.0f, true);
            String string6 = context.getString(R.string.std_dev);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.std_dev)");
            drawCenteredLabel(writer, font, buildLabeledText(font, string6, (String) BpStatsFormatter.instance.formatDiastolicSummary(chartData.getBpEntries(), context).getSecond()), 500, 12.0f, true);
            chartView2.showBarChart(GraphType.DIASTOLIC_CHART, chartData, LineGraphBase.DisplayMode.MULTIPLE_PDF);
            addImage(document, renderView(chartView2, width, height), 184.0f, 75.0f, 230.0f, 260.0f);
        }
    }

    /**
     * Writes the history table on a new page, with columns reversed for right-to-left layouts. It
     * flushes the table to the page and starts a fresh one whenever the estimated line count would
     * pass nine. Any exception is swallowed, so the report still proceeds to the graph pages.
     */
    private final void drawHistoryTable(Context context, Document document, PdfWriter writer, Font font) {
        String lastHeader;
        try {
            document.newPage();
            // The shared font is changed in place (size 16, bold in this PDF library) for the
            // title. It is reset to 12 normal below, and callers that pass it on see the last
            // setting.
            font.setSize(16.0f);
            font.setStyle(1);
            ColumnText.showTextAligned(writer.getDirectContent(), getDirection(), new Paragraph(context.getText(R.string.history).toString(), font), getTitleX(), 700.0f, 0.0f, getAlignment(), getLeading());
            ArrayList<String> headers = new ArrayList<>();
            // The right-to-left order is the exact reverse of the left-to-right one, so date and
            // notes swap ends and the row cells below must follow the same order.
            if (getRtl()) {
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
            // Example with the eight headers: widths are [1,1,1,1,1,1,1,2], so across the
            // 570-point table the last column gets 2/9 of the width (about 127 points) and the
            // others about 63 each. That last column is notes when left-to-right and date when
            // right-to-left.
            float[] widths = new float[headers.size()];
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                widths[i] = 1.0f;
                if (i + 1 == headers.size()) {
                    // the last column is twice as wide
                    widths[i] = 2.0f;
                }
            }
            PdfPTable table = new PdfPTable(widths);
            font.setSize(12.0f);
            font.setStyle(0);
            int size2 = headers.size();
            int i2 = 0;
            while (i2 < size2) {
                // Header cells are added only to this first table, so pages started by the flush
                // below carry data rows without a header row.
                PdfPCell headerCell = new PdfPCell(new Phrase((String) headers.get(i2), font));
                applyCellStyle(headerCell);
                headerCell.setMinimumHeight(30.0f);
                table.addCell(headerCell);
                i2++;
            }
            // linesOnPage sums each written row's estimated line count for the current page. The
            // index counter is checked only for integer overflow.
            Iterator<BpData> it = this.bpEntries.iterator();
            int index = 0;
            int linesOnPage = 0;
            while (it.hasNext()) {
                BpData bpData = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    break;
                }
                // a page holds at most nine lines of rows; flush the table and start a new page
                if (linesOnPage > 0 && bpData.estimateLineCount() + linesOnPage > 9) {
                    // The table is written at a fixed width and position before the page break. A
                    // new table with the same widths then collects the following rows.
                    table.setTotalWidth(570.0f);
                    table.writeSelectedRows(0, -1, 15.0f, 650.0f, writer.getDirectContent());
                    document.newPage();
                    table = new PdfPTable(widths);
                    font.setSize(12.0f);
                    font.setStyle(0);
                    linesOnPage = 0;
                }
                // One styled cell is refilled and added for each column, in the same order as the
                // headers for the current direction.
                PdfPCell cell = new PdfPCell();
                applyCellStyle(cell);
                cell.setMinimumHeight(50.0f);
                if (getRtl()) {
                    cell.setPhrase(new Phrase(bpData.buildNoteText(true), font));
                    table.addCell(cell);
                    // Mean arterial pressure and pulse pressure are both derived from the systolic
                    // and diastolic values passed as strings.
                    cell.setPhrase(new Phrase(ReadingFormatter.formatMeanArterialPressureDefaults(ReadingFormatter.instance, String.valueOf(bpData.getSysBp()), String.valueOf(bpData.getDiaBp()), null, 4, null).toString(), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(bpData.getSysBp()), String.valueOf(bpData.getDiaBp()))), font));
                    table.addCell(cell);
                    // A weight of exactly zero is shown as "NA". Otherwise it is converted from
                    // the entry's own unit to the unit chosen in the weight preferences, which
                    // also labels the header.
                    cell.setPhrase(new Phrase(bpData.getWeight() == 0.0f ? "NA" : WeightPrefs.factory.formatWeight(Float.valueOf(bpData.getWeight()), bpData.getWeightUnit(), WeightPrefs.factory.getPrefs(context).getWeightUnit()), font));
                    table.addCell(cell);
                    // A heart rate of zero is shown as "NA", not as a reading.
                    cell.setPhrase(new Phrase(bpData.getHeartRate() == 0 ? "NA" : String.valueOf(bpData.getHeartRate()), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(String.valueOf(bpData.getDiaBp()), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(String.valueOf(bpData.getSysBp()), font));
                    table.addCell(cell);
                    // The date column uses the day, short month, two-digit year and 12-hour time
                    // pattern.
                    cell.setPhrase(new Phrase(BpDateTimeUtils.instance.formatWithLocale(bpData.getMeasuredOn(), "dd-MMM-yy hh:mm a", false), font));
                    table.addCell(cell);
                } else {
                    cell.setPhrase(new Phrase(BpDateTimeUtils.instance.formatWithLocale(bpData.getMeasuredOn(), "dd-MMM-yy hh:mm a", false), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(String.valueOf(bpData.getSysBp()), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(String.valueOf(bpData.getDiaBp()), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(bpData.getHeartRate() == 0 ? "NA" : String.valueOf(bpData.getHeartRate()), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(bpData.getWeight() == 0.0f ? "NA" : WeightPrefs.factory.formatWeight(Float.valueOf(bpData.getWeight()), bpData.getWeightUnit(), WeightPrefs.factory.getPrefs(context).getWeightUnit()), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(bpData.getSysBp()), String.valueOf(bpData.getDiaBp()))), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(ReadingFormatter.formatMeanArterialPressureDefaults(ReadingFormatter.instance, String.valueOf(bpData.getSysBp()), String.valueOf(bpData.getDiaBp()), null, 4, null).toString(), font));
                    table.addCell(cell);
                    cell.setPhrase(new Phrase(bpData.buildNoteText(true), font));
                    table.addCell(cell);
                }
                // The estimate is clamped to at least one so every row advances the page count.
                // The break test above uses the raw estimate.
                int lines = bpData.estimateLineCount();
                if (lines <= 0) {
                    lines = 1;
                }
                linesOnPage += lines;
                index = nextIndex;
            }
            // The final table is written the same way. With no entries it holds only the header
            // row.
            table.setTotalWidth(570.0f);
            table.writeSelectedRows(0, -1, 15.0f, 650.0f, writer.getDirectContent());
        } catch (Exception unused) {
        }
    }

    /**
     * Turns a comma-joined group key into a short title. A single item is returned unchanged, and
     * two items are joined with the "and" template. Three or more items show the first two plus a
     * count of the rest and the "more" word; "a,b,c,d" gives a, b and 2 more. A null key returns
     * null.
     */
    private final String buildTagTitle(Context context, String tags) {
        if (tags != null) {
            List parts = StringsKt.split(tags, new String[]{","}, false, 0);
            if (parts != null) {
                if (!parts.isEmpty()) {
                    if (parts.size() != 1) {
                        if (parts.size() == 2) {
                            String string = context.getString(R.string.string_with_and);
                            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.string_with_and)");
                            tags = String.format(string, Arrays.copyOf(new Object[]{parts.get(0), parts.get(1)}, 2));
                        } else {
                            String string2 = context.getString(R.string.string_with_and_with_and_symbol);
                            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026with_and_with_and_symbol)");
                            tags = String.format(string2, Arrays.copyOf(new Object[]{parts.get(0), parts.get(1), Integer.valueOf(parts.size() - 2), context.getString(R.string.more)}, 4));
                        }
                        Intrinsics.checkNotNullExpressionValue(tags, "java.lang.String.format(format, *args)");
                    }
                    // long titles are shortened to the first tag plus a count of the rest
                    if (parts.size() >= 2 && tags.length() > 50) {
                        String string3 = context.getString(R.string.string_with_and_symbol);
                        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.string_with_and_symbol)");
                        tags = String.format(string3, Arrays.copyOf(new Object[]{parts.get(0), Integer.valueOf(parts.size() - 1), context.getString(R.string.more)}, 3));
                        Intrinsics.checkNotNullExpressionValue(tags, "java.lang.String.format(format, *args)");
                    }
                } else {
                    tags = "";
                }
                return tags;
            }
        }
        return null;
    }

    /**
     * A non-null file means success and goes to onPdfGenerated with the flag true; null means
     * failure. Dismissal is reported in both cases, after the result.
     */
    @Override
    protected void onPostExecute(File file) {
        OnPdfListener onPdfListener = this.callback;
        if (file != null) {
            if (onPdfListener != null) {
                onPdfListener.onPdfGenerated(file, true);
            }
        } else if (onPdfListener != null) {
            onPdfListener.onPdfFailed();
        }
        OnPdfListener onPdfListener2 = this.callback;
        if (onPdfListener2 != null) {
            onPdfListener2.onPdfDismissed();
        }
        super.onPostExecute(file);
    }

    @Override
    protected File doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Context context = (Context) getContextWeakReference().get();
        if (context == null) {
            return null;
        }
        Document document = null;
        try {
            Intrinsics.checkNotNullExpressionValue(context, "it");
            applyLocaleSettings(context);
            document = new Document(PageSize.A4);
            Font font = createFont(context);
            File cacheDir = context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "it.cacheDir");
            File absoluteFile = cacheDir.getAbsoluteFile();
            // The output name is fixed, so each run replaces the previous report in the cache
            // directory.
            File file = new File(absoluteFile, "SmartBP.pdf");
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            // The art box leaves a margin inside the A4 page, which measures 595 by 842 points.
            writer.setBoxSize("art", new Rectangle(7.0f, 54.0f, 584.0f, 832.0f));
            writer.setPageEvent(new PortraitPage(context, font));
            document.setMarginMirroring(true);
            // The page event and margin mirroring must be set before opening, because the document
            // starts its first page when opened.
            document.open();
            // The order is fixed: personal info on the first page, then the history table, then
            // the chart pages. Each later section starts its pages with newPage.
            drawPersonalInfo(context, font, writer);
            drawHistoryTable(context, document, writer, font);
            writeGraphPages(context, document, writer, font);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the document finishes writing the PDF. It runs on every path that created
            // the document, before the returned file reaches the post-execute hook.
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
            onPdfListener.onPdfStarted();
        }
    }
}
