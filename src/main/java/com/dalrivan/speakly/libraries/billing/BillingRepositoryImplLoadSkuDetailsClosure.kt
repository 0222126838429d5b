/*
 * For every packages value the wrapped observable emits, emits one SpeaklyPackages whose list is
 * the captured in-app packages followed by the emitted ones.
 */
package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Combines the in-app packages with the packages emitted by the given observable.
 */
class BillingRepositoryImplLoadSkuDetailsClosure(
    private val observable: Observable<SpeaklyPackages>
) : (SpeaklyPackages) -> ObservableSource<SpeaklyPackages> {
    override fun invoke(inAppPackages: SpeaklyPackages): ObservableSource<SpeaklyPackages> {
        val mergeFunction: (SpeaklyPackages) -> ObservableSource<SpeaklyPackages> = { subs ->
            val allPackages = mutableListOf<SpeaklyPackage>().apply {
                // In-app entries come first and duplicates are kept; only the packages lists are
                // merged, not other fields of either input.
                addAll(inAppPackages.packages)
                addAll(subs.packages)
            }
            Observable.just(SpeaklyPackages(packages = allPackages))
        }
        return observable.flatMap(mergeFunction)
    }
}
