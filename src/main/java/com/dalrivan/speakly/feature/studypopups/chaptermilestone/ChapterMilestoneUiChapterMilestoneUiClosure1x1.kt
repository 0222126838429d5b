/*
 * Turns the current share-progress state into a user-visible effect, running as a suspend callback
 * that receives a coroutine scope. Loading and error states show a short toast, while success
 * builds a share text from study progress and the target language name, opens a system chooser for
 * plain-text sending, and then resets the view model's share state to Idle. The toast kept in the
 * mutable state is shared across calls, so each new message or share first cancels the previous
 * toast. Any other state is ignored.
 */
package com.dalrivan.speakly.feature.studypopups.chaptermilestone

import com.dalrivan.speakly.R

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.BlangFlangData
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneViewModel
import kotlinx.coroutines.CoroutineScope

internal class ChapterMilestoneUiChapterMilestoneUiClosure1x1(
    val resourceState: State<Resource<StudyProgress>?>,
    val context: Context,
    val loadingMessage: String,
    val errorMessage: String,
    val blangFlangDataState: State<BlangFlangData?>,
    val wordsMilestoneViewModel: WordsMilestoneViewModel,
    val previousStudyToastState: MutableState<Toast?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The resource is read once per call, so a change that arrives during this call is handled
     * only on a later invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (val resource = resourceState.value) {
            is Resource.Loading -> {
                // Cancelling before showing keeps at most one of these toasts on screen when
                // states change quickly.
                previousStudyToastState.value?.cancel()
                val toast = Toast.makeText(
                    context,
                    loadingMessage,
                    Toast.LENGTH_SHORT
                )
                toast.show()
                // Stored so the next invocation can cancel this toast before doing its own work.
                previousStudyToastState.value = toast
            }
            is Resource.Error -> {
                previousStudyToastState.value?.cancel()
                val toast = Toast.makeText(
                    context,
                    errorMessage,
                    Toast.LENGTH_SHORT
                )
                toast.show()
                previousStudyToastState.value = toast
            }
            is Resource.Success -> {
                // The cancelled toast stays in the state and is not replaced here.
                previousStudyToastState.value?.cancel()
                val studyProgress = resource.data

                val blangFlangData = blangFlangDataState.value

                val shareContent = run {
                    // A missing data state or flang falls back to an empty code. The when below
                    // has no else branch, so it must cover every SpeaklyLanguage entry, and adding
                    // an entry requires a new branch here.
                    val locale = SpeaklyLanguage.findBy(blangFlangData?.flang?.code ?: String())
                    val flagStringRes = when (locale) {
                        SpeaklyLanguage.ESTONIAN -> R.string.est
                        SpeaklyLanguage.SPANISH -> R.string.spa
                        SpeaklyLanguage.ENGLISH -> R.string.eng
                        SpeaklyLanguage.RUSSIAN -> R.string.rus
                        SpeaklyLanguage.FINNISH -> R.string.fin
                        SpeaklyLanguage.FRENCH -> R.string.fra
                        SpeaklyLanguage.GERMAN -> R.string.deu
                        SpeaklyLanguage.ITALIAN -> R.string.ita
                        SpeaklyLanguage.BAHASA_INDONESIA -> R.string.ind
                        SpeaklyLanguage.POLISH -> R.string.pol
                        SpeaklyLanguage.LATVIAN -> R.string.lav
                        SpeaklyLanguage.LITHUANIAN -> R.string.lit
                        SpeaklyLanguage.SLOVENIAN -> R.string.slv
                        SpeaklyLanguage.UK_ENGLISH -> R.string.eng_gb
                        SpeaklyLanguage.BRAZILIAN_PORTUGUESE -> R.string.por_bra
                        SpeaklyLanguage.NORWEGIAN -> R.string.nob
                        SpeaklyLanguage.SWEDISH -> R.string.swe
                        SpeaklyLanguage.UKRAINIAN -> R.string.ukr
                        SpeaklyLanguage.TURKISH -> R.string.tur
                        SpeaklyLanguage.CZECH -> R.string.ces
                    }

                    // The format arguments are, in order, the learned word count, the localized
                    // language name, the word percentage and the invite link, and the resource
                    // string must use the same positional order.
                    context.getString(
                        R.string.chapter_milestone_test,
                        studyProgress.learnedWords,
                        context.getString(flagStringRes),
                        studyProgress.percentWords,
                        "https://share.example/invite",
                    )
                }

                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, shareContent)
                    type = "text/plain"
                }

                // The chooser wraps the send intent so the user picks the target app.
                val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.share))
                context.startActivity(shareIntent)

                // Resetting to Idle stops the same Success from starting another share on the next
                // call, because Idle falls into the empty branch.
                wordsMilestoneViewModel.mutableShareResource.value = Resource.Idle
            }
            else -> {}
        }

    }
}
