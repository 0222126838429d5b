/*
 * Renders the sheet for one community filter type on top of the shared profile edit sheet. Each
 * branch keeps a local selection seeded from the current filters and sends it to the matching
 * callback only when the user confirms. Going back calls onCancel and sends nothing. Every branch
 * gets its loading and error flags from the catalog state, and retry is passed straight through to
 * the caller.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileSheet

@Composable
fun CommunityFiltersSheet(
    type: FiltersSheetType,
    filters: CommunityFilters,
    catalog: AdvancedFiltersCatalog,
    onCancel: () -> Unit,
    onNativeLanguageSelected: (Long?) -> Unit,
    onSpeakingLanguagesChanged: (Set<Long>) -> Unit,
    onLearningLanguagesChanged: (Set<Long>) -> Unit,
    onInterestsChanged: (Set<Long>) -> Unit,
    onRetry: () -> Unit,
) {
    // This is non-null only for a loaded catalog. It enables the confirm button in every branch
    // and is passed as the content's catalog, so it is null while loading or on error.
    val loadedCatalog = catalog as? AdvancedFiltersCatalog.Loaded
    val hasError = catalog is AdvancedFiltersCatalog.Error
    val isLoading = catalog is AdvancedFiltersCatalog.Loading
    // Each branch remembers its own selection, so opening a different sheet type starts from that
    // type's saved filters instead of carrying over picks from another sheet.
    when (type) {
        FiltersSheetType.NATIVE_LANGUAGES -> {
            // Only one native language can be picked.
            val selectedNativeId = remember {
                // Seeded once with the first id in the set's iteration order, or null when the set
                // is empty. Because remember has no key, later changes to filters do not reset a
                // selection already in progress.
                mutableStateOf(filters.nativeLanguageIds.firstOrNull())
            }
            // isUpdateProfileLoading is fixed to false, so loading is reported only through
            // isLoading, which is true while the catalog is Loading.
            EditProfileSheet(
                topBarTitle = getString(R.string.profile_languages_native),
                isSuccessButtonEnabled = loadedCatalog != null,
                isUpdateProfileLoading = false,
                isError = hasError,
                onGoBackAction = onCancel,
                onSuccessAction = remember(onNativeLanguageSelected) {
                    {
                        // Reads the state when the button is clicked, so the latest pick is sent.
                        // The lambda itself is rebuilt only when the callback instance changes.
                        onNativeLanguageSelected(selectedNativeId.value)
                    }
                },
                onRetryAction = onRetry,
                isLoading = isLoading,
                content = {
                    FilterSheetsContent(
                        catalog = loadedCatalog,
                        selectedIds = selectedNativeId,
                    )
                },
            )
        }

        FiltersSheetType.SPEAKING_LANGUAGES -> {
            val selectedSpeakingIds = remember {
                // Starts from the saved speaking set and, like the native branch, is not reset if
                // filters change while the sheet is shown.
                mutableStateOf(filters.speakingLanguageIds)
            }
            EditProfileSheet(
                topBarTitle = getString(R.string.profile_languages_speaks),
                isSuccessButtonEnabled = loadedCatalog != null,
                isUpdateProfileLoading = false,
                isError = hasError,
                onGoBackAction = onCancel,
                onSuccessAction = remember(onSpeakingLanguagesChanged) {
                    {
                        // Sends the whole edited set rather than a list of changes, so ids removed
                        // in the sheet are simply absent from it.
                        onSpeakingLanguagesChanged(selectedSpeakingIds.value)
                    }
                },
                onRetryAction = onRetry,
                isLoading = isLoading,
                content = {
                    FilterSheetsContent(
                        catalog = loadedCatalog,
                        selectedIds = selectedSpeakingIds,
                    )
                },
            )
        }

        FiltersSheetType.LEARNING_LANGUAGES -> {
            val selectedLearningIds = remember {
                // Seeded once from the saved learning ids and kept across recompositions until
                // this branch leaves composition.
                mutableStateOf(filters.learningLanguageIds)
            }
            EditProfileSheet(
                topBarTitle = getString(R.string.profile_languages_learning),
                isSuccessButtonEnabled = loadedCatalog != null,
                isUpdateProfileLoading = false,
                isError = hasError,
                onGoBackAction = onCancel,
                onSuccessAction = remember(onLearningLanguagesChanged) {
                    {
                        // Sends the full edited learning set at confirm time.
                        onLearningLanguagesChanged(selectedLearningIds.value)
                    }
                },
                onRetryAction = onRetry,
                isLoading = isLoading,
                content = {
                    FilterSheetsContent(
                        catalog = loadedCatalog,
                        selectedIds = selectedLearningIds,
                    )
                },
            )
        }

        FiltersSheetType.INTERESTS -> {
            val selectedInterestIds = remember {
                // Seeded once from the saved interest ids and not rekeyed on filters.
                mutableStateOf(filters.interestIds)
            }
            EditProfileSheet(
                topBarTitle = getString(R.string.profile_interests_title),
                isSuccessButtonEnabled = loadedCatalog != null,
                isUpdateProfileLoading = false,
                isError = hasError,
                onGoBackAction = onCancel,
                onSuccessAction = remember(onInterestsChanged) {
                    {
                        // Sends the full edited interest set. This branch differs from the
                        // language branches only in the interests flag it passes to the content.
                        onInterestsChanged(selectedInterestIds.value)
                    }
                },
                onRetryAction = onRetry,
                isLoading = isLoading,
                content = {
                    FilterSheetsContent(
                        catalog = loadedCatalog,
                        selectedIds = selectedInterestIds,
                        interests = true,
                    )
                },
            )
        }
    }
}
