package com.dalrivan.speakly.feature.studypopups.wordsmilestone

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.BlangFlangData
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage.*
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once per change of shareResource; Loading and Error show a toast, Success opens the share
 * chooser, and Idle does nothing.
 */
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
                // Cancelling the toast held in toastState first keeps repeated emissions from
                // stacking toasts on screen.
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
                toastState.value?.cancel()
                // The cast assumes a successful share resource always carries StudyProgress; any
                // other payload throws here.
                val progress = resource.data
                // Before the languages are loaded the code is empty, so the lookup below gets an
                // empty string.
                val flangCode = blangFlangData.value?.flang?.code.orEmpty()
                // Header string resource for the language being learned
                val headerTitleResId = when (SpeaklyLanguage.findBy(flangCode)) {
                    ENGLISH -> 2132019334
                    ESTONIAN -> 2132019337
                    FINNISH -> 2132019338
                    LATVIAN -> 2132019343
                    LITHUANIAN -> 2132019342
                    RUSSIAN -> 2132019346
                    POLISH -> 2132019345
                    SPANISH -> 2132019336
                    FRENCH -> 2132019339
                    GERMAN -> 2132019333
                    ITALIAN -> 2132019341
                    SLOVENIAN -> 2132019349
                    CZECH -> 2132019332
                    BRAZILIAN_PORTUGUESE -> 2132019331
                    NORWEGIAN -> 2132019344
                    TURKISH -> 2132019351
                    BAHASA_INDONESIA -> 2132019340
                    UKRAINIAN -> 2132019352
                    UK_ENGLISH -> 2132019335
                    SWEDISH -> 2132019347
                }
                // Fills the share template with learned words, the language header text, the
                // percentage and a link, in that order.
                val message = context.getString(
                    2132019330,
                    progress.learnedWords,
                    context.getString(headerTitleResId),
                    progress.percentWords,
                    "https://learning-app.example/share"
                )
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, message)
                }
                // Wrapping the send intent in a chooser lets the user pick the target app each
                // time.
                context.startActivity(
                    Intent.createChooser(sendIntent, context.getString(2132018100))
                )
                // Resetting to Idle stops a later run of this block from opening the chooser again
                // for the same result.
                viewModel.mutableShareResource.value = Resource.Idle
            }
            else -> {}
        }
    }
}
