/*
 * Writes a list of readings to a CSV file in the app cache on a background thread, then hands the
 * file, or null, to an optional callback on the main thread. The context is held weakly so the
 * task does not keep it alive. When the context has been collected, or the list is missing or
 * empty, no file is written and the callback receives null.
 */
package com.synerex.export;

import android.content.Context;
import android.os.AsyncTask;

import au.com.bytecode.opencsv.CSVWriter;

import com.synerex.core.database.tables.BpData;

import java.io.File;
import java.io.FileWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class CsvExportTask extends AsyncTask<ArrayList<BpData>, Void, File> {

    public interface ExportCallback {
        void onExported(File file);
    }

    private final WeakReference<Context> contextRef;
    private final ExportCallback callback;

    public CsvExportTask(WeakReference<Context> contextRef, ExportCallback callback) {
        super();
        this.contextRef = contextRef;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(ArrayList<BpData>[] lists) {
        ArrayList<BpData> dataList;
        // Only the first list passed to execute is read.
        dataList = lists[0];
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        Context context = this.contextRef.get();
        if (context == null) {
            return null;
        }
        try {
            File cacheDir = context.getCacheDir();
            // Because the name is fixed, each export overwrites the previous file in the cache
            // directory.
            File file = new File(cacheDir.getAbsoluteFile(), "SmartBP.csv");
            CSVWriter csvWriter = new CSVWriter(new FileWriter(file), ',');
            try {
                // The header has nine columns, and each row comes from toDisplayFields, so that
                // method has to return fields in the same order.
                csvWriter.writeNext(new String[]{"Date", "Systolic", "Diastolic", "Pulse", "Weight", "Pulse pressure",
                        "MAP", "Notes", "Tags"});
                Iterator<BpData> iterator = dataList.iterator();
                while (iterator.hasNext()) {
                    BpData bpData = iterator.next();
                    csvWriter.writeNext(bpData.toDisplayFields(context));
                }
                csvWriter.flush();
            } finally {
                // Closing in finally releases the file even when a row fails. The exception then
                // reaches the outer catch, and null is returned.
                csvWriter.close();
            }
            return file;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        ExportCallback exportCallback = this.callback;
        if (exportCallback != null) {
            exportCallback.onExported(file);
        }
    }
}
