/*
 * Turns a nullable birth date into "dd/MM/yy" text through BpDateTimeUtils, and formats the
 * current date instead when the input is null.
 */
package com.synerex.profile

import androidx.arch.core.util.Function
import com.synerex.util.BpDateTimeUtils
import java.util.Date

internal object DobFormatFunction : Function<Date?, String?> {
    override fun apply(input: Date?): String? {
        return BpDateTimeUtils.instance.formatWithLocale(input ?: Date(), "dd/MM/yy", true)
    }
}
