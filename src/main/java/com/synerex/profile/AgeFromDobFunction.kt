/*
 * Maps a nullable birth date to an integer age by delegating to ReadingFormatter's getAgeInYears,
 * for use as a LiveData mapping function.
 */
package com.synerex.profile

import androidx.arch.core.util.Function
import com.synerex.util.ReadingFormatter
import java.util.Date

internal object AgeFromDobFunction : Function<Date?, Int?> {
    override fun apply(dob: Date?): Int? {
        return ReadingFormatter.instance.getAgeInYears(dob)
    }

}
