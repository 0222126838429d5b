@file:JvmName("QAKt")

package com.dalrivan.speakly.libraries.qa

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags

/**
 * Whether the QA feature flag is on (ApiFactory's request logging, the old cards' and level test's
 * QA-only texts).
 */
fun isQaEnabled(): Boolean = koin().get<FeatureFlags>().isOn(FeatureFlag.IsQA)
