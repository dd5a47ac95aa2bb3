/*
 * Builds a CSV summary report from AM and PM averages and writes it to the app cache on a
 * background thread. The file, or null, goes to an optional callback on the main thread. Rows come
 * from the items list given to the constructor. An optional filter adds a title row, followed by a
 * row marking the AM and PM groups, a header row, and one row for each item. Zero values are
 * written as blank cells, and the writer is closed whether writing succeeds or fails.
 */
package com.synerex.export;

import android.content.Context;
import android.os.AsyncTask;

import au.com.bytecode.opencsv.CSVWriter;

import com.synerex.R;
import com.synerex.core.database.tables.BpData;
import com.synerex.prefs.LimitPreferences;
import com.synerex.prefs.UserPrefs;
import com.synerex.prefs.WeightPrefs;
import com.synerex.util.BpDateTimeUtils;
import com.synerex.util.ReadingFormatter;
import com.synerex.util.ReportHelper;

import java.io.File;
import java.io.FileWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;

public final class ReportExportTask extends AsyncTask<TreeMap<String, TreeMap<String, ArrayList<BpData>>>, Void, File> {

    public interface ReportCallback {
        void onReportExported(File file);
    }

    private final WeakReference<Context> contextRef;
    private final ArrayList<SummaryBpData> items;
    private final FilterData summary;
    private final ReportCallback callback;

    public ReportExportTask(WeakReference<Context> contextRef,
                            ArrayList<SummaryBpData> items,
                            FilterData summary,
                            ReportCallback callback) {
        super();
        this.contextRef = contextRef;
        this.items = items;
        this.summary = summary;
        this.callback = callback;
    }

    /**
     * Turns 0 into an empty cell, so an average of 0 shows as blank, while 120 becomes "120".
     */
    private final String zeroAsBlank(int value) {
        return value == 0 ? "" : String.valueOf(value);
    }

    /**
     * Returns the label unless the value is 0. The caller builds the label before this check, so
     * it is computed even for cells that end up blank.
     */
    private final String textIfNonZero(int value, String label) {
        return value == 0 ? "" : label;
    }

