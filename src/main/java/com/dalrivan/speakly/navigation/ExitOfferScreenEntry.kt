package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Binds PaywallKey.ExitOfferScreenKey to ExitOfferScreen, whose single callback is onClose rather
 * than onBack.
 */
val ExitOfferScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<PaywallKey.ExitOfferScreenKey> {
        ExitOfferScreen(
            onClose = {}
        )
    }
}
