package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

interface LearningFocusFeature {

    /**
     * Auto close mode
     */
    var isAutoClose: Boolean

    /**
     * Selected choice
     */
    val choice: LearningFocusChoice

    /**
     * Clear selected choice
     */
    fun clearChoice()

    /**
     * Select choice
     */
    fun selectChoice(choice: LearningFocusChoice)

    /**
     * Tells the feature whether the learning focus screen is currently shown.
     */
    fun setOpened(opened: Boolean)

    /**
     * Click on open Study Area
     */
    fun onOpenStudyArea()

    /**
     * Specify the way as the user made his/her choice
     */
    fun getCase(): LearningFocusCase?

    /**
     * Is Learning Focus active
     */
    fun isEnabled(): Boolean

    /**
     * Returns the feature to its initial state.
     */
    fun reset()
}
