/*
 * Builds a LearningFocusFragment carrying the view-model factory name and the case as arguments.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

internal class LearningFocusFragmentCompanionCreatorClosure(
    private val vmFactoryName: String,
    private val case: LearningFocusCase,
) : () -> LearningFocusFragment {
    /**
     * The DATA_VM_FACTORY_NAME key is what the view-model factory closure reads.
     */
    override fun invoke(): LearningFocusFragment =
        LearningFocusFragment().withArguments("DATA_VM_FACTORY_NAME" to vmFactoryName, "DATA_CASE" to case)
}
