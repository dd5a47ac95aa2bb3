/*
 * Callback pair: one delivers a received token string, the other signals completion.
 */
package com.synerex.more.cloud.verification;

public interface VerificationListener {
    void onComplete();

    void onTokenReceived(String str);
}
