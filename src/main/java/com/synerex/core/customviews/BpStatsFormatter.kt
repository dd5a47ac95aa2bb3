/*
 * Computes the mean and population standard deviation of BpData readings (blood pressure, pulse,
 * systolic, diastolic, weight) and turns them into display text with localized unit labels. Each
 * method returns a Pair of average text and deviation text, formats numbers with a "#.##" pattern
 * from ReportHelper, and keeps "0.00" when no usable record exists. The deviation also stays
 * "0.00" unless more than one record is available. The Context only supplies labels; when it is
 * null, the text null appears where each label would go.
 */
package com.synerex.core.customviews

import android.content.Context
import com.synerex.R
import com.synerex.core.database.tables.BpData
import com.synerex.util.ReportHelper
import java.util.Locale
import kotlin.math.sqrt

object BpStatsFormatter {
    @JvmField val instance = this

    fun formatBpSummary(records: List<BpData>?, context: Context?): Pair<String, String> {
        var sysAvg = "0.00"
        var diaAvg = "0.00"
        var sysStdDev = "0.00"
        var diaStdDev = "0.00"

        // A new formatter is created on every call, so no formatting state is shared between
        // calls.
        val decimalFormat = ReportHelper.instance.createDecimalFormat("#.##")

        records?.let {
            if (it.isNotEmpty()) {
                var sum = 0.00
                var diaSum = 0.00
                for (r in it) {
                    sum += r.sysBp
                    diaSum += r.diaBp
                }
                // The averages are computed over every record, including readings of zero.
                val sysMean = sum / it.size
                val diaMean = diaSum / it.size
                sysAvg = decimalFormat.format(sysMean)
                diaAvg = decimalFormat.format(diaMean)

                // With a single record the deviation would always be zero, so it is left at
                // "0.00".
                if (it.size > 1) {
                    var sysStdDriver = 0.00
                    var diaStdDriver = 0.00
                    for (r in it) {
                        sysStdDriver += Math.pow(r.sysBp - sysMean, 2.0)
                        diaStdDriver += Math.pow(r.diaBp - diaMean, 2.0)
                    }

                    // This divides by n, not n - 1, which gives the population deviation. For
                    // example, systolic 120 and 130 give a mean of 125, squared deviations of 25 +
                    // 25 = 50, 50 / 2 = 25, so the deviation is 5.
                    sysStdDriver /= it.size
                    diaStdDriver /= it.size

                    sysStdDev = decimalFormat.format(sqrt(sysStdDriver))
                    diaStdDev = decimalFormat.format(sqrt(diaStdDriver))
                }
            }
        }
        val avgValues = "${
            context?.getString(R.string.sys)?.uppercase(Locale.getDefault())
        } : $sysAvg ${context?.getString(R.string.mmhg)}, ${
            context?.getString(
                R.string.dia
            )
                ?.uppercase(Locale.getDefault())
        } : $diaAvg ${context?.getString(R.string.mmhg)}"

