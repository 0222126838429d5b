/*
 * Collects five one-argument callbacks into one Function1, chosen by kind; first, other and index
 * are captured values whose types and meaning depend on the branch. Branch 0 registers a list with
 * a LazyListScope, and branches 1 and the default place Placeables. Branch 2 turns a KbOutModel
 * into an article message for the fragment's adapter, and branch 3 passes a dimming value to a
 * graphics layer. Branch 4 walks a MutableObjectIntMap's slots to drop observations recorded under
 * a token other than index.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.collection.ScopeMap
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import com.synevik.library.repository.remote.messages.model.KbOutModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.screens.chat.chat.HcChatFragment
import com.synevik.library.ui.screens.chat.chat_warden.HcChatLock
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreenMessageListLambdaInlinedItemsIndexedDefaultClosure4x0x1
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreenMessageListLambdaInlinedItemsIndexedDefaultClosure4x0x2
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreenMessageListLambdaInlinedItemsIndexedDefaultClosure4x0x3
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Kinds 0 to 4 have their own branch, and any other value runs the ScrollNode placement. index
 * serves as a token, a gap, a message number or an offset limit depending on the branch.
 */
class ListBuilderLambda(
    val first: Any?,
    val index: Int,
    val other: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Keeps the same fields, but takes other before index in the parameter order.
     */
    constructor(first: Any?, other: Any?, index: Int, kind: Byte) : this(
        first,
        index,
        other,
        kind
    )

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val items = first as List<*>
                val hiddenMessages = other as Set<*>
                val lazyListScope = p1 as LazyListScope
                val keyLambda = ItemKeyLambda(0)
                val size = items.size
                val keyFactory =
                    AiLeChatScreenMessageListLambdaInlinedItemsIndexedDefaultClosure4x0x1(keyLambda, items)
                val typeFactory =
                    AiLeChatScreenMessageListLambdaInlinedItemsIndexedDefaultClosure4x0x2(items)
                val itemContent =
                    AiLeChatScreenMessageListLambdaInlinedItemsIndexedDefaultClosure4x0x3(items, items, index, hiddenMessages)
                // The scope gets the item count, key and type factories over the same list, plus
                // content that also captures index and hiddenMessages, wrapped in
                // ComposableLambdaImpl.
                lazyListScope.a(size, keyFactory, typeFactory, ComposableLambdaImpl(2039820996, true, itemContent))
                return Unit
            }
            1 -> {
                val placeable = first as Placeable
                val placeable2 = other as Placeable
                val placementScope = p1 as Placeable.PlacementScope
                placementScope.j(placeable, 0, 0, 0.0f)
                // The first placeable goes at 0, 0, and the second at 0 and placeable.e + index;
                // for example, e = 40 and index = 8 give 48.
                placementScope.j(placeable2, 0, placeable.e + index, 0.0f)
                return Unit
            }
            2 -> {
                val listener = first as KbArticleListener
                val fragment = other as HcChatFragment
                val editedMessage = p1 as KbOutModel
                // The listener sees the model before the message is built and handed to the
                // adapter.
                listener.invoke(editedMessage)
                val adapter = fragment.d1()
                val isBot = fragment.c1().a() is HcChatLock.Bot
                val articleId = editedMessage.a()
                val title = editedMessage.c()
                val url = editedMessage.d()
                val description = editedMessage.b()
                val article = MessageModel.Article(title, articleId, url, description)
                val articlePart = MessagePart.Article()
                articlePart.d = article
                val parts = arrayListOf<MessagePart>(articlePart)
                // index becomes the MessageModel's first argument. isBot is true only when
                // c1().a() is an HcChatLock.Bot.
                adapter.C(listOf(MessageModel(index, null, null, parts, null, null, 0L, 1073610750)), isBot)
                return Unit
            }
            3 -> {
                val dimmedProvider = first as Function0<*>
                val selectedIndexProvider = other as Function0<*>
                val graphicsLayerScope = p1 as GraphicsLayerScope
                val dimmed = dimmedProvider.invoke() as Boolean
                val isSelected = index == (selectedIndexProvider.invoke() as Number).toInt()
                // 0.6f is used only when dimmed and this item is not the selected one. For
                // example, with dimmed true and a selected index of 3, index 2 gets 0.6f and index
                // 3 gets 1.0f.
                graphicsLayerScope.d(if (dimmed && !isSelected) 0.6f else 1.0f)
                return Unit
            }
            4 -> {
                val recomposeScopeImpl = first as RecomposeScopeImpl
                val trackedInstances = other as MutableObjectIntMap<*>
                val composition = p1 as Composition
                // Nothing happens unless the scope's e still equals index, the map is the scope's
                // own f, and the composition is a CompositionImpl.
                if (recomposeScopeImpl.e == index && trackedInstances == recomposeScopeImpl.f && composition is CompositionImpl) {
                    // Visit every occupied slot and drop entries recorded with a different token
                    val metadata = trackedInstances.a
                    // Metadata with fewer than two words gives a negative lastGroup, and the walk
                    // is skipped.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Whole groups that fail this mask test are skipped without checking
                            // any slot.
                            if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                // Groups before the last get 8 slots. For the last group, group -
                                // lastGroup is 0, its inverse is -1, and ushr 31 gives 1, so only
                                // 7 slots are visited.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A slot is visited when its byte's top bit is clear; shifting
                                    // word right by 8 brings the next slot's byte down.
                                    if ((word and 0xffL) < 128L) {
                                        val slotIndex = (group shl 3) + slot
                                        val instance = trackedInstances.b[slotIndex]
                                        // An entry is stale when its recorded int differs from
                                        // index, the current token.
                                        val stale = trackedInstances.c[slotIndex] != index
                                        if (stale) {
                                            val observations = composition.y
                                            // The scope is removed from the instance's observers
                                            // in composition.y. For a DerivedState, composition.D
                                            // also drops it once y no longer holds the instance,
                                            // and so does the scope's g list.
                                            ScopeMap.c(observations, instance, recomposeScopeImpl)
                                            if (instance is DerivedState<*>) {
                                                if (!observations.c(instance)) {
                                                    ScopeMap.d(composition.D, instance)
                                                }
                                                val derivedStates = recomposeScopeImpl.g
                                                if (derivedStates != null) {
                                                    derivedStates.m(instance)
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // The entry is removed from the map only after its
                                            // observations have been cleared.
                                            trackedInstances.f(slotIndex)
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the last group has fewer than 8 slots, so this ends the
                                // walk after it.
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                }
                return Unit
            }
            else -> {
                val node = first as ScrollNode
                val placeable = other as Placeable
                val placementScope = p1 as Placeable.PlacementScope
                // The scroll value is clamped to the range 0 to index before it is negated. For
                // example, 250 with index 200 gives an offset of -200, and a negative value gives
                // 0.
                var scrollValue = (node.d.a as SnapshotMutableIntStateImpl).e()
                if (scrollValue < 0) {
                    scrollValue = 0
                }
                var offsetY = -(if (scrollValue <= index) scrollValue else index)
                val offsetX: Int
                // When node.e is true, the offset is applied on the second axis; otherwise it
                // moves to the first axis and the second becomes 0.
                if (node.e) {
                    offsetX = 0
                } else {
                    offsetX = offsetY
                    offsetY = 0
                }
                // The d flag is set only around this one placement and then cleared again.
                placementScope.d = true
                Placeable.PlacementScope.z(placementScope, placeable, offsetX, offsetY, null, 12)
                placementScope.d = false
                return Unit
            }
        }
    }
}
