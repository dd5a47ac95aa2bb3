/*
 * Builds the pages of a blood-pressure PDF report with the lowagie PDF API, as an abstract
 * AsyncTask whose subclasses supply doInBackground. applyLocaleSettings sets the rtl, alignment,
 * leading, direction and titleX fields, and the text, table and cell helpers read them, so it
 * should run before any drawing. Chart pages go through the same steps each time: a ChartData2 is
 * fed into the shared graphView or chartView, the view is rendered to a Bitmap, and the bitmap is
 * placed as a JPEG at absolute page coordinates. PortraitPage and LandscapePage hook onEndPage to
 * stamp a border, header, logo, page number and footer on each finished page. A single Font object
 * is passed around and many helpers change its size and style in place, so callers set both again
 * before they draw.
 */
package com.synerex.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.AsyncTask
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.synerex.R
import com.synerex.core.customviews.BpStatsFormatter
import com.synerex.core.customviews.LineGraphBase
import com.synerex.core.customviews.PdfBarChartView
import com.synerex.core.customviews.PdfLineGraphView
import com.synerex.insights.ChartData2
import com.synerex.insights.GraphType
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.ReadingFormatter
import com.synerex.util.ReportHelper
import com.synerex.prefs.HeightPrefs
import com.synerex.prefs.UserPrefs
import com.lowagie.text.Chunk
import com.lowagie.text.Paragraph
import com.lowagie.text.Phrase
import com.lowagie.text.Document
import com.lowagie.text.DocumentException
import com.lowagie.text.Font
import com.lowagie.text.Image
import com.lowagie.text.pdf.BaseFont
import com.lowagie.text.pdf.PdfPCell
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import com.lowagie.text.pdf.ColumnText
import com.lowagie.text.html.WebColors
import com.lowagie.text.pdf.PdfPageEventHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

/**
 * Both views are optional: when graphView or chartView is null, the chart helpers still draw the
 * headings but skip the statistics and images. The Context is held through a WeakReference, so the
 * task's own hold does not stop it from being collected.
 */
abstract class PdfReportTask(protected val contextWeakReference: WeakReference<Context>, graphView: PdfLineGraphView?, chartView: PdfBarChartView?) : AsyncTask<Void, Void, File>() {
    /**
     * Only applyLocaleSettings sets this to true. It then reverses the cell order in the info
     * tables, right-aligns cells, and moves the name and date text in the headers to the other
     * side.
     */
    protected var rtl = false
    /**
     * Passed as the Arabic-options argument of ColumnText.showTextAligned and of
     * PdfPCell.setArabicOptions. It is 0 by default and 1 after applyLocaleSettings on an RTL
     * locale.
     */
    protected var leading = 0
    /**
     * Passed as the text-alignment argument of showTextAligned in drawText and the page headers.
     * It is 0 by default and 2 on RTL; in this library's Element constants, 0 is left alignment
     * and 2 is right alignment.
     */
    protected var direction = 0
    private val lightColor = WebColors.getRGBColor("#EDF1F3")
    private val accentColor = WebColors.getRGBColor("#086A87")
    /**
     * The x position of the personal-information title: 15 by default and 580 after
     * applyLocaleSettings on RTL, which goes with the right alignment used there.
     */
    var titleX = 15f
    /**
     * Passed as the run-direction argument of showTextAligned and of PdfPCell.setRunDirection. It
     * is 1 by default and 2 after applyLocaleSettings on RTL.
     */
    protected var alignment = 1
    /**
     * The setter is private, so only this class can replace the view; onPostExecute clears it.
     */
    protected var graphView: PdfLineGraphView? = graphView
        private set
    protected var chartView: PdfBarChartView? = chartView
        private set


    /**
     * Clears both view references when the task finishes, so the task no longer holds the views.
     * Any chart helper called after this point draws headings only.
     */
    override fun onPostExecute(file: File?) {
        chartView = null
        graphView = null
        super.onPostExecute(file)
    }

    /**
     * Strokes a 1-unit outline on the writer's direct content. That layer is drawn on top of the
     * page and takes no part in the document's text flow.
     */
    fun drawBox(writer: PdfWriter, left: Float, top: Float, right: Float, bottom: Float) {
        val canvas = writer.directContent
        canvas.setLineWidth(1f)
        canvas.rectangle(left, bottom, top, right)
        canvas.stroke()
    }

    /**
     * Draws one 1-unit horizontal line from startX to endX at height y on the direct content. Both
     * page events use it as the rule above the footer.
     */
    fun drawHorizontalRule(writer: PdfWriter, startX: Float, endX: Float, y: Float) {
        val canvas = writer.directContent
        canvas.setLineWidth(1f)
        canvas.moveTo(startX, y)
        canvas.lineTo(endX, y)
        canvas.stroke()
    }

