/*
 * Supplies an AppUpdater by asking the Koin app container on each call. When qualifierName is
 * non-null, the value d returns for it is used as the qualifier. Otherwise the lookup passes a
 * null qualifier.
 */
package com.dalrivan.speakly.features.classroom.viewModel

import com.dalrivan.libraries.appUpdater.AppUpdater
import com.dalrivan.speakly.libraries.androidUtils.getKoinApp
import org.koin.core.qualifier.d

class ClassroomViewModelSpecialInlinedInjectDefaultClosure(
    private val qualifierName: String?
) : () -> AppUpdater {
    override fun invoke(): AppUpdater {
        val qualifier = if (qualifierName != null) d(qualifierName) else null
        return getKoinApp().get<AppUpdater>(qualifier)
    }
}
