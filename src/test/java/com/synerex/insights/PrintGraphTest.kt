package com.synerex.insights

import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.synerex.R
import com.synerex.core.customviews.LineGraphView
import com.synerex.insights.InsightsScreen.at
import com.synerex.insights.InsightsScreen.reading
import com.synerex.insights.InsightsScreen.settle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/** The print button of a graph makes a PDF and hands it to the print manager. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintGraphTest.RecordingPrintManager::class])
class PrintGraphTest {

    /** Keeps what the app hands to the print manager. */
    @Implements(PrintManager::class)
    class RecordingPrintManager {
        @Implementation
        fun print(jobName: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            jobs += adapter
            return null
        }

        companion object { val jobs = mutableListOf<PrintDocumentAdapter>() }
    }

    @Test
    fun printHandsThePdfOfTheGraphToThePrintManager() {
        RecordingPrintManager.jobs.clear()
        InsightsScreen.save(reading(at(1, 12), 120, 80), reading(at(3, 9), 140, 90))
        val (_, fragment) = InsightsScreen.open()

        fragment.requireView().findViewById<LineGraphView>(R.id.cvBpGraph).findViewById<View>(R.id.ivPrint).performClick()
        repeat(20) { if (RecordingPrintManager.jobs.isEmpty()) settle() }

        // The print framework pulls the document through the adapter (the descriptor is left open:
        // closing one needs java.io opened to Robolectric).
        val out = File.createTempFile("print", ".pdf")
        RecordingPrintManager.jobs.single().onWrite(arrayOf(), ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE), null,
            object : PrintDocumentAdapter.WriteResultCallback() {})
        val text = PdfTextExtractor(PdfReader(out.absolutePath)).getTextFromPage(1)
        assertTrue(text, text.contains("Blood Pressure (Last 1 Week)") && text.contains("Average : SYS : 130 mmHg, DIA : 85 mmHg"))
    }
}
