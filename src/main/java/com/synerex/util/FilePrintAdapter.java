/*
 * Sends an existing file to the Android print framework byte for byte. The framework calls
 * onStart, then onLayout, which reports a document with an unknown page count. It then calls
 * onWrite, which copies the file at the constructor's path into the destination descriptor, and
 * finally onFinish. The start and finish calls are logged through AnalyticsLogger.
 */
package com.synerex.util;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilePrintAdapter extends PrintDocumentAdapter {
    private final String filePath;

    public FilePrintAdapter(Context context, String path){
        filePath = path;
    }

    @Override
    public void onFinish() {
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        analyticsLogger.logEvent("Print : Finished");
        super.onFinish();
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle metadata) {
        // A cancelled layout reports the cancellation and returns before any document info is
        // built.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            if (callback != null){
                callback.onLayoutCancelled();
            }
            return;
        }

        PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(" file name");
        builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();

        if (callback != null){
            PrintDocumentInfo printDocumentInfo = builder.build();

            // areEqual is null-safe, so two null attribute sets compare as equal.
            boolean b = Intrinsics.areEqual(newAttributes, oldAttributes);
            callback.onLayoutFinished(printDocumentInfo, b);
        }
    }

    @Override
    public void onStart() {
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        analyticsLogger.logEvent("Print : OnStart");
        super.onStart();
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        try {
            // Copy the file into the print destination; both streams are closed before reporting back
            FileInputStream inputStream = new FileInputStream(new File(filePath));
            Throwable inputFailure = null;
            try {
                // A null destination passes a null descriptor, which makes FileOutputStream throw
                // NullPointerException, so it also ends in onWriteFailed.
                FileOutputStream outputStream = new FileOutputStream(destination != null ? destination.getFileDescriptor() : null);

                Throwable outputFailure = null;
                try {
                    // The copy uses an 8192-byte buffer. The requested page ranges are ignored and
                    // the whole file is written.
                    ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                } catch (Throwable copyFailure) {
                    outputFailure = copyFailure;
                    throw copyFailure;
                } finally {
                    // closeFinally closes the stream. If a failure is already in flight, a close
                    // error is added to it as suppressed instead of replacing it.
                    CloseableKt.closeFinally(outputStream, outputFailure);
                }
            }
            catch (Throwable failure) {
                inputFailure = failure;
                throw failure;
            }
            finally {
                CloseableKt.closeFinally(inputStream, inputFailure);
            }

            // Cancellation is checked only after the whole file has been copied, so a cancel
            // during the copy still writes everything before onWriteCancelled is called.
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                if (callback != null) {
                    callback.onWriteCancelled();
                }
                return;
            }

            if (callback != null) {
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        }
        catch (Exception e) {
            if (callback != null){
                String str = e.getMessage();
                callback.onWriteFailed(str);
            }
        }
    }
}