        val sdValues = "${
            context?.getString(R.string.sys)?.uppercase(Locale.getDefault())
        } : $sysStdDev ${context?.getString(R.string.mmhg)}, ${
            context?.getString(
                R.string.dia
            )
                ?.uppercase(Locale.getDefault())
        } : $diaStdDev ${context?.getString(R.string.mmhg)}"

        return Pair(avgValues, sdValues)
    }

    fun formatPulseSummary(records: List<BpData>?, context: Context?): Pair<String, String> {
        var avg = "0.00"
        var sd = "0.00"

        val decimalFormat = ReportHelper.instance.createDecimalFormat("#.##")
        records?.let {
            if (it.any { p -> p.heartRate != 0 }) {
                var sum = 0.00
                var skippedPulseRates = 0
                for (r in it) {
                    // A zero reading adds nothing to the sum, so counting it is enough to leave it
                    // out of the mean.
                    if (r.heartRate == 0)
                        skippedPulseRates++
                    sum += r.heartRate
                }
                // For rates 70, 0 and 80, the sum is 150 and one reading is skipped, so the mean
                // is 150 / 2 = 75.
                val mean = sum / (it.size - skippedPulseRates)
                avg = decimalFormat.format(mean)

                // This tests the full list size, so for [70, 0] a deviation is still computed from
                // the single nonzero reading, and it comes out as zero.
                if (it.size > 1) {
                    var stdDriver = 0.00
                    // Records with heart rate 0 are left out of the deviation too.
                    for (r in it.filter { p -> p.heartRate != 0 }) {
                        stdDriver += Math.pow(r.heartRate - mean, 2.0)
                    }

                    // The divisor is the nonzero count, matching the filtered loop above.
                    stdDriver /= (it.size - skippedPulseRates)

                    sd = decimalFormat.format(sqrt(stdDriver))
                }
            }
        }

        return Pair(
            avg + " " + context?.getString(
                R.string.bpm
            ), sd + " " + context?.getString(
                R.string.bpm
            )
        )

    }

    fun formatSystolicSummary(records: List<BpData>?, context: Context?): Pair<String, String> {
        var avg = "0.00"
        var sd = "0.00"

        val decimalFormat = ReportHelper.instance.createDecimalFormat("#.##")
        records?.let {
            if (it.isNotEmpty()) {
                var sum = 0.00
                for (r in it) {
                    sum += r.sysBp
                }
                // The records list is known to be non-empty here, so this division never divides
                // by zero.
                val mean = sum / it.size

                avg = decimalFormat.format(mean)

                if (it.size > 1) {
                    var stdDriver = 0.00
                    for (r in it) {
                        stdDriver += Math.pow(r.sysBp - mean, 2.0)
                    }

                    stdDriver /= it.size

                    sd = decimalFormat.format(sqrt(stdDriver))
                }
            }
        }

        return Pair(
            avg + " " + context?.getString(
                R.string.mmhg
            ), sd + " " + context?.getString(
                R.string.mmhg
            )
        )

    }

    fun formatDiastolicSummary(records: List<BpData>?, context: Context?): Pair<String, String> {
        var avg = "0.00"
        var sd = "0.00"

        val decimalFormat = ReportHelper.instance.createDecimalFormat("#.##")
        records?.let {
            if (it.isNotEmpty()) {
                var sum = 0.00
                for (r in it) {
                    sum += r.diaBp
                }
                val mean = sum / it.size

                avg = decimalFormat.format(mean)

                if (it.size > 1) {
                    var stdDriver = 0.00
                    for (r in it) {
                        stdDriver += Math.pow(r.diaBp - mean, 2.0)
                    }

                    stdDriver /= it.size

                    sd = decimalFormat.format(sqrt(stdDriver))
                }
            }
        }

        return Pair(
            avg + " " + context?.getString(
                R.string.mmhg
            ), sd + " " + context?.getString(
                R.string.mmhg
            )
        )

    }

    fun formatWeightSummary(records: List<BpData>?, context: Context?): Pair<String, String> {
        var avg = "0.00"
        var sd = "0.00"

        val decimalFormat = ReportHelper.instance.createDecimalFormat("#.##")
        records?.let {
            // Filter out records with weight 0
            val nonZeroWeightRecords = it.filter { record -> record.weight > 0f }
            if (nonZeroWeightRecords.isNotEmpty()) {
                var sum = 0.00
                for (r in nonZeroWeightRecords) {
                    sum += r.weight.toDouble()
                }
                val mean = sum / nonZeroWeightRecords.size

                avg = decimalFormat.format(mean)

                if (nonZeroWeightRecords.size > 1) {
                    var stdDriver = 0.00
                    for (r in nonZeroWeightRecords) {
                        // The Float weight is widened to Double before the mean is subtracted.
                        stdDriver += Math.pow(r.weight - mean, 2.0)
                    }

                    stdDriver /= nonZeroWeightRecords.size

                    sd = decimalFormat.format(sqrt(stdDriver))
                }
            }
        }

        return Pair(
            avg + " " + context?.getString(
                R.string.kg
            ), sd + " " + (context?.getString(
                R.string.kg
            ))
        )

    }
}
