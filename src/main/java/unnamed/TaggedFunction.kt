/*
 * Turns one argument into one of twelve unrelated actions, picked by the kind byte fixed at
 * construction. Each branch casts target to the type its kind expects, and usually the argument as
 * well, so a mismatched pairing fails with ClassCastException only when invoked. Branches that
 * only cause effects return Unit; the rest return a computed value such as a Boolean, a Float
 * offset, a range or an object wrapping target.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.animation.core.`TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import com.galrovan.library.api.models.api.base.VideoInfoModel
import com.galrovan.library.api.models.video.VideoPreviewModel
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

/**
 * Single-argument function that performs one of several small tasks on [target], chosen by [kind].
 */
class TaggedFunction(@JvmField val target: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {

    /**
     * The owner argument is not kept; kind 11 lies outside 0..10, so invoke takes the else branch
     * and calls d(null) on the mutex whatever argument it receives.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 11)

    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> (target as TextFieldCoreModifierNode).run {
            (p1 as LayoutCoordinates).let { layoutCoordinates ->
                val localTextFieldCursorRect = y.y.value as Rect? ?: Rect.e
                val textLayoutCoordinates = w.e()
                // Missing text layout coordinates are treated as a broken precondition: that
                // branch reports the failure instead of producing a value.
                if (textLayoutCoordinates != null) {
                    TextContextMenuToolbarHandlerModifierKt.b(localTextFieldCursorRect, textLayoutCoordinates, layoutCoordinates)
                } else {
                    InlineClassHelperKt.d("Required value was null.")
                    Unreachable.fail()
                    null
                }
            }
        }
        // True when any listed media type is MediaType.c or is a MIME type the dragged clip
        // declares; with a null clip description only the MediaType.c match counts, and an empty
        // list gives false.
        1 -> (target as MediaTypesSupplier).run {
            (p1 as DragAndDropEvent).let { dragEvent ->
                val description = dragEvent.a.clipDescription
                (invoke() as Iterable<MediaType>).any { it == MediaType.c || description?.hasMimeType(it.a) == true }
            }
        }
        2 -> (target as CharSequence).run {
            (p1 as SemanticsPropertyReceiver).let { receiver ->
                receiver.d(SemanticsProperties.C, listOf(this as? AnnotatedString ?: AnnotatedString(this.toString())))
                Unit
            }
        }
        3 -> (target as TextFieldScrollerPosition).run {
            (p1 as Float).let { positionChange ->
                val current = a as SnapshotMutableFloatStateImpl
                val maximum = b as SnapshotMutableFloatStateImpl
                // Clamps the change so the position stays within 0..maximum and returns the change
                // actually applied: with current 30, maximum 100 and change 80 the position
                // becomes 100 and 70 is returned; with change -50 it becomes 0 and -30 is
                // returned.
                var newPosition = current.a() + positionChange
                var offset = positionChange
                if (newPosition > maximum.a()) offset = maximum.a() - current.a()
                else if (newPosition < 0f) offset = -current.a()
                newPosition = current.a() + offset
                current.t(newPosition)
                offset
            }
        }
        // A Url or Clickable annotation whose b is null is rebuilt around these link styles,
        // keeping its other fields; one that already has b, or any other annotation, comes back as
        // the same range.
        4 -> (target as TextLinkStyles).run {
            (p1 as AnnotatedString.Range<*>).let { url ->
                when (val urlAnnotation = url.a) {
                    is LinkAnnotation.Url -> if (urlAnnotation.b != null) {
                        url
                    } else AnnotatedString.Range.a(url, LinkAnnotation.Url(urlAnnotation.a, this, urlAnnotation.c), 0, 0, 14)
                    is LinkAnnotation.Clickable -> if (urlAnnotation.b != null) {
                        url
                    } else AnnotatedString.Range.a(url, LinkAnnotation.Clickable(urlAnnotation.a, this), 0, 0, 14)
                    else -> url
                }
            }
        }
        5 -> (target as Transition<*>).run {
            `TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1`(this)
        }
        6 -> (target as TransitionInstance).run {
            `TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1`(this)
        }
        // Elements are added in first, second, third order, which fixes their indices in the built
        // descriptor; none carries annotations.
        7 -> (target as TripleSerializer).run {
            (p1 as ClassSerialDescriptorBuilder).let { builder ->
                builder.a("first", a.descriptor, emptyList(), false)
                builder.a("second", b.descriptor, emptyList(), false)
                builder.a("third", c.descriptor, emptyList(), false)
                Unit
            }
        }
        // The result is a Boolean: true when both models give equal a() values.
        8 -> (target as VideoInfoModel).run {
            (p1 as VideoInfoModel).a() == this.a()
        }
        9 -> (target as ItemUpdate).run {
            // The argument is passed on as a VideoPreviewModel, and whatever ItemUpdate returns is
            // replaced by Unit.
            invoke(p1 as VideoPreviewModel)
            Unit
        }
        10 -> (target as ViewModelStoreProvider).run {
            c(p1)
            Unit
        }
        else -> {
            (target as MutexImpl).d(null)
            Unit
        }
    }
}
