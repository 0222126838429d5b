@file:JvmName("QAKt")

package com.dalrivan.speakly.libraries.qa

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags

/**
 * Written from its callers (ApiFactory's request logging, the old cards' and level test's QA-only
 * texts): whether the QA feature flag is on.
 */
fun isQaEnabled(): Boolean = koin().get<FeatureFlags>().isOn(FeatureFlag.IsQA)
