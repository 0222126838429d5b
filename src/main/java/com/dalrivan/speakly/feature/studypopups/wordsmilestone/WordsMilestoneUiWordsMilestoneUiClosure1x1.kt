/*
 * Shares the learner's word milestone, reacting to the current share state whenever it runs with a
 * coroutine scope. On loading or error it shows a short toast. On success it builds a share
 * message from the study progress and the learned language's title, then opens the system share
 * chooser. Finally it sets the view model's share state back to Idle. toastState holds the one
 * current toast, so each branch cancels whatever toast is still showing before replacing it. Idle
 * and any other states do nothing.
 */
package com.dalrivan.speakly.feature.studypopups.wordsmilestone

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.BlangFlangData
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage.*
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import kotlinx.coroutines.CoroutineScope

internal class WordsMilestoneUiWordsMilestoneUiClosure1x1(
    val shareResource: State<Resource<StudyProgress>>,
    val context: Context,
    val loadingMessage: String,
    val errorMessage: String,
    val blangFlangData: State<BlangFlangData?>,
    val viewModel: WordsMilestoneViewModel,
    val toastState: MutableState<Toast?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val resource = shareResource.value) {
            is Resource.Loading -> {
                // Cancelling first keeps toasts from stacking when loading is reported repeatedly.
                // Storing the new toast lets the next run cancel it.
                toastState.value?.cancel()
                toastState.value = Toast.makeText(context, loadingMessage, Toast.LENGTH_SHORT).apply {
                    show()
                }
            }
            is Resource.Error -> {
                toastState.value?.cancel()
                toastState.value = Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).apply {
                    show()
                }
            }
            is Resource.Success -> {
                // Any loading toast still on screen is dismissed before the chooser opens.
                toastState.value?.cancel()
                val progress = resource.data
                // A missing BlangFlangData or flang gives an empty code, which is passed to findBy
                // as is.
                val flangCode = blangFlangData.value?.flang?.code.orEmpty()
                // Header string resource for the language being learned
                val headerTitleResId = when (SpeaklyLanguage.findBy(flangCode)) {
                    // This when has no else branch, so every SpeaklyLanguage constant needs an
                    // entry here, and adding a constant stops compilation until it is mapped.
                    ENGLISH -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140886
                    ESTONIAN -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140889
                    FINNISH -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f14088a
                    LATVIAN -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f14088f
                    LITHUANIAN -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f14088e
                    RUSSIAN -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140892
                    POLISH -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140891
                    SPANISH -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140888
                    FRENCH -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f14088b
                    GERMAN -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140885
                    ITALIAN -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f14088d
                    SLOVENIAN -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140895
                    CZECH -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140884
                    BRAZILIAN_PORTUGUESE -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140883
                    NORWEGIAN -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140890
                    TURKISH -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140897
                    BAHASA_INDONESIA -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f14088c
                    UKRAINIAN -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140898
                    UK_ENGLISH -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140887
                    SWEDISH -> R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140893
                }
                // The format arguments go in this order: learned words, language title, percent,
                // then link. The format string's placeholders must follow the same order.
                val message = context.getString(
                    R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f140882,
                    progress.learnedWords,
                    context.getString(headerTitleResId),
                    progress.percentWords,
                    "https://learning-app.example/share"
                )
                // ACTION_SEND with a text/plain type and EXTRA_TEXT offers the message to any app
                // that accepts shared plain text.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, message)
                }
                // Wrapping the intent in a chooser always shows the app picker, using the titled
                // string, rather than a remembered default app.
                context.startActivity(
                    Intent.createChooser(sendIntent, context.getString(R.string.words_milestone_ui_words_milestone_ui_closure1x1_7f1403b4))
                )
                // Going back to Idle stops a later run of this block from reading the same Success
                // again and opening a second chooser.
                viewModel.mutableShareResource.value = Resource.Idle
            }
            else -> {}
        }
    }
}
