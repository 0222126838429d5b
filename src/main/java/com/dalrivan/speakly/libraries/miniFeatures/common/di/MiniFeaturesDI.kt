/*
 * Koin module binding Tips to one shared FancyTips, whose constructor argument Koin resolves
 * through get(); the logs trace module and binding creation.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.di

import com.dalrivan.speakly.libraries.androidUtils.printF
import com.dalrivan.speakly.libraries.miniFeatures.common.tips.FancyTips
import com.dalrivan.speakly.libraries.miniFeatures.common.tips.Tips
import org.koin.dsl.module

@Suppress("DEPRECATION")
val miniFeaturesModule = module {
    printF("#koin: miniFeaturesModule")
    single<Tips> {
        printF("koin: single<Tips>")
        FancyTips(get())
    }
}
