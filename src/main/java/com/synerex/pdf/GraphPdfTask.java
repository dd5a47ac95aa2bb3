/*
 * Builds a one-graph PDF report in the background. doInBackground opens either an A4 portrait page
 * or a fixed-size landscape page in the cache directory, attaches a page-event helper, and hands
 * off to renderPdf. renderPdf chooses a title, average and standard-deviation text and a graph
 * view by graph type, draws those labels, renders the view to a bitmap placed on the page, then
 * adds any filter values that are set. onPreExecute and onPostExecute tell the optional listener
 * about the start, then success with the file and orientation or failure, then dismissal. The
 * portrait flag drives page size, box, page event, label drawing and image placement.
 */
package com.synerex.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.synerex.R;
import com.synerex.core.customviews.BpStatsFormatter;
import com.synerex.core.customviews.LineGraphBase;
import com.synerex.core.customviews.PdfBarChartView;
import com.synerex.core.customviews.PdfLineGraphView;
import com.synerex.core.database.tables.BpData;
import com.synerex.export.FilterData;
import com.synerex.insights.ChartData2;
import com.synerex.insights.ChartSelection;
import com.synerex.insights.GraphType;
import com.synerex.util.AnalyticsLogger;
import com.synerex.util.BpDateTimeUtils;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.RectangleReadOnly;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class GraphPdfTask extends PdfReportTask {
    /**
     * Supplies the entries, chart selection, custom date range and filter values; pulse and weight
     * graphs wrap a filtered copy in a new ChartData2 and leave this one unchanged.
     */
    private final ChartData2 chartData;
    /**
     * May be null; every use of it is null-checked.
     */
    private final PdfReportTask.OnPdfListener callback;
    private final GraphType graphType;
    /**
     * True selects A4 portrait and false an 832 by 584 landscape page; it is also passed to
     * drawCenteredLabel and drawFilterTags.
     */
    private final boolean portrait;

    /**
     * The line and bar views go to the superclass; renderPdf reaches them through getGraphView and
     * getChartView and null-checks both results.
     */
    public GraphPdfTask(WeakReference<Context> contextWeakReference, ChartData2 chartData, GraphType type, boolean portrait, PdfReportTask.OnPdfListener listener, PdfLineGraphView lineGraphView, PdfBarChartView barChartView) {
        super(contextWeakReference, lineGraphView, barChartView);
        this.chartData = chartData;
        this.graphType = type;
        this.portrait = portrait;
        this.callback = listener;
    }

    // Returns null when the filter value is unset.
    private final String formatLabel(String value, String label) {
        // A value counts as unset when it is null, empty or the literal placeholder "Select"; e.g.
        // ("Home", "Tags") gives "Tags : Home".
        if (value == null || TextUtils.isEmpty(value) || Intrinsics.areEqual(value, "Select")) {
            return null;
        }
        return label + " : " + value;
    }

    /**
     * Must run after document.open(), as doInBackground does: labels are drawn through the writer
     * and the graph bitmap is added to the document. pdfWidth and pdfHeight come from dimension
     * resources truncated to int and are the size the view is rendered at, not the size placed on
     * the page.
     */
    private final void renderPdf(Context context, Document document, PdfWriter writer, Font font) throws DocumentException, IOException {
        int pdfWidth = (int) context.getResources().getDimension(R.dimen.pdf_graph_width);
        int pdfHeight = (int) context.getResources().getDimension(R.dimen.pdf_graph_height);
        String title;
        Paragraph averageLabel;
        Paragraph stdDevLabel;
        GraphType graphType2 = this.graphType;
        // Each case sets title, averageLabel and stdDevLabel and loads data into a view in
        // SINGLE_PDF mode; any type not listed falls back to the blood-pressure output.
        switch (graphType2) {
            case BLOOD_PRESSURE_GRAPH:
                title = buildTitle(context, R.string.blood_pressure);
                String bpAverage = context.getString(R.string.average);
                // The formatter returns a pair whose first item is the average text and whose
                // second is the standard-deviation text; it is called twice, once for each item.
                averageLabel = buildLabeledText(font, bpAverage, (String) BpStatsFormatter.instance.formatBpSummary(this.chartData.getFilteredEntries(), context).getFirst());
                String bpStdDev = context.getString(R.string.std_dev);
                stdDevLabel = buildLabeledText(font, bpStdDev, (String) BpStatsFormatter.instance.formatBpSummary(this.chartData.getFilteredEntries(), context).getSecond());
                PdfLineGraphView graphView = getGraphView();
                if (graphView != null) {
                    // The view must be loaded here, before renderView below captures it; if the
                    // view is null, the labels are still drawn and no image is added.
                    graphView.showLineGraph(GraphType.BLOOD_PRESSURE_GRAPH, this.chartData, LineGraphBase.DisplayMode.SINGLE_PDF);
                    break;
                }
                break;
            case SYSTOLIC_CHART:
                title = buildTitle(context, R.string.sys_chart);
                String sysAverage = context.getString(R.string.average);
                averageLabel = buildLabeledText(font, sysAverage, (String) BpStatsFormatter.instance.formatSystolicSummary(this.chartData.getFilteredEntries(), context).getFirst());
                String sysStdDev = context.getString(R.string.std_dev);
                stdDevLabel = buildLabeledText(font, sysStdDev, (String) BpStatsFormatter.instance.formatSystolicSummary(this.chartData.getFilteredEntries(), context).getSecond());
                PdfBarChartView chartView = getChartView();
                if (chartView != null) {
                    chartView.showBarChart(GraphType.SYSTOLIC_CHART, this.chartData, LineGraphBase.DisplayMode.SINGLE_PDF);
                    break;
                }
                break;
            case DIASTOLIC_CHART:
                title = buildTitle(context, R.string.dia_chart);
                String diaAverage = context.getString(R.string.average);
                averageLabel = buildLabeledText(font, diaAverage, (String) BpStatsFormatter.instance.formatDiastolicSummary(this.chartData.getFilteredEntries(), context).getFirst());
                String diaStdDev = context.getString(R.string.std_dev);
                stdDevLabel = buildLabeledText(font, diaStdDev, (String) BpStatsFormatter.instance.formatDiastolicSummary(this.chartData.getFilteredEntries(), context).getSecond());
                PdfBarChartView diaChartView = getChartView();
                if (diaChartView != null) {
                    diaChartView.showBarChart(GraphType.DIASTOLIC_CHART, this.chartData, LineGraphBase.DisplayMode.SINGLE_PDF);
                    break;
                }
                break;
            case PULSE_GRAPH:
                List<BpData> pulseCandidates = this.chartData.getFilteredEntries();
                ArrayList pulseEntries = new ArrayList();
                for (BpData entry : pulseCandidates) {
                    // Readings with a heart rate of 0 are left out of both the statistics and the
                    // graph; e.g. rates 70, 0 and 80 are averaged over 70 and 80 only.
                    if (entry.getHeartRate() != 0) {
                        pulseEntries.add(entry);
                    }
                }
                title = buildTitle(context, R.string.pr_graph);
                String pulseAverage = context.getString(R.string.average);
                averageLabel = buildLabeledText(font, pulseAverage, (String) BpStatsFormatter.instance.formatPulseSummary(pulseEntries, context).getFirst());
                String pulseStdDev = context.getString(R.string.std_dev);
                stdDevLabel = buildLabeledText(font, pulseStdDev, (String) BpStatsFormatter.instance.formatPulseSummary(pulseEntries, context).getSecond());
                // Keeps the original chart selection so that the graph shows the same range but
                // only the kept readings.
                ChartData2 pulseChartData = new ChartData2(pulseEntries, this.chartData.getChartSelection());
                PdfLineGraphView pulseGraphView = getGraphView();
                if (pulseGraphView != null) {
                    pulseGraphView.showLineGraph(GraphType.PULSE_GRAPH, pulseChartData, LineGraphBase.DisplayMode.SINGLE_PDF);
                    break;
                }
                break;
            case WEIGHT_GRAPH:
                List<BpData> weightCandidates = this.chartData.getFilteredEntries();
                ArrayList weightEntries = new ArrayList();
                for (BpData entry : weightCandidates) {
                    // Unlike pulse, only weights above zero are kept, so both zero and negative
                    // values are dropped.
                    if (entry.getWeight() > 0) {
                        weightEntries.add(entry);
                    }
                }
                title = buildTitle(context, R.string.weight_graph);
                String weightAverage = context.getString(R.string.average);
                averageLabel = buildLabeledText(font, weightAverage, (String) BpStatsFormatter.instance.formatWeightSummary(weightEntries, context).getFirst());
                String weightStdDev = context.getString(R.string.std_dev);
                stdDevLabel = buildLabeledText(font, weightStdDev, (String) BpStatsFormatter.instance.formatWeightSummary(weightEntries, context).getSecond());
                ChartData2 weightChartData = new ChartData2(weightEntries, this.chartData.getChartSelection());
                PdfLineGraphView weightGraphView = getGraphView();
                if (weightGraphView != null) {
                    weightGraphView.showLineGraph(GraphType.WEIGHT_GRAPH, weightChartData, LineGraphBase.DisplayMode.SINGLE_PDF);
                    break;
                }
                break;
            default:
                title = buildTitle(context, R.string.blood_pressure);
                String defaultAverage = context.getString(R.string.average);
                averageLabel = buildLabeledText(font, defaultAverage, (String) BpStatsFormatter.instance.formatBpSummary(this.chartData.getFilteredEntries(), context).getFirst());
                String defaultStdDev = context.getString(R.string.std_dev);
                stdDevLabel = buildLabeledText(font, defaultStdDev, (String) BpStatsFormatter.instance.formatBpSummary(this.chartData.getFilteredEntries(), context).getSecond());
                PdfLineGraphView defaultGraphView = getGraphView();
                if (defaultGraphView != null) {
                    defaultGraphView.showLineGraph(GraphType.BLOOD_PRESSURE_GRAPH, this.chartData, LineGraphBase.DisplayMode.SINGLE_PDF);
                    break;
                }
                break;
        }
        // Title, average and standard deviation are drawn onto the writer in that order, at
        // offsets 120, 160 and 180, with sizes 16, 12 and 12.
        drawCenteredLabel(writer, font, title, 120, 16.0f, this.portrait);
        drawCenteredLabel(writer, font, averageLabel, 160, 12.0f, this.portrait);
        drawCenteredLabel(writer, font, stdDevLabel, 180, 12.0f, this.portrait);
        // Bar charts are drawn by the chart view, line graphs by the graph view.
        Bitmap renderView = GraphType.lookup.isBarChart(this.graphType.getValue()) ? getChartView() == null ? null : renderView(getChartView(), pdfWidth, pdfHeight) : getGraphView() == null ? null : renderView(getGraphView(), pdfWidth, pdfHeight);
        // A null bitmap, from a missing view, adds no image, but the labels drawn above remain on
        // the page.
        if (this.portrait) {
            if (renderView != null) {
                addImage(document, renderView, 100.0f, 250.0f, 420.0f, 400.0f);
            }
        } else if (renderView != null) {
            addImage(document, renderView, 130.0f, 180.0f, 620.0f, 200.0f);
        }
        // Filter lines appear only when filterData is set and at least one of tags, measurement
        // site and measurement location passes formatLabel; listOfNotNull drops unset values and
        // keeps this order.
        FilterData filterData = this.chartData.getFilterData();
        if (filterData != null) {
            List<String> filterLabels = CollectionsKt.listOfNotNull(new String[]{formatLabel(filterData.getTags(), context.getText(R.string.tags).toString()), formatLabel(filterData.getMeasurementSite(), context.getText(R.string.measurement_site).toString()), formatLabel(filterData.getMeasurementLocation(), context.getText(R.string.measurement_loc).toString())});
            if (!filterLabels.isEmpty()) {
                drawFilterTags(writer, font, filterLabels, this.portrait, context);
            }
        }
    }

    /**
     * For CUSTOM the title ends with the start and end dates as dd-MMM-yy, giving "Title (start -
     * end)"; otherwise it ends with the selection's own label string. StringBuilder appends a
     * missing custom date as the text "null".
     */
    private final String buildTitle(Context context, int titleResId) {
        StringBuilder sb;
        if (this.chartData.getChartSelection() == ChartSelection.CUSTOM) {
            sb = new StringBuilder();
            sb.append(context.getString(titleResId));
            sb.append(" (");
            Date customStartDate = this.chartData.getCustomStartDate();
            sb.append(customStartDate != null ? BpDateTimeUtils.instance.formatWithLocale(customStartDate, "dd-MMM-yy", true) : null);
            sb.append(" - ");
            Date customEndDate = this.chartData.getCustomEndDate();
            sb.append(customEndDate != null ? BpDateTimeUtils.instance.formatWithLocale(customEndDate, "dd-MMM-yy", true) : null);
        } else {
            sb = new StringBuilder();
            sb.append(context.getString(titleResId));
            sb.append(" (");
            sb.append(context.getString(this.chartData.getChartSelection().getLabelResId()));
        }
        sb.append(')');
        return sb.toString();
    }

    @Override
    protected void onPostExecute(File result) {
        PdfReportTask.OnPdfListener onPdfListener = this.callback;
        if (result != null) {
            if (onPdfListener != null) {
                onPdfListener.onPdfGenerated(result, this.portrait);
            }
        } else if (onPdfListener != null) {
            onPdfListener.onPdfFailed();
        }
        PdfReportTask.OnPdfListener onPdfListener2 = this.callback;
        if (onPdfListener2 != null) {
            onPdfListener2.onPdfDismissed();
        }
        super.onPostExecute(result);
    }

    @Override
    protected File doInBackground(Void... params) {
        // The context is held weakly; if it has been collected, no PDF is attempted, and the null
        // result makes onPostExecute report failure.
        Context context = getContextWeakReference().get();
        if (context == null) {
            return null;
        }
        // Declared outside the try so that finally can close it; it stays null if the document is
        // never built, and close is then skipped.
        Document document = null;
        try {
            applyLocaleSettings(context);
            // Landscape uses a custom page 832 wide by 584 tall.
            Document document2 = this.portrait ? new Document(PageSize.A4) : new Document(new RectangleReadOnly(832.0f, 584.0f));
            document = document2;
            Font createFont = createFont(context);
            File cacheDir = context.getCacheDir();
            // Uses a fixed name in the cache directory, so each run overwrites the previous
            // report.
            File file = new File(cacheDir.getAbsoluteFile(), "SmartBP.pdf");
            PdfWriter writer = PdfWriter.getInstance(document2, new FileOutputStream(file));
            writer.setBoxSize("art", new Rectangle(7.0f, 54.0f, 584.0f, 832.0f));
            PdfPageEventHelper pageEvent;
            if (this.portrait) {
                writer.setBoxSize("art", new Rectangle(7.0f, 54.0f, 584.0f, 832.0f));
                pageEvent = new PortraitPage(context, createFont);
            } else {
                writer.setBoxSize("artLandscape", new Rectangle(7.0f, 54.0f, 832.0f, 584.0f));
                pageEvent = new LandscapePage(context, createFont);
            }
            // Registered before document2.open() so that its handlers apply from the first page
            // onward.
            writer.setPageEvent(pageEvent);
            document2.setMarginMirroring(true);
            document2.open();
            // Any exception, including one from renderPdf, is logged and turned into a null
            // result; finally still closes the document.
            renderPdf(context, document2, writer, createFont);
            return file;
        } catch (Exception e) {
            AnalyticsLogger.instance.logEvent("exception : " + e.getLocalizedMessage() + "   " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            if (document != null) {
                document.close();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        PdfReportTask.OnPdfListener onPdfListener = this.callback;
        if (onPdfListener != null) {
            onPdfListener.onPdfStarted();
        }
        super.onPreExecute();
    }
}
