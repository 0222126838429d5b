/*
 * Holds one of several small callbacks in a single class and picks which one runs from the byte in
 * `kind`. Each constructor stores its arguments in the shared slots `first`, `second`, `third`,
 * `fourth` and `flag`, and `invoke` casts them back to the types that its branch expects. Kind 0
 * fills a LazyListScope with language rows, kind 1 sets values on a GraphicsLayerScope, and kind 2
 * builds and returns a SheetState. Kind 3 and every other kind handle text-field focus, selection
 * and handle dragging. All branches except kind 2 return Unit.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.OffsetMapping

import com.dalrivan.speakly.feature.community.ui.editprofile.`ComposableSingletons$CommunityEditProfileSheetsKt`
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguageOption
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetItems10
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetItems11
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetItems12
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetItems2
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetItems3
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetItems4
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetItems6
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetItems7
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetItems8
import com.dalrivan.speakly.feature.community.ui.editprofile.LanguageSheetMode

import kotlin.jvm.internal.Ref

/**
 * The single argument of `invoke` has a different type in each branch: LazyListScope,
 * GraphicsLayerScope, SheetValue or Offset, so a caller must pass the one that matches the stored
 * kind.
 */
class LanguageSheetLambda : Function1<Any?, Any?> {
    /**
     * Chooses the branch in `invoke`. The typed constructors set it to 0, 2 or 1; only the general
     * constructor can produce 3 or any other value.
     */
    val kind: Byte
    /**
     * The four `Any?` slots and `flag` mean different things per kind, so the casts in `invoke`
     * are correct only if each slot was filled by the constructor that matches `kind`.
     */
    val first: Any?
    val second: Any?
    val flag: Boolean
    val third: Any?
    val fourth: Any?

    constructor(
        mode: LanguageSheetMode,
        list: List<EditProfileLanguageOption>,
        onSelect: Function1<EditProfileLanguageOption, Unit>,
        canEdit: Boolean,
        onViewAll: Function1<*, *>,
    ) {
        kind = 0
        this.first = mode
        this.second = list
        this.third = onSelect
        this.flag = canEdit
        this.fourth = onViewAll
    }

    /**
     * Kind 2 puts `source` in `fourth` and `onFocus` in `third`, against parameter order. The kind
     * 2 branch reads them back from those same slots, so the two must change together.
     */
    constructor(
        sdkOptions: Set<*>,
        readTimestamps: Function0<Float>,
        source: Function0<Float>,
        onFocus: Function1<SheetValue, Boolean>,
        onFocusChanged: Boolean,
    ) {
        kind = 2
        first = sdkOptions
        second = readTimestamps
        fourth = source
        third = onFocus
        flag = onFocusChanged
    }

    /**
     * Kind 1 keeps `sheetOverlay` in `flag` and the two animation states in `third` and `fourth`,
     * which the kind 1 branch casts back in that order.
     */
    constructor(
        sheetOverlay: Boolean,
        gesture: MutableTransitionState<Boolean>,
        content: Function0<TransformOrigin>,
        isRtl: Transition<*>.TransitionAnimationState<*, *>,
        icon: Transition<*>.TransitionAnimationState<*, *>,
    ) {
        kind = 1
        flag = sheetOverlay
        first = gesture
        second = content
        third = isRtl
        fourth = icon
    }

