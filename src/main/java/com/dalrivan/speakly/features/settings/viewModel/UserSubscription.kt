/*
 * Pairs a Subscription with two SpeaklyLanguage values; Java serialization also requires those
 * values to be serializable.
 */
package com.dalrivan.speakly.features.settings.viewModel

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyDomain.Subscription
import java.io.Serializable

data class UserSubscription(
    val sub: Subscription,
    val speaklyFlang: SpeaklyLanguage,
    val speaklyBlang: SpeaklyLanguage
) : Serializable
