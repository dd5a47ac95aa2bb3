package com.synerex.more

import androidx.biometric.BiometricManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's biometric state for a test: what BiometricManager.canAuthenticate answers. */
@Implements(BiometricManager::class)
class TestBiometrics {
    companion object {
        @JvmStatic var status = BiometricManager.BIOMETRIC_SUCCESS
    }

    @Implementation
    fun canAuthenticate(): Int = status
}
