/*
 * Renders the row at index as a lazy-list item. The row counts as selected when its countryCode
 * equals that of the given code, and a tap passes that item to onSelect.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CountryCodeBottomSheetCountryCodeSheetContentLambdaInlinedItemsDefaultClosure1x1x0x4(
    private val list: List<CountryCode>,
    private val code: CountryCode,
    private val onSelect: (CountryCode) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = list[index]
        val isSelected = item.countryCode == code.countryCode
        CountryCodeItem(item = item, isSelected = isSelected) { onSelect(item) }
    }
}
