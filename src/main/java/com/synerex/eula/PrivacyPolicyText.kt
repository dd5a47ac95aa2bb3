/*
 * Picks one language's privacy policy HTML by exact language code, falling back to English.
 */
package com.synerex.eula

import com.synerex.eula.langs.ChineseTraditionalLang
import com.synerex.eula.langs.DanishLang
import com.synerex.eula.langs.DutchLang
import com.synerex.eula.langs.EnglishLang
import com.synerex.eula.langs.FinnishLang
import com.synerex.eula.langs.FrenchLang
import com.synerex.eula.langs.GermanLang
import com.synerex.eula.langs.ItalianLang
import com.synerex.eula.langs.NorwegianLang
import com.synerex.eula.langs.PortugueseLang
import com.synerex.eula.langs.SpanishLang
import com.synerex.eula.langs.SwedishLang

/**
 * The privacy policy (HTML) in the language of a language code such as "de", English for any
 * language it is not written in.
 */
class PrivacyPolicyText {
    companion object {
        /**
         * Matching is exact and case-sensitive, so "de-DE" or "DE" gets English. Norwegian answers
         * to "no", "nb" and "nn". Every "zh" gets the traditional Chinese text, whatever the
         * script.
         */
        fun getText(language: String): String = when (language) {
            "da" -> DanishLang.VALUE
            "nl" -> DutchLang.VALUE
            "fi" -> FinnishLang.VALUE
            "fr" -> FrenchLang.VALUE
            "de" -> GermanLang.VALUE
            "it" -> ItalianLang.VALUE
            "no", "nb", "nn" -> NorwegianLang.VALUE
            "pt" -> PortugueseLang.VALUE
            "es" -> SpanishLang.VALUE
            "sv" -> SwedishLang.VALUE
            "zh" -> ChineseTraditionalLang.VALUE
            else -> EnglishLang.VALUE
        }
    }
}
