/*
 * Builds an info card in the frame container and fills it with an image, a title and a description
 * picked from the info case in the exercise data. A click asks the view model to reprocess the
 * current data. The data is set first and the card animates in after that.
 */
package com.dalrivan.speakly.features.studyArea.view.studyCards

import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.infoCards.InfoCardCase
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.InfoCard

fun StudyAreaFragment.createInfoCard(exerciseData: StudyAreaViewModel.ExerciseData) {
    setCard {
        InfoCard(binding.frameContainer.context)
    }.also {
        it.attach(binding.frameContainer, activity!!, this)

        it.listener = object : InfoCard.Listener() {
            override fun onClick() {
                viewModel.reprocessCurrentData()
            }
        }
        // The cast expects exercise data whose card type is Info; any other card type throws
        // ClassCastException here. Because this when is used as an expression, every InfoCardCase
        // value needs its own branch.
        it.setData(when ((exerciseData.cardType as StudyAreaViewModel.CardType.Info).case) {
            InfoCardCase.FirstNewWordCard -> InfoCard.Data(
                R.drawable.info_first_new_word,
                R.string.info_first_new_word_title,
                R.string.info_first_new_word_description
            )
            InfoCardCase.FirstWriteCard -> InfoCard.Data(
                R.drawable.info_first_exercise,
                R.string.info_first_exercise_title,
                R.string.info_first_exercise_description
            )
            // Speak and write cards share the same first-exercise image, title and description.
            InfoCardCase.FirstSpeakCard -> InfoCard.Data(
                R.drawable.info_first_exercise,
                R.string.info_first_exercise_title,
                R.string.info_first_exercise_description
            )
        })
        it.animateIn()
    }
}
