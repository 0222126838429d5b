package com.dalrivan.speakly.features.classroom.view

import com.dalrivan.speakly.features.classroom.viewModel.AchievementLEViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The listening-exercise achievement of a journey chapter: the classroom and learning-journey
 * controllers open it through newFactory with the chapter and the exercise id, which
 * AchievementLEViewModel reads as DATA_CHAPTER and DATA_LE_ID, and formatLeProgress reads its view
 * model.
 */
class AchievementLEFragment : BaseFragment() {
    val viewModel: AchievementLEViewModel by lazy {
        getViewModel<AchievementLEViewModel>().also { it.arguments = arguments }
    }

    companion object {
        fun newFactory(chapter: Level, leId: Long): () -> AchievementLEFragment =
            { AchievementLEFragment().withArguments("DATA_CHAPTER" to chapter, "DATA_LE_ID" to leId) }
    }
}
