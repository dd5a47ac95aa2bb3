/*
 * Builds a blood-pressure summary PDF in the app's cache directory on a background task and
 * reports the outcome to an OnPdfListener. doInBackground picks a font by locale and opens an A4
 * document. It then writes three parts in order: the inherited personal-info section, a header
 * with a 16-column AM/PM table of daily summaries, and one or two sets of charts. The listener
 * hears onPdfStarted first, then either onPdfGenerated or onPdfFailed, then onPdfDismissed. A
 * single Font object is passed through every drawing step, and each step changes its size and
 * style in place, so the order of calls decides how later text looks. Tables sit at absolute page
 * coordinates, and each one starts where the one above it ends.
 */
package com.synerex.pdf;

import android.content.Context;

import com.synerex.R;
import com.synerex.core.customviews.PdfBarChartView;
import com.synerex.core.customviews.PdfLineGraphView;
import com.synerex.core.database.tables.BpData;
import com.synerex.export.FilterData;
import com.synerex.export.SummaryBpData;
import com.synerex.export.SummaryBpDataConverter;
import com.synerex.insights.ChartData2;
import com.synerex.insights.ChartSelection;
import com.synerex.util.BpDateTimeUtils;
import com.synerex.util.ReadingFormatter;
import com.synerex.util.ReportHelper;
import com.synerex.prefs.LimitPreferences;
import com.synerex.prefs.UserPrefs;
import com.synerex.prefs.WeightPrefs;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.html.WebColors;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PdfReportTask3 extends PdfReportTask {
    /**
     * Daily AM/PM summaries. Each entry becomes one table row, and the whole list is also
     * converted to BpData for the average charts. The constructor requires it to be non-null.
     */
    private ArrayList<SummaryBpData> summaryDataList;
    /**
     * Individual readings for the second chart set. When this is null, that set is skipped.
     */
    private List<BpData> bpRecords;
    /**
     * Supplies the period label and the date range. When it is null, addReportHeader draws no
     * title or table, and chart titles are formatted with a null label.
     */
    private FilterData patientProfile;
    private PdfReportTask.OnPdfListener listener;
    /**
     * Background fill of every header cell made by buildLabeledCell. It is parsed once in the
     * constructor and shared by all those cells.
     */
    private Color headerColor;

    /**
     * lineGraphView and barChartView go unchanged to the base class. patientProfile and bpRecords
     * may be null; the other reference arguments are checked.
     */
    public PdfReportTask3(WeakReference<Context> contextWeakReference, ArrayList<SummaryBpData> summaryDataList, List<BpData> bpRecords, FilterData patientProfile, PdfReportTask.OnPdfListener listener, PdfLineGraphView lineGraphView, PdfBarChartView barChartView) {
        super(contextWeakReference, lineGraphView, barChartView);
        Intrinsics.checkNotNullParameter(contextWeakReference, "contextWeakReference");
        Intrinsics.checkNotNullParameter(summaryDataList, "summaryDataList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.summaryDataList = summaryDataList;
        this.bpRecords = bpRecords;
        this.patientProfile = patientProfile;
        this.listener = listener;
        this.headerColor = WebColors.getRGBColor("#E8EAF6");
    }

    /**
     * A null file, which comes from a collected context or from any exception in doInBackground,
     * leads to onPdfFailed; otherwise onPdfGenerated is called with true. onPdfDismissed follows
     * in both cases.
     */
    @Override
    protected void onPostExecute(File file) {
        PdfReportTask.OnPdfListener onPdfListener = this.listener;
        if (file != null) {
            onPdfListener.onPdfGenerated(file, true);
        } else {
            onPdfListener.onPdfFailed();
        }
        this.listener.onPdfDismissed();
        super.onPostExecute(file);
    }

    /**
     * Returns the written file, or null when the context is gone or any step throws. The finally
     * block closes the document after the return value is computed but before it reaches
     * onPostExecute, so the file is finished by the time the listener gets it.
     */
    @Override
    protected File doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Context context = (Context) getContextWeakReference().get();
        if (context == null) {
            return null;
        }
        Document document = null;
        try {
            // The RTL flag changes the direction, leading, alignment and title x-position that the
            // inherited getters later hand to the drawing calls. The value 580 places the title
            // near the right edge of an A4 page, which is 595 points wide.
            if (context.getResources().getBoolean(R.bool.isRTL)) {
                setDirection(2);
                setLeading(1);
                setAlignment(2);
                setRtl(true);
                setTitleX(580.0f);
            }
            document = new Document(PageSize.A4);
            BaseFont baseFont;
            // Korean and Russian use arialuni, Arabic uses ArabicNazli, and every other locale
            // name uses DroidSansFallback. Identity-H with embedding set to true lets the PDF show
            // any glyph the chosen font holds.
            File file = (Intrinsics.areEqual(context.getText(R.string.locale_name), "Korean") || Intrinsics.areEqual(context.getText(R.string.locale_name), "Russian")) ? new File("assets/fonts/arialuni.TTF") : Intrinsics.areEqual(context.getText(R.string.locale_name), "Arabic") ? new File("assets/fonts/ArabicNazli.ttf") : new File("assets/fonts/DroidSansFallback.ttf");
            try {
                baseFont = BaseFont.createFont(file.getAbsolutePath(), "Identity-H", true);
            } catch (Exception e) {
                // If the chosen font cannot be loaded, arialuni is tried instead. A failure here is
                // caught by the outer catch, and the task returns null.
                baseFont = BaseFont.createFont("assets/fonts/arialuni.TTF", "Identity-H", true);
            }
            Font f = new Font(baseFont);
            File cacheDir = context.getCacheDir();
            // The report is always written under the same name in the cache directory, so each run
            // overwrites the previous file.
            File file2 = new File(cacheDir != null ? cacheDir.getAbsoluteFile() : null, "SmartBP.pdf");
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file2));
            // Defines the art box, which page-event code can read back through getBoxSize. It runs
            // from (7, 54) to (584, 832) in points, inside A4's 595 by 842.
            writer.setBoxSize("art", new Rectangle(7.0f, 54.0f, 584.0f, 832.0f));
            // PortraitPage receives the same Font object that the table code later resizes and
            // restyles.
            writer.setPageEvent(new PortraitPage(context, f));
            document.setMarginMirroring(true);
            document.open();
            // addReportHeader begins with newPage, so the table starts on a fresh page after the
            // personal info.
            drawPersonalInfo(context, f, writer);
            addReportHeader(context, document, f, writer);
            addSummaryCharts(context, document, writer, f);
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

    /**
     * Tells the listener that work has begun, before doInBackground runs.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.listener.onPdfStarted();
    }

    /**
     * Applies the base class's RTL-aware settings to a cell. Both cell builders call this last, so
     * the horizontal alignment i replaces any alignment they set just before.
     */
    private final void applyCellStyle(PdfPCell cell, int i) {
        cell.setArabicOptions(getLeading());
        cell.setRunDirection(getAlignment());
        cell.setHorizontalAlignment(i);
    }

    /**
     * When z is true, the cell holds one phrase in the given font as-is, so the caller's size and
     * style apply. Otherwise it uses composite content: str in bold at 10 points and, when str2 is
     * not empty, str2 in bold at 7 points under it. Both come from the font's base font, so the
     * caller's size is ignored. For example, the sys header shows its label over the mmhg_unit
     * string, while the date header, with an empty str2, shows one line.
     */
    private final PdfPCell buildTextCell(String str, String str2, Font font, boolean z) {
        PdfPCell cell;
        if (z) {
            cell = new PdfPCell(new Phrase(str, font));
        } else {
            cell = new PdfPCell();
            cell.addElement(new Phrase(str, new Font(font.getBaseFont(), 10.0f, 1)));
            if (!Intrinsics.areEqual(str2, "")) {
                cell.addElement(new Phrase(str2, new Font(font.getBaseFont(), 7.0f, 1)));
            }
            cell.setHorizontalAlignment(4);
            cell.setPaddingTop(0.0f);
        }
        return cell;
    }

    /**
     * Draws charts from the daily summaries first, and then, only when bpRecords is non-null, a
     * second set from the individual readings. Both sets use ChartSelection.ALL and the same size
     * from pdf_graph_width and pdf_graph_height. Their titles are formatted with the period label,
     * which is null when patientProfile is null.
     */
    private final void addSummaryCharts(Context context, Document document, PdfWriter writer, Font font) throws DocumentException, IOException {
        FilterData filterData = this.patientProfile;
        String obj = filterData != null ? ReportHelper.instance.getPeriodLabel(context, filterData) : null;
        int dimension = (int) context.getResources().getDimension(R.dimen.pdf_graph_width);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.pdf_graph_height);
        // The summaries are converted to BpData so ChartData2 can take them in the same form as
        // the raw readings.
        ChartData2 chartData = new ChartData2(SummaryBpDataConverter.instance.toBpDataList(this.summaryDataList), ChartSelection.ALL);
        String string = context.getString(R.string.summary_average, new Object[]{obj});
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.summary_average, title)");
        drawAllCharts(document, font, writer, context, chartData, dimension, dimension2, string);
        List<BpData> records = this.bpRecords;
        if (records != null) {
            ChartData2 allChartData = new ChartData2(records, ChartSelection.ALL);
            String string2 = context.getString(R.string.summary_all_measurements, new Object[]{obj});
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026_all_measurements, title)");
            drawAllCharts(document, font, writer, context, allChartData, dimension, dimension2, string2);
        }
    }

    /**
     * Starts a new page and, only when patientProfile is set, writes the title, both header tables
     * and the data rows at fixed coordinates. Any exception is printed and swallowed, so
     * doInBackground still goes on to the charts with whatever was already drawn.
     */
    private final void addReportHeader(Context context, Document document, Font font, PdfWriter writer) {
        try {
            document.newPage();
            FilterData filterData = this.patientProfile;
            if (filterData != null) {
                // The shared font is reset to 12-point normal for the date range. The bold copy
                // below keeps that size and takes style 1.
                font.setSize(12.0f);
                font.setStyle(0);
                String periodLabel = ReportHelper.instance.getPeriodLabel(context, filterData);
                String formatDateRange = ReportHelper.instance.formatDateRange(filterData);
                Font boldFont = new Font(font.getBaseFont(), font.getSize(), 1);
                String string = context.getString(R.string.summary_report_for_avg_am_pm);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ary_report_for_avg_am_pm)");
                String formatted = String.format(string, Arrays.copyOf(new Object[]{periodLabel}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
                Paragraph title = new Paragraph(formatted, boldFont);
                title.add(new Paragraph(" - " + formatDateRange, font));
                // showTextAligned takes the canvas, alignment, phrase, x, y, rotation, run
                // direction and Arabic options in that order. So getDirection fills the alignment
                // slot, getAlignment the run direction and getLeading the Arabic options, and the
                // title is drawn as one line at y 700.
                ColumnText.showTextAligned(writer != null ? writer.getDirectContent() : null, getDirection(), title, getTitleX(), 700.0f, 0.0f, getAlignment(), getLeading());
                font.setSize(8.0f);
                font.setStyle(0);
                // Heights chain down the page. The AM/PM band is 20 points tall, from y 680 to
                // 660. The detail header is 40 points tall, from 660 to 620. addMeasurementRows
                // then starts its rows at 620.
                PdfPTable buildAmPmHeaderTable = buildAmPmHeaderTable(font, context);
                // 493 points starting at x 50 spans the two 7-column groups of the 575-point
                // detail table. The relative widths sum to 31.1, so the date column is about 42.5
                // points. The AM group therefore starts near x 52.5, and each group is about 245
                // points wide, close to half of 493.
                buildAmPmHeaderTable.setTotalWidth(493.0f);
                buildAmPmHeaderTable.writeSelectedRows(0, -1, 50.0f, 680.0f, writer != null ? writer.getDirectContent() : null);
                PdfPTable buildDetailHeaderTable = buildDetailHeaderTable(font, context);
                buildDetailHeaderTable.setTotalWidth(575.0f);
                buildDetailHeaderTable.writeSelectedRows(0, -1, 10.0f, 660.0f, writer != null ? writer.getDirectContent() : null);
                addMeasurementRows(font, document, context, writer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one 16-cell row per summary, with 25-point cells and 20 rows per page. Twenty rows
     * take 500 points, so a full page runs from y 620 down to 120. The widths and the total width
     * must match buildDetailHeaderTable, or the rows will not line up under the header.
     */
    private final void addMeasurementRows(Font font, Document document, Context context, PdfWriter writer) {
        // The shared font stays 7-point normal from here on. When this method runs, that is also
        // the state addSummaryCharts receives.
        font.setSize(7.0f);
        font.setStyle(0);
        PdfPTable table = new PdfPTable(16);
        table.setWidths(new float[]{2.3f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 2.3f});
        table.setLockedWidth(true);
        table.setTotalWidth(575.0f);
        int i = 0;
        for (SummaryBpData summary : this.summaryDataList) {
            // The last row overall and the last row of each 20-row page get a thick bottom border.
            float bottomBorder;
            if (i == CollectionsKt.getLastIndex(this.summaryDataList) || i % 20 == 19) {
                bottomBorder = 2.0f;
            } else {
                bottomBorder = 0.0f;
            }
            float topBorder;
            // Example with 45 summaries: rows 0 to 19 fill the first table, with row 19 closed by
            // a thick bottom. At i 20 those rows are written, a page is added, and row 20 opens
            // the new table with a thick top. The same happens at 40. Row 44 is last, so the final
            // page holds 5 rows.
            if (i != 0 && i % 20 == 0) {
                // Every 20 rows the table is drawn and continued on a new page.
                table.writeSelectedRows(0, -1, 10.0f, 620.0f, writer != null ? writer.getDirectContent() : null);
                document.newPage();
                table = new PdfPTable(16);
                table.setWidths(new float[]{2.3f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 2.3f});
                table.setLockedWidth(true);
                table.setTotalWidth(575.0f);
                topBorder = 2.0f;
            } else {
                topBorder = 0.0f;
            }
            // The index after each text, 0 to 15, picks the side borders in buildValueCell. The 0
            // that follows becomes the horizontal alignment through applyCellStyle.
            table.addCell(buildValueCell(font, BpDateTimeUtils.instance.formatDisplayDate(summary.getDate()), 0, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, String.valueOf(summary.getCountAm()), 1, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, String.valueOf(summary.getAvgSysBpAm()), 2, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, String.valueOf(summary.getAvgDiaBpAm()), 3, 0, topBorder, bottomBorder));
            // The category shows NA when the AM count is 0, and the pulse shows NA when its own
            // average is 0. The PM columns follow the same rule. The category name is still looked
            // up before valueOrNa decides.
            table.addCell(buildValueCell(font, valueOrNa(summary.getCountAm(), LimitPreferences.companion.getInstance(context).getCategoryName(summary.getAvgSysBpAm(), summary.getAvgDiaBpAm())), 4, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, valueOrNa(summary.getAvgHeartRateBpAm(), String.valueOf(summary.getAvgHeartRateBpAm())), 5, 0, topBorder, bottomBorder));
            // Pulse pressure and mean arterial pressure are derived from the averaged systolic and
            // diastolic values, passed as strings, not from individual readings.
            table.addCell(buildValueCell(font, String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(summary.getAvgSysBpAm()), String.valueOf(summary.getAvgDiaBpAm()))), 6, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, ReadingFormatter.instance.formatMeanArterialPressure(String.valueOf(summary.getAvgSysBpAm()), String.valueOf(summary.getAvgDiaBpAm()), "#"), 7, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, String.valueOf(summary.getCountPm()), 8, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, String.valueOf(summary.getAvgSysBpPm()), 9, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, String.valueOf(summary.getAvgDiaBpPm()), 10, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, valueOrNa(summary.getCountPm(), LimitPreferences.companion.getInstance(context).getCategoryName(summary.getAvgSysBpPm(), summary.getAvgDiaBpPm())), 11, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, valueOrNa(summary.getAvgHeartRateBpPm(), String.valueOf(summary.getAvgHeartRateBpPm())), 12, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(summary.getAvgSysBpPm()), String.valueOf(summary.getAvgDiaBpPm()))), 13, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, ReadingFormatter.instance.formatMeanArterialPressure(String.valueOf(summary.getAvgSysBpPm()), String.valueOf(summary.getAvgDiaBpPm()), "#"), 14, 0, topBorder, bottomBorder));
            table.addCell(buildValueCell(font, summary.formatWeight(context), 15, 0, topBorder, bottomBorder));
            i++;
        }
        // Writes the last batch of 1 to 20 rows. With an empty list the loop never runs, and an
        // empty table is written.
        table.writeSelectedRows(0, -1, 10.0f, 620.0f, writer != null ? writer.getDirectContent() : null);
    }

    /**
     * Builds the 40-point header row: one date cell, then the n_, sys, dia, tab_category, pulse,
     * pp and map labels twice (AM, then PM), then a weight cell. That makes 1 + 14 + 1 = 16 cells
     * for the 16 columns. The caller must set the total width before writeSelectedRows.
     */
    private final PdfPTable buildDetailHeaderTable(Font font, Context context) {
        // These cells take their fonts from buildTextCell's composite branch, so only the base
        // font matters to them. The bold 10-point setting remains on the shared font afterwards.
        font.setStyle(1);
        font.setSize(10.0f);
        PdfPTable table = new PdfPTable(16);
        table.setWidths(new float[]{2.3f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 0.9f, 1.8f, 1.8f, 3.45f, 1.7f, 1.8f, 1.8f, 2.3f});
        table.setLockedWidth(true);
        String string = context.getString(R.string.date);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.date)");
        // Border widths are given as left, top, right, bottom. The date cell is framed at 2 on
        // every side.
        table.addCell(buildLabeledCell(font, string, "", false, 40.0f, CollectionsKt.listOf(Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f)), 0, false));
        int i = 0;
        while (i <= 1) {
            string = context.getString(R.string.n_);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.n_)");
            // Inner cells leave their left border at 0 and rely on the right border of the cell
            // before them. The map cell closes each group with a right border of 2.
            table.addCell(buildLabeledCell(font, string, "", false, 40.0f, CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string = context.getString(R.string.sys);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.sys)");
            String string2 = context.getString(R.string.mmhg_unit);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.mmhg_unit)");
            table.addCell(buildLabeledCell(font, string, string2, false, 40.0f, CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string = context.getString(R.string.dia);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.dia)");
            string2 = context.getString(R.string.mmhg_unit);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.mmhg_unit)");
            table.addCell(buildLabeledCell(font, string, string2, false, 40.0f, CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            String string3 = context.getString(R.string.tab_category);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.tab_category)");
            Object[] objArr = new Object[1];
            // Underscores in the selected limit name become spaces for display. If no limit is
            // selected, null is passed to preference_value.
            String selectedLimitConst = UserPrefs.factory.getInstance(context).getSelectedLimitConst();
            if (selectedLimitConst != null) {
                selectedLimitConst = StringsKt.replace(selectedLimitConst, "_", " ", false);
            } else {
                selectedLimitConst = null;
            }
            objArr[0] = selectedLimitConst;
            string2 = context.getString(R.string.preference_value, objArr);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026Limit?.replace(\"_\", \" \"))");
            table.addCell(buildLabeledCell(font, string3, string2, false, 40.0f, CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string3 = context.getString(R.string.pulse);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.pulse)");
            string2 = context.getString(R.string._bpm);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string._bpm)");
            table.addCell(buildLabeledCell(font, string3, string2, false, 40.0f, CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string3 = context.getString(R.string.pp);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.pp)");
            string2 = context.getString(R.string.mmhg_unit);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.mmhg_unit)");
            table.addCell(buildLabeledCell(font, string3, string2, false, 40.0f, CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)), 0, false));
            string3 = context.getString(R.string.map);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.map)");
            string2 = context.getString(R.string.mmhg_unit);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.mmhg_unit)");
            table.addCell(buildLabeledCell(font, string3, string2, false, 40.0f, CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(1.0f)), 0, false));
            i++;
        }
        string = context.getString(R.string.weight);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.weight)");
        table.addCell(buildLabeledCell(font, string, "(" + WeightPrefs.factory.getInstance(context).getWeightUnit() + ")", false, 40.0f, CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(1.0f)), 0, false));
        return table;
    }

    /**
     * Builds two 20-point cells labelled am and pm, bottom-aligned, in the shared font, now bold
     * and still at 8 points from addReportHeader. Their bottom borders are 0 because the detail
     * header's top border of 2 lies directly below. The pm cell's left border is 0 because the am
     * cell's right border draws the divider.
     */
    private final PdfPTable buildAmPmHeaderTable(Font font, Context context) {
        font.setStyle(1);
        PdfPTable table = new PdfPTable(2);
        String string = context.getString(R.string.am);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.am)");
        table.addCell(buildLabeledCell(font, string, "", true, 20.0f, CollectionsKt.listOf(Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(0.0f)), 1, true));
        string = context.getString(R.string.pm);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.pm)");
        table.addCell(buildLabeledCell(font, string, "", true, 20.0f, CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(0.0f)), 1, true));
        return table;
    }

    // Columns 0, 7 and 15 get thicker side borders to frame the date, AM and PM groups.
    private final PdfPCell buildValueCell(Font font, String str, int i, int i2, float f, float f2) {
        // Each data cell is 25 points high. The horizontal alignment set here is then replaced by
        // i2 in applyCellStyle.
        PdfPCell cell = new PdfPCell(new Phrase(str, font));
        cell.setFixedHeight(25.0f);
        cell.setHorizontalAlignment(1);
        cell.setVerticalAlignment(4);
        List widths;
        // f is the top width and f2 the bottom width from addMeasurementRows, each either 0 or 2.
        // When f is 2 it becomes the top border and the bottom is 0.5. When only f2 is 2 it
        // becomes the bottom border and the top is 0.5. Otherwise both are 0.5. Example: column 7
        // on a page's last row gets 0, 0.5, 2, 2.
        if (f == 2.0f) {
            switch (i) {
                case 0:
                    widths = CollectionsKt.listOf(Float.valueOf(2.0f), Float.valueOf(f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                case 7:
                    widths = CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                case 15:
                    widths = CollectionsKt.listOf(Float.valueOf(1.0f), Float.valueOf(f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                default:
                    widths = CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(f), Float.valueOf(1.0f), Float.valueOf(0.5f));
                    break;
            }
        } else if (f2 == 2.0f) {
            switch (i) {
                case 0:
                    widths = CollectionsKt.listOf(Float.valueOf(2.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(f2));
                    break;
                case 7:
                    widths = CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(f2));
                    break;
                case 15:
                    widths = CollectionsKt.listOf(Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(f2));
                    break;
                default:
                    widths = CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(f2));
                    break;
            }
        } else {
            switch (i) {
                case 0:
                    widths = CollectionsKt.listOf(Float.valueOf(2.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                case 7:
                    widths = CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                case 15:
                    widths = CollectionsKt.listOf(Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(2.0f), Float.valueOf(0.5f));
                    break;
                default:
                    widths = CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(0.5f));
                    break;
            }
        }
        cell.setBorderWidthLeft(((Number) widths.get(0)).floatValue());
        cell.setBorderWidthTop(((Number) widths.get(1)).floatValue());
        cell.setBorderWidthRight(((Number) widths.get(2)).floatValue());
        cell.setBorderWidthBottom(((Number) widths.get(3)).floatValue());
        applyCellStyle(cell, i2);
        return cell;
    }

    /**
     * Returns the literal NA when the guard count i is 0, and str unchanged otherwise. The caller
     * has already computed str either way.
     */
    private final String valueOrNa(int i, String str) {
        if (i == 0) {
            return "NA";
        }
        return str;
    }

    /**
     * Adds header styling to a buildTextCell cell: fixed height f, 3-point bottom padding, bottom
     * alignment (6) when z is true and top alignment (4) otherwise, borders read from list as
     * left, top, right, bottom, and the shared header background. The list must hold at least four
     * entries. The alignment i is applied last through applyCellStyle.
     */
    private final PdfPCell buildLabeledCell(Font font, String str, String str2, boolean z, float f, List<Float> list, int i, boolean z2) {
        PdfPCell buildTextCell = buildTextCell(str, str2, font, z2);
        buildTextCell.setFixedHeight(f);
        buildTextCell.setHorizontalAlignment(1);
        buildTextCell.setPaddingBottom(3.0f);
        buildTextCell.setVerticalAlignment(z ? 6 : 4);
        buildTextCell.setBorderWidthLeft(((Number) list.get(0)).floatValue());
        buildTextCell.setBorderWidthTop(((Number) list.get(1)).floatValue());
        buildTextCell.setBorderWidthRight(((Number) list.get(2)).floatValue());
        buildTextCell.setBorderWidthBottom(((Number) list.get(3)).floatValue());
        buildTextCell.setBackgroundColor(this.headerColor);
        applyCellStyle(buildTextCell, i);
        return buildTextCell;
    }
}
