/*
 * Draws one row of the lazy card list, skipping the work when Compose reports no relevant input
 * change. It builds three callbacks, caches them in remembered slots and passes them with the card
 * at index to ListeningItem.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel

internal class ListeningScreenListeningScreenLambdaInlinedItemsIndexedDefaultClosure39x0x8x0x3(
    private val uiState: List<WordBankReviewCard>,
    private val isPageExpanded: MutableState<Boolean>,
    private val dismissedFlags: MutableState<Boolean>,
    private val viewModel: ListeningViewModel,
    private val autoPlay: MutableState<Boolean>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        it: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Bits 0 to 3 of changed hold the first parameter's status; if the caller left them 0, ask
        // the composer: 4 means changed, 2 means unchanged.
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(it)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4 to 5 hold index status the same way: 32 means changed, 16 means unchanged.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only if dirty masked by 0x93 equals 146. For example, changed 0 with
        // both inputs unchanged gives dirty 18, so the body still runs.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            val item = uiState[index]
            // This group must be closed by endReplaceableGroup before returning.
            composer.startReplaceableGroup(473344410)
            val expandedState = isPageExpanded
            val expandedChanged = composer.changed(expandedState)
            var pageExpandedCallback = composer.rememberedValue()
            // Each rememberedValue call reads the next cached slot, so the three lookups must stay
            // in this order. Otherwise cached callbacks would be matched to the wrong slots.
            if (expandedChanged || pageExpandedCallback == Composer.Empty) {
                pageExpandedCallback = ListeningScreenListeningScreenClosure11x1x8x1x3x1x1(expandedState)
                composer.updateRememberedValue(pageExpandedCallback)
            }
            val onPageExpanded = pageExpandedCallback as () -> Unit
            val dismissedState = dismissedFlags
            val dismissedChanged = composer.changed(dismissedState)
            var dismissedCallback = composer.rememberedValue()
            if (dismissedChanged || dismissedCallback == Composer.Empty) {
                dismissedCallback = ListeningScreenListeningScreenClosure11x1x8x1x3x2x1(dismissedState)
                composer.updateRememberedValue(dismissedCallback)
            }
            val onDismissed = dismissedCallback as () -> Unit
            val isAutoPlay = autoPlay.value
            // The first row passes false and every later row passes true.
            val showSeparator = index > 0
            val vm = viewModel
            val vmChanged = composer.changedInstance(vm)
            val dirtyIndex = dirty and 0x70
            // The index callback is rebuilt when the view model instance changes or when index is
            // marked changed. Index bits of 32 force a rebuild, 16 skip the check, and 0 (because
            // 0 xor 0x30 is 48) asks the composer.
            val indexCallbackInvalid = vmChanged or
                (((dirtyIndex xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32)
            var indexCallback = composer.rememberedValue()
            if (indexCallbackInvalid || indexCallback == Composer.Empty) {
                indexCallback = ListeningScreenListeningScreenClosure11x1x8x1x3x3x1(vm, index)
                composer.updateRememberedValue(indexCallback)
            }
            // Only the index bits of dirty, masked by 0x70, are passed on as ListeningItem's
            // change flags.
            ListeningItem(
                item,
                index,
                onPageExpanded,
                onDismissed,
                isAutoPlay,
                showSeparator,
                indexCallback as () -> Unit,
                composer,
                dirtyIndex
            )
            composer.endReplaceableGroup()
        } else {
            // Nothing relevant changed, so the row's earlier output is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
