/*
 * Names the onboarding steps in declaration order and maps each one to the fragment that shows it.
 */
package com.weltavan.parfum.Enums

import androidx.fragment.app.Fragment
import com.weltavan.parfum.Fragments.EnterDateFragment
import com.weltavan.parfum.Fragments.EnterNameFragment
import com.weltavan.parfum.Fragments.EnterOTPCodeFragment
import com.weltavan.parfum.Fragments.EnterPhoneNumberFragment
import com.weltavan.parfum.Fragments.LoadingFragment
import com.weltavan.parfum.Fragments.NotificationFragment

enum class OnboardingType {
    PHONE, CODE, NAME, DATE, NOTIFICATION, LOADING;

    /**
     * Builds a new fragment instance on every call. The when is exhaustive, so adding a step
     * without a branch here fails to compile.
     */
    fun createFragment(): Fragment {
        return when (this) {
            PHONE -> EnterPhoneNumberFragment()
            CODE -> EnterOTPCodeFragment()
            NAME -> EnterNameFragment()
            DATE -> EnterDateFragment()
            NOTIFICATION -> NotificationFragment()
            LOADING -> LoadingFragment()
        }
    }
}
