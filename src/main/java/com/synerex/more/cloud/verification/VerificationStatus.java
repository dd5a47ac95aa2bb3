/*
 * Four ordered verification states, each declared with an int from 1 to 4.
 */
package com.synerex.more.cloud.verification;

public enum VerificationStatus {
    VERIFY(1),
    VERIFYING(2),
    VERIFIED(3),
    UNVERIFIED(4);

    VerificationStatus(int value) {}
}