    /**
     * The only way to create kind 3 or the fallback kind. The caller has to place each value in
     * the slot that the matching branch casts, or `invoke` fails with a ClassCastException.
     */
    constructor(
        kind: Byte,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        flag: Boolean,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val mode = first as LanguageSheetMode
                val list = second as List<EditProfileLanguageOption>
                val onSelect = third as Function1<EditProfileLanguageOption, Unit>
                val canEdit = flag
                val onViewAll = fourth as Function1<*, *>
                val scope = p1 as LazyListScope
                // Ordinal 0 splits the list into two groups separated by a divider item, while
                // ordinal 1 lists every option in one run. Any other ordinal throws.
                when (mode.ordinal) {
                    0 -> {
                        scope.item(key = "label", content = `ComposableSingletons$CommunityEditProfileSheetsKt`.sheetLambda2)
                        // The list is filtered twice, once keeping options where `isFlang` is true
                        // and once keeping the rest, so every option lands in exactly one group
                        // and keeps its original order. An empty group adds no rows, but the label
                        // and divider items are still added.
                        val flang = list.filter { option -> option.isFlang }
                        val items = flang
                        scope.items(count = items.size, key = LanguageSheetItems2(ItemKeyLambda(21), items), contentType = LanguageSheetItems3(items), itemContent = ComposableLambdaImpl(802480018, true, LanguageSheetItems4(items, onSelect, canEdit, onViewAll)))
                        scope.item(key = "divider", content = `ComposableSingletons$CommunityEditProfileSheetsKt`.sheetLambda3)
                        val nonFlang = list.filter { option -> !option.isFlang }
                        val items2 = nonFlang
                        scope.items(count = items2.size, key = LanguageSheetItems6(ItemKeyLambda(22), items2), contentType = LanguageSheetItems7(items2), itemContent = ComposableLambdaImpl(802480018, true, LanguageSheetItems8(items2, onSelect, canEdit, onViewAll)))
                    }

                    1 -> {
                        val items3 = list
                        scope.items(count = items3.size, key = LanguageSheetItems10(ItemKeyLambda(23), items3), contentType = LanguageSheetItems11(items3), itemContent = ComposableLambdaImpl(802480018, true, LanguageSheetItems12(items3, onSelect, canEdit, onViewAll)))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                val sheetOverlay = flag
                val gesture = first as MutableTransitionState<Boolean>
                val content = second as Function0<TransformOrigin>
                val isRtl = third as Transition<*>.TransitionAnimationState<*, *>
                val icon = fourth as Transition<*>.TransitionAnimationState<*, *>
                val layerScope = p1 as GraphicsLayerScope
                // When `sheetOverlay` is false, the first two values come from `isRtl` and the
                // third from `icon`. When it is true, they are constants chosen by
                // `gesture.c.value`: 1.0 or 0.8 for the first two, and 1.0 or 0.0 for the third.
                // For example, an overlay with that value false gives 0.8, 0.8 and 0.0.
                val value = if (!sheetOverlay) (isRtl.value as Number)
                    .toFloat() else if (gesture.c.value as Boolean) 1.0f else 0.8f
                layerScope.n(value)
                layerScope.y(if (!sheetOverlay) (isRtl.value as Number).toFloat() else if (gesture.c.value as Boolean) 1.0f else 0.8f)
                layerScope.d(if (!sheetOverlay) (icon.value as Number).toFloat() else if (gesture.c.value as Boolean) 1.0f else 0.0f)
                layerScope.I0(content.invoke().a)
            }

            2 -> {
                val sdkOptions = first as Set<*>
                val readTimestamps = second as Function0<Float>
                val source = fourth as Function0<Float>
                val onFocus = third as Function1<SheetValue, Boolean>
                val onFocusChanged = flag
                val focusState = p1 as SheetValue
                // This is the only branch whose result is not Unit, and the SheetValue argument is
                // passed through as the state's initial value.
                return SheetState(
                    sdkOptions,
                    readTimestamps,
                    source,
                    focusState,
                    onFocus,
                    onFocusChanged
                )
            }

            3 -> {
                val state = first as LegacyTextFieldState
                val focusRequester = second as FocusRequester
                val focusedChanged = flag
                val manager = third as TextFieldSelectionManager
                val offsetMapping = fourth as OffsetMapping
                val focus = p1 as Offset
                // `state.b()` picks between two paths, and the same check, combined with `flag`,
                // then decides whether the offset changes the selection at all.
                if (state.b()) {
                    state.c?.show()
                } else {
                    FocusRequester.a(focusRequester)
                }
                if (state.b() && focusedChanged) {
                    if (state.a() == HandleState.Selection) {
                        manager.d(focus)
                    } else {
                        // The tapped position is first turned into an offset using the layout and
                        // then converted through `offsetMapping`. The converted value is passed as
                        // both ends of the new selection. If there is no layout, the selection is
                        // left unchanged.
                        val layout = state.d()
                        if (layout != null) {
                            val rawOffset = layout.b(focus.a, true)
                            val transformed = offsetMapping.a(rawOffset)
                            state.v(
                                state.d.a.copy(
                                    selection = TextRangeKt.a(
                                        transformed,
                                        transformed
                                    )
                                )
                            )
                            // The handle state becomes Cursor only when the checked length is
                            // above zero. With empty text it keeps its previous value.
                            if (state.a.a.e.length > 0) {
                                state.k.value = HandleState.Cursor
                            }
                        }
                    }
                }
            }

            else -> {
                val began = first as Ref.LongRef
                val manager = second as TextFieldSelectionState
                val dragHandle = third as Handle
                val curDragCursor = fourth as Ref.LongRef
                val offset = p1 as Offset
                // The computed value is stored in the shared `began` holder before it is passed to
                // `manager.F`, so code holding the same Ref sees it. `curDragCursor` and
                // `manager.w` are then reset to 0 and -1.
                began.element = SelectionHandlesKt.a(manager.q(flag))
                manager.F(dragHandle, began.element)
                curDragCursor.element = 0L
                manager.w = -1
            }
        }
        return Unit
    }
}
