/*
 * Loads the advanced-filter catalog by requesting languages and interests at the same time. On
 * success it sets the view model's catalog flow to Loaded, converting the languages to options and
 * sorting the interests by title. On any failure it logs the message and sets the flow to Error.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.community.ui.editprofile.toLanguageOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class CommunityFiltersViewModelLoadCatalogClosure(
    private val viewModel: CommunityFiltersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val catalogState = viewModel._catalogFlow
        // runCatching wraps the whole coroutineScope. A failure in either request cancels the
        // other request and ends up in onFailure.
        runCatching {
            // Languages and interests are fetched in parallel.
            coroutineScope {
                val languagesDeferred = async { viewModel.communityRepository.getCommunityLanguages() }
                // Interests are fetched through a separate closure class that receives the view
                // model, rather than through an inline lambda.
                val interestsDeferred = async(block = CommunityFiltersViewModelLoadCatalogInterestsClosure1x1x1x1(viewModel))
                // Awaiting languages first does not make the work serial, because both async
                // blocks have already started. The pair is destructured in onSuccess.
                languagesDeferred.await() to interestsDeferred.await()
            }
        }.onSuccess { (languages, interests) ->
            catalogState.value = AdvancedFiltersCatalog.Loaded(
                languageOptions = languages.toLanguageOptions(),
                interestOptions = interests.sortedBy { it.title },
            )
        }.onFailure { throwable ->
            scope.logEvent("[community-filters] failed to load advanced filter options: ${throwable.message}")
            // Error is the state that the advanced-edit click checks before it retries the load.
            catalogState.value = AdvancedFiltersCatalog.Error
        }
    }
}
