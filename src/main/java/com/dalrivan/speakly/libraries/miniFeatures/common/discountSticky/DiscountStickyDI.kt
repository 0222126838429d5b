/*
 * Koin module supplying one shared DiscountStickyFeatureImpl as DiscountStickyFeature, with its
 * dependency resolved through get().
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky

import com.dalrivan.speakly.libraries.androidUtils.printF
import org.koin.dsl.module

@Suppress("DEPRECATION")
val discountStickyGlobalModule = module {
    printF("#koin: discountStickyGlobalModule")
    single<DiscountStickyFeature> {
        printF("#koin: single<DiscountStickyFeature>()")
        DiscountStickyFeatureImpl(get())
    }
}
