/*
 * Both verification callbacks have empty bodies, so received tokens and completion events are
 * discarded.
 */
package com.synerex.filter

import com.synerex.more.cloud.verification.VerificationListener

class CloudErrorListener: VerificationListener {

    override fun onTokenReceived(error: String) {
    }

    override fun onComplete() {

    }
}
