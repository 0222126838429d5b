/*
 * Drives the knowledge-base categories screen: loadCategories fetches categories and search runs a
 * query, each in a viewModelScope coroutine that reports Loading, then Loaded or Error, through
 * one shared stateLiveData while data goes to its own LiveData. Since both flows write that state,
 * it reflects whichever call updated it last.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.use_cases.HcGetKbCategoriesUseCase
import com.synevik.library.repository.use_cases.HcSearchKbUseCase
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.ui.models.knowledge_base.KbSearchItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class HcKbCategoriesViewModel(
    private val searchUseCase: HcSearchKbUseCase,
    private val getCategoriesUseCase: HcGetKbCategoriesUseCase
) : BaseViewModel() {

    val stateLiveData = MutableLiveData<HcKbCategoriesViewState>()

    val categoriesLiveData = MutableLiveData<List<KbCategory>>()
    val searchResultsLiveData = MutableLiveData<List<KbSearchItem>>()

    /**
     * Handle to the running search so a newer query can cancel it; null until the first search.
     */
    private var searchJob: Job? = null

    fun loadCategories() {
        viewModelScope.launch {
            try {
                stateLiveData.value = HcKbCategoriesViewState.Loading
                val categories = getCategoriesUseCase.getCategories()
                categoriesLiveData.value = categories
                stateLiveData.value = HcKbCategoriesViewState.Loaded
            } catch (exception: CancellationException) {
                // Rethrown so cancellation ends the coroutine instead of being shown to the user
                // as an Error state.
                throw exception
            } catch (exception: Exception) {
                stateLiveData.value = HcKbCategoriesViewState.Error(exception)
            }
        }
    }

    fun search(
        query: String
    ) {
        // Cancelling the previous search first means only the latest query can publish results or
        // state.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                stateLiveData.value = HcKbCategoriesViewState.Loading
                val searchResults = searchUseCase.searchKb(query)
                searchResultsLiveData.postValue(searchResults)
                stateLiveData.value = HcKbCategoriesViewState.Loaded
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // Clears earlier results on failure so hits from a previous query are not left
                // beside the error.
                searchResultsLiveData.postValue(emptyList())
                stateLiveData.value = HcKbCategoriesViewState.Error(exception)
            }
        }
    }
}
