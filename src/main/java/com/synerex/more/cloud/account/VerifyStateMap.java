package com.synerex.more.cloud.account;

import com.synerex.more.cloud.state.RegistrationState;

// Maps each registration state to its switch case index.
public final class VerifyStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indices start at 1, so any state not listed here keeps the default 0.
        int[] mapping = new int[RegistrationState.values().length];
        mapping[RegistrationState.VERIFY.ordinal()] = 1;
        mapping[RegistrationState.VERIFYING.ordinal()] = 2;
        mapping[RegistrationState.VERIFIED.ordinal()] = 3;
        mapping[RegistrationState.UNVERIFIED.ordinal()] = 4;
        $EnumSwitchMapping$0 = mapping;
    }
}
