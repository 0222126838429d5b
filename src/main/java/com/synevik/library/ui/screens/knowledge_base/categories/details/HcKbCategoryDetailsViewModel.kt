/*
 * Loads one category through the use case, maps it to display blocks and publishes the results
 * through two LiveData fields. Each call emits Loading, then the block list, then Loaded or
 * LoadedEmpty. Any exception along the way emits Error instead.
 */
package com.synevik.library.ui.screens.knowledge_base.categories.details

import androidx.lifecycle.MutableLiveData
import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.models.mappers.categories.CategoryDetailBlockMapper
import com.synevik.library.repository.use_cases.HcGetKbCategoryUseCase
import com.synevik.library.ui.models.knowledge_base.CategoryDetailBlock
import kotlinx.coroutines.launch

internal class HcKbCategoryDetailsViewModel(
    private val categoryUseCase: HcGetKbCategoryUseCase
) : BaseViewModel(){

    val stateLiveData: MutableLiveData<HcKbCategoryDetailsViewState> = MutableLiveData()
    val categoryLiveData: MutableLiveData<List<CategoryDetailBlock>> = MutableLiveData()

    fun getCategoryDetails(categoryId: Int) {
        launch {
            try {
                stateLiveData.value = HcKbCategoryDetailsViewState.Loading

                // A new mapper is created on each call.
                val mapper = CategoryDetailBlockMapper()
                val category = categoryUseCase.getCategory(categoryId)
                val blocks = mapper.map(category)

                // Blocks are posted before the final state, so the fragment fills the list before
                // it hides the placeholder.
                categoryLiveData.value = blocks

                if (blocks.isEmpty()) {
                    stateLiveData.value = HcKbCategoryDetailsViewState.LoadedEmpty
                } else {
                    stateLiveData.value = HcKbCategoryDetailsViewState.Loaded
                }
            } catch (e: Exception) {
                stateLiveData.value = HcKbCategoryDetailsViewState.Error(e)
            }
        }
    }
}
