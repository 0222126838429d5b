/*
 * Builds the option list of one edit-profile section and holds the picked keys in a remembered
 * snapshot list seeded from the model. Both are rendered inside EditProfileSheet with save enabled
 * and no loading or error body. Taps toggle keys, with native language and gender limited to one
 * pick. Save hands the picks to the callback of the open section.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.accentColor
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.textPrimaryColor
import com.dalrivan.speakly.feature.community.R

/** The sheet of one edit-profile section: its options, with the profile's current choice marked, then cancel and save. */
@Composable
fun SheetForType(
    type: EditProfileSheetType,
    model: CommunityEditProfileUiModel,
    isSaving: Boolean,
    isNameSaving: Boolean,
    onRetry: () -> Unit,
    onNativeLanguage: (Long) -> Unit,
    onSpeakingLanguages: (List<Long>) -> Unit,
    onLearningLanguages: (List<Long>) -> Unit,
    onInterests: (List<Long>) -> Unit,
    onGender: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Gender keys are lowercase words. The model's gender is trimmed and lowercased when seeded,
    // so a stored " Female " matches "female" and is marked.
    val genders = listOf("male" to R.string.com_filter_male, "female" to R.string.com_filter_female, "other" to R.string.com_filter_undefined)
    // Options as (key, label); languages and interests are keyed by id, genders by their name
    val options: List<Pair<Any, String>> = when (type) {
        EditProfileSheetType.Interests -> model.interestOptions.map { it.id to it.title }
        EditProfileSheetType.Gender -> genders.map { it.first to getString2(it.second) }
        else -> model.languageOptions.map { it.id to getString2(it.nameRes) }
    }
    // Native language and gender are single choice; the other three sections allow any number of
    // picks.
    val single = type == EditProfileSheetType.NativeLanguage || type == EditProfileSheetType.Gender
    // Keyed on the type alone: switching section reseeds the picks, but a new model while the same
    // section is open keeps the user's unsaved picks. The list holds Any so that Long ids and
    // String genders can share it.
    val selected = remember(type) {
        mutableStateListOf<Any>().apply {
            addAll(
                when (type) {
                    EditProfileSheetType.NativeLanguage -> model.nativeLanguageIds
                    EditProfileSheetType.SpeakingLanguages -> model.speakingLanguageIds
                    EditProfileSheetType.LearningLanguages -> model.learningLanguageIds
                    EditProfileSheetType.Interests -> model.interestIds
                    EditProfileSheetType.Gender -> listOfNotNull(model.gender?.trim()?.lowercase())
                }
            )
        }
    }
    val title = when (type) {
        EditProfileSheetType.NativeLanguage -> R.string.profile_languages_native
        EditProfileSheetType.SpeakingLanguages -> R.string.profile_languages_speaks
        EditProfileSheetType.LearningLanguages -> R.string.profile_languages_learning
        EditProfileSheetType.Interests -> R.string.profile_interests_title
        EditProfileSheetType.Gender -> R.string.com_current_gender
    }
    EditProfileSheet(
        topBarTitle = getString2(title),
        isSuccessButtonEnabled = true,
        isUpdateProfileLoading = isSaving,
        isError = false,
        onGoBackAction = onDismiss,
        // While a save is running the tap is not sent again; otherwise the current choice is sent
        onSuccessAction = {
            if (isSaving) onRetry()
            else when (type) {
                // Native language and gender send only the first pick, and nothing when none is
                // left. The casts hold because languages and interests are keyed by Long ids and
                // genders by String, as the options were built.
                EditProfileSheetType.NativeLanguage -> selected.firstOrNull()?.let { onNativeLanguage(it as Long) }
                EditProfileSheetType.SpeakingLanguages -> onSpeakingLanguages(selected.map { it as Long })
                EditProfileSheetType.LearningLanguages -> onLearningLanguages(selected.map { it as Long })
                EditProfileSheetType.Interests -> onInterests(selected.map { it as Long })
                EditProfileSheetType.Gender -> selected.firstOrNull()?.let { onGender(it as String) }
            }
        },
        onRetryAction = onRetry,
        isLoading = false,
    ) {
        // weight(1f, fill = false) lets the list take at most the height left in the sheet, so a
        // long list scrolls while the action row below stays in place.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            items(options) { (key, label) ->
                Text(
                    text = label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping a picked key removes it in every section, so a single-choice
                            // section can end with nothing picked. Otherwise single mode replaces:
                            // with native 3 picked, tapping 5 gives [5]. Multi mode appends: with
                            // [3], tapping 5 gives [3, 5].
                            when {
                                key in selected -> selected.remove(key)
                                single -> { selected.clear(); selected.add(key) }
                                else -> selected.add(key)
                            }
                        }
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    color = if (key in selected) accentColor else textPrimaryColor,
                    fontSize = 15.sp,
                    fontFamily = getSecondaryFontFamily(),
                )
            }
        }
    }
}
