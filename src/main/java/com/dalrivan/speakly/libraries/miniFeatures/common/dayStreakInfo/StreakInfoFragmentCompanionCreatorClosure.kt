/*
 * Creates a StreakInfoFragment whose arguments carry the view model name, under the key the
 * factory closure reads back.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo

import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

internal class StreakInfoFragmentCompanionCreatorClosure(private val name: String) :
    () -> StreakInfoFragment {

    override fun invoke(): StreakInfoFragment {
        return StreakInfoFragment().withArguments("DATA_VM_FACTORY_NAME" to name)
    }
}