    @Override
    protected File doInBackground(TreeMap<String, TreeMap<String, ArrayList<BpData>>>[] treeMaps) {
        // A null or empty item list produces no file and a null result.
        if (this.items == null || this.items.isEmpty()) {
            return null;
        }
        Context context = this.contextRef.get();
        if (context == null) {
            return null;
        }
        CSVWriter csvWriter = null;
        try {
            File cacheDir = context.getCacheDir();
            // Uses the same fixed name as the plain reading export, so each export overwrites
            // whatever file the other one wrote last in the cache.
            File file = new File(cacheDir.getAbsoluteFile(), "SmartBP.csv");
            csvWriter = new CSVWriter(new FileWriter(file), ',');
            FilterData summary = this.summary;
            if (summary != null) {
                String format = context.getString(R.string.summary_report_for_avg_am_pm);
                // Passes the period label as the single argument to the localized format string,
                // and the date range is appended after a dash.
                String period = String.format(format, Arrays.copyOf(new Object[]{ReportHelper.instance.getPeriodLabel(context, summary)}, 1));
                csvWriter.writeNext(new String[]{period + " - " + ReportHelper.instance.formatDateRange(summary)});
            }
            // Sixteen cells, with AM at index 4 and PM at index 11. In the header row below, those
            // indices are the AM Category column and the PM Dia column.
            csvWriter.writeNext(new String[]{"", "", "", "", "AM", "", "", "", "", "", "", "PM", "", "", "", ""});
            // Both constants come from the same preference, so the AM and PM category headers
            // always match. A null constant prints as Category(null).
            String amLimitConst = UserPrefs.factory.getInstance(context).getSelectedLimitConst();
            String pmLimitConst = UserPrefs.factory.getInstance(context).getSelectedLimitConst();
            csvWriter.writeNext(new String[]{
                    "Date",
                    "No Of Readings",
                    "Sys(mmHg)",
                    "Dia(mmHg)",
                    "Category(" + (amLimitConst != null ? amLimitConst.replace("_", " ") : null)
                            + ')',
                    "Pulse(BPM)",
                    "PP(mmHg)",
                    "MAP(mmHg)",
                    "",
                    "No Of Readings",
                    "Sys(mmHg)",
                    "Dia(mmHg)",
                    "Category(" + (pmLimitConst != null ? pmLimitConst.replace("_", " ") : null)
                            + ')',
                    "Pulse(BPM)",
                    "PP(mmHg)",
                    "MAP(mmHg)",
                    "Weight("
                            + WeightPrefs.factory.getInstance(context).getWeightUnit() + ")"
            });
            Iterator<SummaryBpData> iterator = this.items.iterator();
            while (iterator.hasNext()) {
                SummaryBpData itemData = iterator.next();
                // Each row follows the header: AM cells, a single-space spacer cell, PM cells,
                // then weight. Category, pulse pressure and MAP go blank when that half's count is
                // 0. Pulse goes blank only when its own average is 0.
                csvWriter.writeNext(new String[]{
                        BpDateTimeUtils.instance.formatDisplayDate(itemData.getDate()),
                        zeroAsBlank(itemData.getCountAm()),
                        zeroAsBlank(itemData.getAvgSysBpAm()),
                        zeroAsBlank(itemData.getAvgDiaBpAm()),
                        textIfNonZero(itemData.getCountAm(), LimitPreferences.companion.getInstance(context).getCategoryName(
                                itemData.getAvgSysBpAm(),
                                itemData.getAvgDiaBpAm())),
                        textIfNonZero(itemData.getAvgHeartRateBpAm(), String.valueOf(itemData.getAvgHeartRateBpAm())),
                        textIfNonZero(itemData.getCountAm(),
                                String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(itemData.getAvgSysBpAm()), String.valueOf(itemData.getAvgDiaBpAm())))),
                        textIfNonZero(itemData.getCountAm(),
                                ReadingFormatter.instance.formatMeanArterialPressure(String.valueOf(itemData.getAvgSysBpAm()), String.valueOf(itemData.getAvgDiaBpAm()), "#")),
                        " ",
                        zeroAsBlank(itemData.getCountPm()),
                        zeroAsBlank(itemData.getAvgSysBpPm()),
                        zeroAsBlank(itemData.getAvgDiaBpPm()),
                        textIfNonZero(itemData.getCountPm(), LimitPreferences.companion.getInstance(context).getCategoryName(
                                itemData.getAvgSysBpPm(),
                                itemData.getAvgDiaBpPm())),
                        textIfNonZero(itemData.getAvgHeartRateBpPm(), String.valueOf(itemData.getAvgHeartRateBpPm())),
                        textIfNonZero(itemData.getCountPm(),
                                String.valueOf(ReadingFormatter.instance.getPulsePressure(String.valueOf(itemData.getAvgSysBpPm()), String.valueOf(itemData.getAvgDiaBpPm())))),
                        textIfNonZero(itemData.getCountPm(),
                                ReadingFormatter.instance.formatMeanArterialPressure(String.valueOf(itemData.getAvgSysBpPm()), String.valueOf(itemData.getAvgDiaBpPm()), "#")),
                        itemData.formatWeight(context)
                });
            }
            // Flush and close run only on the success path. When an exception occurs, the catch
            // closes the writer quietly, ignores any close error and returns null.
            csvWriter.flush();
            csvWriter.close();
            return file;
        } catch (Exception e2) {
            e2.printStackTrace();
            if (csvWriter != null) {
                try {
                    csvWriter.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // The callback is optional and runs on the main thread with the file or null.
        ReportCallback reportCallback = this.callback;
        if (reportCallback != null) {
            reportCallback.onReportExported(file);
        }
    }
}
