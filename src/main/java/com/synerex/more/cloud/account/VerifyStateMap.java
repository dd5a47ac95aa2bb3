/*
 * Builds, once at class load, a table indexed by VerificationStatus ordinal that gives VERIFY,
 * VERIFYING, VERIFIED and UNVERIFIED the case numbers 1 to 4.
 */
package com.synerex.more.cloud.account;

import com.synerex.more.cloud.verification.VerificationStatus;

// Maps each registration state to its switch case index.
public final class VerifyStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so any other constant keeps the entry 0.
        int[] mapping = new int[VerificationStatus.values().length];
        mapping[VerificationStatus.VERIFY.ordinal()] = 1;
        mapping[VerificationStatus.VERIFYING.ordinal()] = 2;
        mapping[VerificationStatus.VERIFIED.ordinal()] = 3;
        mapping[VerificationStatus.UNVERIFIED.ordinal()] = 4;
        $EnumSwitchMapping$0 = mapping;
    }
}
