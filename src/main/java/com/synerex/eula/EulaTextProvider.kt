/*
 * Returns one fixed HTML string for the terms of use, whatever language code is passed in.
 * EulaAgreementFragment passes the device language and renders the result with Html.fromHtml in
 * its details view, so the markup here must stay within the simple tags that Html.fromHtml
 * understands.
 */
package com.synerex.eula

/**
 * The terms of use (HTML, in the markup of the privacy policy texts in eula.langs).
 */
class EulaTextProvider {
    /**
     * Inside a companion object, getText is called on the class itself, as
     * EulaTextProvider.getText(...), with no instance.
     */
    companion object {
        /**
         * The terms are written in English only, so every language gets the English text.
         */
        fun getText(language: String): String = TERMS_OF_USE

        /**
         * The literal pieces are joined at compile time, which is why this can be a const. Because
         * newlines are plain whitespace in HTML, each break comes from the <br/> tags; the "\n"
         * only splits the source text. Headings are the <b> spans, each followed by a blank line
         * made of two <br/>. Quotes inside the text are escaped as \" so that they stay inside the
         * Kotlin literal.
         */
        private const val TERMS_OF_USE =
            "Please read these terms of use carefully before using the Application. By installing or using the Application You agree to them. If You do not agree, do not use the Application.<br/><br/>\n" +
            "<b>Licence</b><br/><br/>\n" +
            "The Company grants You a personal, non-exclusive, non-transferable, revocable licence to use the Application on devices that You own or control, for Your own non-commercial use. You may not copy, modify, distribute, sell, rent or reverse engineer the Application, except as the law allows.<br/><br/>\n" +
            "<b>Not medical advice</b><br/><br/>\n" +
            "The Application is a log for the blood pressure, pulse and weight readings that You enter or import. It does not measure blood pressure and does not diagnose, treat or prevent any disease. Categories, averages, charts and reports are given for information only and are no substitute for the advice of a physician. Always consult a qualified health professional about Your readings and before changing any treatment. In an emergency, call Your local emergency number.<br/><br/>\n" +
            "<b>Your data</b><br/><br/>\n" +
            "Your readings are stored on Your device. They leave it only when You choose to export, share, sync or back them up, for example through the cloud sync service, Google Drive, Dropbox or Google Fit. How personal data is handled is described in the Privacy Policy. You are responsible for keeping copies of data that matter to You.<br/><br/>\n" +
            "<b>Subscriptions and purchases</b><br/><br/>\n" +
            "Some features are offered as in-app purchases or subscriptions through Google Play. Prices are shown before You buy. Payments, renewals, cancellations and refunds are handled by Google Play under its terms. A subscription renews automatically until You cancel it in Google Play.<br/><br/>\n" +
            "<b>Third-party services</b><br/><br/>\n" +
            "The Application may show advertisements and may connect to services of other companies. Their use is governed by their own terms and privacy policies, and the Company is not responsible for them.<br/><br/>\n" +
            "<b>Disclaimer of warranties</b><br/><br/>\n" +
            "The Application is provided \"as is\" and \"as available\", without warranties of any kind, to the extent the law allows. The Company does not warrant that the Application will be free of errors or interruptions, or that calculations and reports will be free of mistakes.<br/><br/>\n" +
            "<b>Limitation of liability</b><br/><br/>\n" +
            "To the extent the law allows, the Company is not liable for any indirect, incidental or consequential damages, or for any loss of data, arising from the use of, or the inability to use, the Application.<br/><br/>\n" +
            "<b>Changes and termination</b><br/><br/>\n" +
            "The Company may change these terms or the Application. Continued use after a change means that You accept the changed terms. This licence ends when You stop using the Application and delete it, or if You breach these terms.<br/><br/>\n" +
            "<b>Contact</b><br/><br/>\n" +
            "Questions about these terms can be sent through the support option in the Application.<br/>"
    }
}
