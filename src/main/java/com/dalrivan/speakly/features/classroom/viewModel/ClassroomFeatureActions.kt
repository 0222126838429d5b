/*
 * Declares the navigation callbacks that classroom view models call to open other screens. They
 * include the home, course, study, review, settings, profile and lesson screens. It extends
 * FeatureActions, which provides the onEnter the achievement view models forward to.
 */
package com.dalrivan.speakly.features.classroom.viewModel

import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface ClassroomFeatureActions :
    FeatureActions {
    fun openHome()
    fun openCourse()
    fun openLiveSituation(liveSituation: LiveSituation)
    fun openListeningExercise(listeningExercise: ListeningExercise)
    fun openPractice()
    fun openClassroomMenu()
    fun openJourney()
    fun openProfile()
    /**
     * Takes a chapter with a listening exercise id.
     */
    fun openLevelChapterDetail(chapter: Level, leId: Long)
    fun openSettings()
    fun openOtherProduct(otherProducts: OtherProducts)
    fun openReviewMode(reviewModeData: ReviewModeData)
    fun openStudy()
    fun openGoals()
    /**
     * Takes a chapter with a live situation id, unlike openLevelChapterDetail.
     */
    fun openLevelChapter(chapter: Level, lsId: Long)
    fun openReviewList()
    fun openLessons()
}