    /**
     * Encodes the bitmap as a JPEG at quality 70 and pins it at absolute page coordinates, with
     * (x, y) as its lower-left corner. The image is stretched to width by height, whatever the
     * bitmap's own aspect ratio. Encoding and document errors propagate to the caller.
     */
    @Throws(DocumentException::class, IOException::class)
    protected fun addImage(doc: Document, bm: Bitmap, x: Float, y: Float, width: Float, height: Float) {
        val stream = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 70, stream)
        val image = Image.getInstance(stream.toByteArray())
        image.setAbsolutePosition(x, y)
        image.scaleAbsolute(width, height)
        doc.add(image)
        // The newline advances the text flow; the image itself stays where its absolute position
        // puts it.
        doc.add(Chunk.NEWLINE)
    }

    /**
     * Places the image the same way as addImage, but at JPEG quality 50. Any exception is caught
     * and ignored, so a failed image leaves the page without it and does not interrupt the page
     * event that called it.
     */
    fun addCompressedImage(doc: Document, bm: Bitmap, x: Float, y: Float, width: Float, height: Float) {
        try {
            val stream = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            val image = Image.getInstance(stream.toByteArray())
            image.setAbsolutePosition(x, y)
            image.scaleAbsolute(width, height)
            doc.add(image)
            doc.add(Chunk.NEWLINE)
        } catch (e: Exception) {
        }
    }

    /**
     * Uses the art box for portrait pages and the artLandscape box otherwise. The 'filtered by'
     * heading sits 75 units above the box bottom, 25 units in from the right edge on RTL or from
     * the left edge otherwise. The heading is drawn in the font as the caller left it, because the
     * switch to 10-point regular only happens afterwards for the tags.
     */
    fun drawFilterTags(writer: PdfWriter, font: Font, filterTags: List<String>, portrait: Boolean, context: Context) {
        val rect = writer.getBoxSize(if (portrait) "art" else "artLandscape")
        val rtl = context.resources.getBoolean(R.bool.isRTL)
        val x = if (rtl) rect.right - 25 else rect.left + 25
        drawText(font, writer, context.getText(R.string.filtered_by) as String, x, rect.bottom + 75)
        font.setSize(10f); font.setStyle(0)
        for ((index, tag) in filterTags.withIndex())
            // Tags stack downward 12 units apart from rect.bottom + 60. Index 0 sits at +60, index 2
            // at +36 and index 5 at +0.
            drawText(font, writer, tag, x, rect.bottom + (60 - (index * 12)))
    }

    /**
     * Draws one line anchored at (x, y) using the direction, alignment and leading fields, so its
     * anchor and run direction follow applyLocaleSettings.
     */
    private fun drawText(font: Font, writer: PdfWriter, text: String, x: Float, y: Float) {
        // The text is drawn as given; it is not used as a format pattern.
        ColumnText.showTextAligned(writer.directContent, direction, Paragraph(text, font), x, y, 0f, alignment, leading)
    }

    /**
     * Writes the heading at (titleX, 700) and then a two-column table of the user's details.
     * setTotalWidth(570) fixes the width that writeSelectedRows needs for absolute placement.
     * writeSelectedRows(0, -1, ...) then writes every row, with the table's top-left corner at
     * (15, 660). Any exception is printed and swallowed, so a failure can leave the page half
     * drawn while the report itself continues.
     */
    protected fun drawPersonalInfo(context: Context, font: Font, writer: PdfWriter) = try {
        font.setSize(16f)
        font.setStyle(0)
        ColumnText.showTextAligned(writer.directContent, direction, Paragraph(context.getText(R.string.my_personal_information).toString(), font), titleX, 700f, 0f, alignment, leading)

        val blueFont = Font()
        blueFont.setColor(accentColor)
        blueFont.setStyle(1)
        blueFont.setSize(14f)
        with(font) { setSize(14f); setStyle(0) }

        // A null or empty first name selects the table of labels with blank values.
        val table = if (!UserPrefs.getInstance(context).name.isNullOrEmpty())
            buildFilledInfoTable(font, context)
        else
            buildEmptyInfoTable(font, context)

        table.setTotalWidth(570f)
        table.writeSelectedRows(0, -1, 15f, 660f, writer.directContent)

        with(font) { setSize(16f); setStyle(0) }
        val table2 = PdfPTable(6)
        font.setSize(11f)
        font.setStyle(1)
        with(PdfPCell(Phrase("", font))) {
            applyCellStyle(this)
            fixedHeight = 65f
            backgroundColor = lightColor
            verticalAlignment = 5
            horizontalAlignment = 1
            borderColor = lightColor
            table2.addCell(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * Builds six label/value rows: name, gender, age, height, weight and BMI. On RTL each row adds
     * the value first and the label second, the reverse of the LTR order. The last cell comes from
     * keyString after the branch: on RTL it holds the BMI label, and on LTR it holds the BMI
     * value.
     */
    private fun buildFilledInfoTable(font: Font, context: Context): PdfPTable {
        val table = PdfPTable(2)
        var keyString: String
        if (rtl) {
            table.addCell(createCell(font, UserPrefs.getInstance(context).name.toString() + " " + UserPrefs.getInstance(context).lastName))
            table.addCell(createCell(font, context.getString(R.string.name)))
            table.addCell(createCell(font, UserPrefs.getInstance(context).getGenderName(context)))
            table.addCell(createCell(font, context.getString(R.string.gender)))
            // With no stored date of birth, the age is computed from the current date.
            // getQuantityString uses age both to choose the plural form and as the format
            // argument, so for example 1 and 45 can pick different forms.
            val age = UserPrefs.getInstance(context).dob?.let { ReadingFormatter.instance.getAgeInYears(it) } ?: ReadingFormatter.instance.getAgeInYears(Date())
            table.addCell(createCell(font, context.resources.getQuantityString(R.plurals.age_plural, age, age)))
            table.addCell(createCell(font, context.getString(R.string.age)))
            table.addCell(createCell(font, HeightPrefs.getInstance(context).getHeightValue().formatWithUnit()))
            table.addCell(createCell(font, context.getString(R.string.height_s)))
            table.addCell(createCell(font, UserPrefs.getInstance(context).weightDisplay))
            table.addCell(createCell(font, context.getString(R.string.weight_s)))
            // A stored weight of 0 is replaced by 70 only for the BMI calculation; the weight row
            // still shows weightDisplay. When no weight unit is stored, the BMI is computed as if
            // the unit were kgs.
            val weight = UserPrefs.getInstance(context).weight.let { if (it == 0f) 70f else it }
            table.addCell(createCell(font, ReadingFormatter.instance.formatBmi(
                    weight,
                    UserPrefs.getInstance(context).getWeightUnit() ?: "kgs",
                    HeightPrefs.getInstance(context).getDefaultHeightValue())))
            keyString = context.getString(R.string.text_bmi)
        } else {
            keyString = context.getString(R.string.name)
            table.addCell(createCell(font, keyString))
            table.addCell(createCell(font, UserPrefs.getInstance(context).name.toString() + " " + UserPrefs.getInstance(context).lastName))
            keyString = context.getString(R.string.gender)
            table.addCell(createCell(font, keyString))
            table.addCell(createCell(font, UserPrefs.getInstance(context).getGenderName(context)))
            keyString = context.getString(R.string.age)
            table.addCell(createCell(font, keyString))
            // Same age rule as the RTL branch: with no stored date of birth, the age is computed
            // from today's date.
            val age = UserPrefs.getInstance(context).dob?.let { ReadingFormatter.instance.getAgeInYears(it) } ?: ReadingFormatter.instance.getAgeInYears(Date())
            table.addCell(createCell(font, context.resources.getQuantityString(R.plurals.age_plural, age, age)))
            keyString = context.getString(R.string.height_s)
            table.addCell(createCell(font, keyString))
            table.addCell(createCell(font, HeightPrefs.getInstance(context).getHeightValue().formatWithUnit()))
            keyString = context.getString(R.string.weight_s)
            table.addCell(createCell(font, keyString))
            table.addCell(createCell(font, UserPrefs.getInstance(context).weightDisplay))
            keyString = context.getString(R.string.text_bmi)
            // Only the LTR BMI label gets a trailing ' :'; the other labels are used exactly as
            // the strings give them.
            keyString += " :"
            table.addCell(createCell(font, keyString))
            // A zero weight becomes 70 here too, and keyString now holds the BMI value for the
            // final cell.
            val weight = UserPrefs.getInstance(context).weight.let { if (it == 0f) 70f else it }
            keyString = ReadingFormatter.instance.formatBmi(
                    weight,
                    UserPrefs.getInstance(context).getWeightUnit() ?: "kgs",
                    HeightPrefs.getInstance(context).getDefaultHeightValue())
        }
        table.addCell(createCell(font, (keyString)))
        return table
    }

    /**
     * Uses the same six-row layout as buildFilledInfoTable, with every value cell blank. On RTL
     * the last cell added is the BMI label, after its blank value. On LTR the last cell is the
     * blank value, after the BMI label.
     */
    private fun buildEmptyInfoTable(font: Font, context: Context): PdfPTable {
        val table = PdfPTable(2)
        val keyString: String
        if (rtl) {
            table.addCell(createCell(font, ""))
            table.addCell(createCell(font, context.getString(R.string.name)))
            table.addCell(createCell(font, ""))
            table.addCell(createCell(font, context.getString(R.string.gender)))
            table.addCell(createCell(font, ""))
            table.addCell(createCell(font, context.getString(R.string.age)))
            table.addCell(createCell(font, ""))
            table.addCell(createCell(font, context.getString(R.string.height_s)))
            table.addCell(createCell(font, ""))
            table.addCell(createCell(font, context.getString(R.string.weight_s)))
            table.addCell(createCell(font, ""))
            keyString = context.getString(R.string.text_bmi)
        } else {
            table.addCell(createCell(font, context.getString(R.string.name)))
            table.addCell(createCell(font, ""))

            table.addCell(createCell(font, context.getString(R.string.gender)))
            table.addCell(createCell(font, ""))

            table.addCell(createCell(font, context.getString(R.string.age)))
            table.addCell(createCell(font, ""))

            table.addCell(createCell(font, context.getString(R.string.height_s)))
            table.addCell(createCell(font, ""))

            table.addCell(createCell(font, context.getString(R.string.weight_s)))
            table.addCell(createCell(font, ""))

            table.addCell(createCell(font, context.getString(R.string.text_bmi)))
            keyString = ""
        }
        table.addCell(createCell(font, (keyString)))
        return table
    }

    /**
     * Starts a new page with the filter tag centered 100 below the top of the art box. It then
     * draws three line graphs with the single graphView: blood pressure on the left, pulse on the
     * right, and weight centered lower down. Each graph is shown and rendered before the next
     * showLineGraph call, because the one view is reused and would otherwise hold only the last
     * graph. Label y values count down from the box top, while image y values are page coordinates
     * measured from the bottom.
     */
    @Throws(DocumentException::class, IOException::class)
    private fun drawBpCharts(doc: Document, font: Font, writer: PdfWriter, context: Context, chartData: ChartData2, width: Int, height: Int, filterTag: String) {
        doc.newPage()
        drawCenteredLabel(writer, font, filterTag, 100, 16f)
        drawLeftLabel(writer, font, context.getString(R.string.bpgraph), 130, 14f)
        // The average and the standard deviation are the first and second halves of the summary
        // pair; the pair is computed once for each label.
        graphView?.also { chart ->
            drawLeftLabel(writer, font, buildLabeledText(font, context.getString(R.string.average), BpStatsFormatter.formatBpSummary(chartData.filteredEntries, context).first as String), 160, 12.0f)
            drawLeftLabel(writer, font, buildLabeledText(font, context.getString(R.string.std_dev), BpStatsFormatter.formatBpSummary(chartData.filteredEntries, context).second as String), 180, 12.0f)
            chart.showLineGraph(GraphType.BLOOD_PRESSURE_GRAPH, chartData, LineGraphBase.DisplayMode.MULTIPLE_PDF)
            addImage(doc, renderView(chart, width, height), 40f, 400f, 220f, 260f)
        }
        drawRightLabel(writer, font, context.getString(R.string.pr_graph), 130, 14f)
        graphView?.also { chart ->
            val pulseEntries = chartData.filteredEntries.filter { it.heartRate != 0 }
            drawRightLabel(writer, font, buildLabeledText(font, context.getString(R.string.average), BpStatsFormatter.formatPulseSummary(pulseEntries, context).first as String), 160, 12.0f)
            drawRightLabel(writer, font, buildLabeledText(font, context.getString(R.string.std_dev), BpStatsFormatter.formatPulseSummary(pulseEntries, context).second as String), 180, 12.0f)

            // The new ChartData2 keeps the original chart selection but holds only the filtered
            // pulse entries.
            val pulseChartData = ChartData2(pulseEntries, chartData.getChartSelection())
            chart.showLineGraph(GraphType.PULSE_GRAPH, pulseChartData, LineGraphBase.DisplayMode.MULTIPLE_PDF)

            addImage(doc, renderView(chart, width, height), 332f, 400f, 220f, 260f)
        }
        drawCenteredLabel(writer, font, context.getString(R.string.weight_graph), 450, 14f)
        graphView?.also { chart ->
            val weightEntries = chartData.filteredEntries.filter { it.weight > 0 }
            drawCenteredLabel(writer, font, buildLabeledText(font, context.getString(R.string.average), BpStatsFormatter.formatWeightSummary(weightEntries, context).first as String), 480, 12.0f)
            drawCenteredLabel(writer, font, buildLabeledText(font, context.getString(R.string.std_dev), BpStatsFormatter.formatWeightSummary(weightEntries, context).second as String), 500, 12.0f)

            val weightChartData = ChartData2(weightEntries, chartData.getChartSelection())
            chart.showLineGraph(GraphType.WEIGHT_GRAPH, weightChartData, LineGraphBase.DisplayMode.MULTIPLE_PDF)
            // The weight image is 230 wide, 10 more than the two above it. It starts at x 184, so
            // it sits near the middle of the page, with its bottom at y 75.
            addImage(doc, renderView(chart, width, height), 184f, 75f, 230f, 260f)
        }
    }

    /**
     * Second chart page: a systolic bar chart on the left and a diastolic bar chart on the right.
     * Both use the unfiltered entries and are drawn in turn by the one chartView, and each is
     * rendered before the next showBarChart call replaces it.
     */
    @Throws(DocumentException::class, IOException::class)
    private fun drawSysDiaCharts(doc: Document, font: Font, writer: PdfWriter, context: Context, chartData: ChartData2, width: Int, height: Int, filterTag: String) {
        doc.newPage()
        drawCenteredLabel(writer, font, filterTag, 100, 16f)
        drawLeftLabel(writer, font, context.getString(R.string.sys_chart), 160, 14f)
        chartView?.also { chart ->
            drawLeftLabel(writer, font, buildLabeledText(font, context.getString(R.string.average), BpStatsFormatter.formatSystolicSummary(chartData.filteredEntries, context).first as String), 200, 12.0f)
            drawLeftLabel(writer, font, buildLabeledText(font, context.getString(R.string.std_dev), BpStatsFormatter.formatSystolicSummary(chartData.filteredEntries, context).second as String), 220, 12.0f)
            chart.showBarChart(GraphType.SYSTOLIC_CHART, chartData, LineGraphBase.DisplayMode.MULTIPLE_PDF)
            addImage(doc, renderView(chart, width, height), 40f, 300f, 220f, 260f)
        }
        drawRightLabel(writer, font, context.getString(R.string.dia_chart), 160, 14f)
        chartView?.also { chart ->
            drawRightLabel(writer, font, buildLabeledText(font, context.getString(R.string.average), BpStatsFormatter.formatDiastolicSummary(chartData.filteredEntries, context).first as String), 200, 12.0f)
            drawRightLabel(writer, font, buildLabeledText(font, context.getString(R.string.std_dev), BpStatsFormatter.formatDiastolicSummary(chartData.filteredEntries, context).second as String), 220, 12.0f)
            chart.showBarChart(GraphType.DIASTOLIC_CHART, chartData, LineGraphBase.DisplayMode.MULTIPLE_PDF)
            addImage(doc, renderView(chart, width, height), 332f, 300f, 220f, 260f)
        }
    }

    /**
     * Produces two new pages, the line-graph page and then the bar-chart page, each headed by
     * dataTitle. Exceptions from either page propagate to the caller.
     */
    @Throws(DocumentException::class, IOException::class)
    protected fun drawAllCharts(doc: Document, font: Font, writer: PdfWriter, context: Context, chartData: ChartData2, width: Int, height: Int, dataTitle: String) {
        drawBpCharts(doc, font, writer, context, chartData, width, height, dataTitle)
        drawSysDiaCharts(doc, font, writer, context, chartData, width, height, dataTitle)
    }

    @Throws(DocumentException::class, IOException::class)
    fun createFont(context: Context): Font {
        val fontPath: File = when (context.getText(R.string.locale_name)) {
            "Russian", "Korean" -> {
                File("assets/fonts/arialuni.TTF")
            }
            "Arabic" -> {
                File("assets/fonts/ArabicNazli.ttf")
            }
            else -> {
                File("assets/fonts/DroidSansFallback.ttf")
            }
        }
        val font = try {
            BaseFont.createFont(fontPath.absolutePath, "Identity-H", true)
        } catch (e: Exception) {
            BaseFont.createFont("assets/fonts/arialuni.TTF", "Identity-H", true)
        }
        return Font(font)
    }

    /**
     * Builds a table cell with a fixed height taken from weight (30 by default) and a border width
     * taken from align (1 by default), then applies the locale settings through applyCellStyle.
     */
    private fun createCell(font: Font, content: String, weight: Float = 30.0f, align: Float = 1.0f): PdfPCell {
        return PdfPCell(Phrase(content, font)).also { it.setFixedHeight(weight) }.also { it.setBorderWidth(align) }
                .also { applyCellStyle(it) }
    }

    /**
     * Copies leading and alignment into the cell's Arabic options and run direction. On RTL it
     * also right-aligns the cell's content; 2 is right alignment in this library.
     */
    protected fun applyCellStyle(colorCell: PdfPCell) {
        colorCell.setArabicOptions(leading)
        colorCell.setRunDirection(alignment)
        if (rtl) colorCell.setHorizontalAlignment(2)
    }

    /**
     * Only ever switches to RTL. On a resource set that is not RTL, every field keeps its default,
     * and calling it again on RTL writes the same values.
     */
    fun applyLocaleSettings(context: Context) {
        if (context.resources.getBoolean(R.bool.isRTL)) {
            alignment = 2
            leading = 1
            direction = 2
            rtl = true
            titleX = 580f
        }
    }

    /**
     * Measures the view with UNSPECIFIED specs, then lays it out at exactly width by height and
     * draws it into a new RGB_565 bitmap. The bitmap therefore always has the requested size,
     * whatever size the measure pass asked for.
     */
    protected fun renderView(v: View, width: Int, height: Int): Bitmap {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED))
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val c = Canvas(b)
        v.layout(0, 0, width, height)
        v.draw(c)
        return b
    }

    /**
     * The label's x is a quarter of left plus right. For an art box with left 0 and right 600,
     * this gives 150; drawRightLabel adds half the sum to give 450, and drawCenteredLabel uses
     * 300. The y is paddingTop units below the box top. If the writer has no art box, nothing is
     * drawn.
     */
    protected fun drawLeftLabel(writer: PdfWriter, font: Font, textOrTextBlock: Any?, paddingTop: Int, fontSize: Float) {
        writer.getBoxSize("art")?.let { drawTextBlock(font, writer, textOrTextBlock, (it.left + it.right) / 4, it.top - paddingTop, fontSize) }
    }

    protected fun drawRightLabel(writer: PdfWriter, font: Font, textOrTextBlock: Any?, paddingTop: Int, fontSize: Float) {
        writer.getBoxSize("art")?.let { drawTextBlock(font, writer, textOrTextBlock, (it.left + it.right) / 4 + (it.left + it.right) / 2, it.top - paddingTop, fontSize) }
    }

    /**
     * Passing portrait as false reads the artLandscape box instead; the landscape page header does
     * this.
     */
    protected fun drawCenteredLabel(writer: PdfWriter, font: Font, textOrTextBlock: Any?, paddingTop: Int, fontSize: Float, portrait: Boolean = true) {
        writer.getBoxSize(if (portrait) "art" else "artLandscape")?.let { drawTextBlock(font, writer, textOrTextBlock, (it.left + it.right) / 2, it.top - paddingTop, fontSize) }
    }

    /**
     * Draws the text centered on x, because the alignment argument 1 means center in this library.
     * The font size is set only after the Paragraph has been built, and a Paragraph passed in
     * keeps the fonts it was made with.
     */
    private fun drawTextBlock(font: Font, writer: PdfWriter, textOrTextBlock: Any?, x: Float, y: Float, fontSize: Float) {
        // Plain strings are drawn bold; anything that is not already a phrase draws nothing
        val text = when (textOrTextBlock) {
            null -> Paragraph("", font)
            is String -> {
                font.setStyle(1)
                Paragraph(textOrTextBlock, font)
            }
            else -> textOrTextBlock as? Paragraph
        }
        font.setSize(fontSize)
        ColumnText.showTextAligned(writer.directContent, 1, text, x, y, 0f, alignment, leading)
    }

    /**
     * Returns 'title :' in bold followed by ' content' in regular, both at 12 points in the given
     * font's base font. For example, title Average with content 120/80 reads 'Average : 120/80'.
     * When the font has no base font, a default one is created; the shared font is left at size
     * 12.
     */
    @Throws(DocumentException::class, IOException::class)
    protected fun buildLabeledText(font: Font, title: String, content: String): Paragraph {
        font.setSize(12f)
        val labelFont = Font(font.baseFont ?: BaseFont.createFont(), font.size, 1)
        val labelH0 = Paragraph("$title :", labelFont)
        val textFont = Font(font.baseFont ?: BaseFont.createFont(), font.size, 0)
        val textH0 = Paragraph(" $content", textFont)
        labelH0.add(textH0)
        return labelH0
    }

    /**
     * Portrait page event. Once registered with the writer, it runs at the end of every page and
     * draws onto that page after its content, using the art box for header and footer positions.
     */
    inner class PortraitPage(private val context: Context, private val font: Font) : PdfPageEventHelper() {
        override fun onEndPage(writer: PdfWriter, doc: Document?) {
            super.onEndPage(writer, doc)
            drawBox(writer, 4f, 587f, 832f, 5f)
            drawHorizontalRule(writer, 7f,584f, 58f)

            val rect = writer.getBoxSize("art")
            val generatedString = context.getText(R.string.blood_pressure_report).toString()

            // Draws the report title at 16 points, centered 25 below the top of the art box.
            font.setSize(16f)
            font.setStyle(0)
            drawCenteredLabel(writer, font, Paragraph(generatedString, font), 25, font.size)

            font.setSize(10f)
            font.setStyle(0)
            val name = UserPrefs.getInstance(context).name.toString() + " " + UserPrefs.getInstance(context).lastName
            // Trims the full name and keeps at most 26 characters; for example, a 30-character
            // name keeps its first 26.
            val displayName = name.trim().let { if (it.length > 26) it.substring(0, 26) else it }
            var displayNamePrefix = context.getText(R.string.name_s).toString() + " : $displayName"
            // On RTL, a name made only of letters is written name first and label last; any other
            // name keeps the label-first order.
            if (rtl && ReportHelper.isAlphabetic(displayName)) {
                displayNamePrefix = "$displayName : ${context.getText(R.string.name_s)}"
            }
            // The name and date lines are placed at x 580 on RTL and 450 otherwise, at 24 and 40
            // below the box top.
            val nameLeft = if (rtl) 580f else 450f
            ColumnText.showTextAligned(writer.directContent, direction, Paragraph(displayNamePrefix, font), nameLeft, rect.top - 24, 0f, alignment, leading)
            val generatedInfoString = context.getText(R.string.generated_on).toString() +
                    " : " + BpDateTimeUtils.formatWithLocale(Calendar.getInstance().time, "dd-MMM-yy", true)

            ColumnText.showTextAligned(writer.directContent, direction, Paragraph(generatedInfoString, font),
                    if (rtl) 580f else 450f, rect.top - 40, 0f, alignment, leading)

            // The logo is rendered from a new ImageView on every page. captureView measures the
            // view because a fresh view has no size yet, and the bitmap is then added at quality
            // 50 at (10, 720).
            val iv = ImageView(context)
            iv.setBackgroundResource(R.drawable.smart_bp_pdf_logo)
            val bm = captureView(iv)
            addCompressedImage(doc!!, bm, 10f, 720f, 130f, 120f)

            // The page number is right-aligned (2), so its right edge sits on the art box's right
            // edge, 10 units above the bottom.
            font.setSize(8f)
            ColumnText.showTextAligned(writer.directContent, 2, Phrase(String.format("PAGE " + writer.pageNumber), font),
                    rect.right, rect.bottom + 10, 0f, alignment, leading)

            val list = arrayOf(
                    context.getText(R.string.footer00).toString(),
                    context.getText(R.string.footer01).toString(),
                    context.getText(R.string.footer02).toString(),
                    context.getText(R.string.footer03).toString(),
                    context.getText(R.string.footer04).toString())
            font.setSize(8f)
            font.setStyle(0)

            // Russian footers are raised by 5 units. The five lines sit at 10-unit steps below
            // rect.bottom: -10, -20, -30, -40 and -50.
            val langOffset = if (!context.getText(R.string.locale_name).toString().contains("Russian")) 0 else 5
            // Footer lines start 1 unit in from the box edge, on the right side for RTL resources
            // and the left side otherwise.
            val x = if (context.resources.getBoolean(R.bool.isRTL)) rect.right - 1 else rect.left + 1
            drawText(font, writer, list[0], x, rect.bottom - 10 + langOffset)
            drawText(font, writer, list[1], x, rect.bottom - 20 + langOffset)
            drawText(font, writer, list[2], x, rect.bottom - 30 + langOffset)
            drawText(font, writer, list[3], x, rect.bottom - 40 + langOffset)
            drawText(font, writer, list[4], x, rect.bottom - 50 + langOffset)
        }
    }

    /**
     * Landscape counterpart of PortraitPage. Positions come from the artLandscape box, the text
     * sizes are larger, the name is not truncated, and the footer has four lines instead of five.
     */
    inner class LandscapePage(private val context: Context, private val font: Font) : PdfPageEventHelper() {
        override fun onEndPage(writer: PdfWriter, doc: Document?) {
            super.onEndPage(writer, doc)

            val rect = writer.getBoxSize("artLandscape")
            drawBox(writer, rect.left + 15, rect.right - 40, rect.top - 40, rect.bottom - 40)
            drawHorizontalRule(writer, rect.left + 20, rect.right - 32, rect.bottom + 10)

            val generatedString = context.getText(R.string.blood_pressure_report).toString()

            font.setSize(20f)
            font.setStyle(0)
            // Draws the title at 20 points, centered 65 below the top of the landscape box.
            drawCenteredLabel(writer, font, Paragraph(generatedString, font), 65, font.size, false)

            font.setSize(14f)
            font.setStyle(0)
            val name = UserPrefs.getInstance(context).name.toString() + " " + UserPrefs.getInstance(context).lastName
            var displayNamePrefix = context.getText(R.string.name_s).toString() + " : $name"
            if (rtl && ReportHelper.isAlphabetic(name)) {
                displayNamePrefix = "$name : ${context.getText(R.string.name_s)}"
            }
            // The name and date go 30 units in from the left on RTL and 200 units in from the
            // right otherwise, at 60 and 75 below the box top.
            ColumnText.showTextAligned(writer.directContent, direction, Paragraph(displayNamePrefix, font),
                    if (rtl) rect.left+30 else rect.right-200, rect.top - 60, 0f, alignment, leading)

            val generatedInfoString = context.getText(R.string.generated_on).toString() +
                    " : " + BpDateTimeUtils.formatWithLocale(Calendar.getInstance().time, "dd-MMM-yy", true)

            ColumnText.showTextAligned(writer.directContent, direction, Paragraph(generatedInfoString, font),
                    if (rtl) rect.left+30 else rect.right-200, rect.top - 75, 0f, alignment, leading)

            val iv = ImageView(context)
            iv.setBackgroundResource(R.drawable.smart_bp_pdf_logo)
            val bm = captureView(iv)
            // The logo is placed 30 units in from the left and 140 below the box top, at the same
            // 130 by 120 size as on portrait pages.
            addCompressedImage(doc!!, bm, rect.left+30, rect.top - 140, 130f, 120f)

            font.setSize(10f)
            // The page number is right-aligned at 30 units inside the right edge and 20 units
            // above the bottom.
            ColumnText.showTextAligned(writer.directContent, 2, Phrase(String.format("PAGE " + writer.pageNumber), font),
                    rect.right - 30, rect.bottom + 20, 0f, alignment, leading)

            val list = arrayOf(
                    context.getText(R.string.landscape_footer00).toString(),
                    context.getText(R.string.landscape_footer01).toString(),
                    context.getText(R.string.landscape_footer02).toString(),
                    context.getText(R.string.landscape_footer03).toString())
            font.setSize(10f)
            font.setStyle(0)

            // This is the same Russian offset as the portrait page, written with the condition
            // inverted. The four lines step down from rect.bottom - 5.
            val langOffset = if (context.getText(R.string.locale_name).toString().contains("Russian")) 5 else 0
            // Footer lines start 20 units in from the edge on the side that matches the resource's
            // reading direction.
            val x = if (context.resources.getBoolean(R.bool.isRTL)) rect.right - 20 else rect.left + 20
            drawText(font, writer, list[0], x, rect.bottom - 5 + langOffset)
            drawText(font, writer, list[1], x, rect.bottom - 15 + langOffset)
            drawText(font, writer, list[2], x, rect.bottom - 25 + langOffset)
            drawText(font, writer, list[3], x, rect.bottom - 35 + langOffset)
        }
    }

    /**
     * The view must not be null; a null view throws at the first access. A view that has never
     * been measured is measured, laid out at its measured size and drawn into a new ARGB_8888
     * bitmap. A view that has already been measured is copied from its drawing cache, which is
     * switched on here and left on.
     */
    fun captureView(view: View?): Bitmap {
        var bitmap: Bitmap
        if (view!!.measuredHeight <= 0) {
            with(view) { measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); }
            val b = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            with(view) { layout(0, 0, measuredWidth, measuredHeight) }
            view.draw(c)
            bitmap = b
        } else {
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache(true)
            bitmap = Bitmap.createBitmap(view.drawingCache)
        }
        return bitmap
    }

    /** Callbacks from the task to its consumer. */
    interface OnPdfListener {
        fun onPdfFailed()
        /**
         * When a caller omits email, onPdfGenerated receives true.
         */
        fun onPdfGenerated(file: File, email: Boolean = true)
        fun onPdfStarted()
        fun onPdfDismissed()
    }

}
