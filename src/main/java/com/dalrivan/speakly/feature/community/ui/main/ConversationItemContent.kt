/*
 * Supplies the content for one lazy-list row. It reads the conversation at the given index and
 * looks up its typing status. It wraps the toggle, pin and delete handlers into remembered
 * zero-argument callbacks and passes them, with an animated and layered modifier, to
 * SwipeableConversationRow. Change flags let the whole row be skipped when neither the item scope
 * nor the index has changed.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import kotlin.jvm.functions.Function4

/**
 * Lazy list item content that renders one conversation row.
 */
class ConversationItemContent(
    private val items: List<CommunityConversation>,
    private val isPinnedVisible: Boolean,
    private val onToggle: (CommunityConversation) -> Unit,
    private val viewModel: CommunityChatsViewModel,
    private val onDelete: (CommunityConversation) -> Unit,
    private val typingStatuses: MutableState<Map<Long, ChatTypingStatus>>,
    private val selectedConversationId: MutableState<Long?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 2 and 4 mark the item scope as unchanged or changed, and they are filled in from
        // the composer only when the caller left both clear.
        val résultChanged =
            if ((changed and 6) == 0) {
                changed or (if (composer.changed(itemScope)) 4 else 2)
            } else {
                changed
            }
        // Bits 16 and 32 record the same thing for the index.
        val realChanged =
            if ((changed and 48) == 0) {
                résultChanged or (if (composer.changed(index)) 32 else 16)
            } else {
                résultChanged
            }
        // The body is skipped only when the masked flags equal 146, meaning both arguments are
        // unchanged, bit 128 is set and bit 1 is clear. For example, changed = 128 with nothing
        // reported by the composer gives 128 or 2 or 16 = 146.
        if (composer.shouldExecute((realChanged and 0x93) != 146, realChanged and 1)) {
            // Throws if index is outside items.
            val conversation = items[index]
            composer.startReplaceableGroup(1777772459)
            val backendSyncChatStatus = typingStatuses.value[conversation.id]
            val toggleChanged = composer.changed(onToggle) or composer.changedInstance(conversation)
            // The three remembered slots are read in a fixed order, so adding or reordering
            // remember steps would change which stored callback each read returns.
            var toggleAction = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet; otherwise the callback is rebuilt only
            // when the handler or conversation changed, so the row gets a stable lambda.
            if (toggleChanged || toggleAction === Composer.Empty) {
                toggleAction = ToggleCallbackAction(onToggle, conversation)
                composer.updateRememberedValue(toggleAction)
            }
            val pinChanged = composer.changedInstance(viewModel) or composer.changedInstance(conversation)
            var pinAction = composer.rememberedValue()
            if (pinChanged || pinAction === Composer.Empty) {
                pinAction = PinToggleAction(viewModel, conversation)
                composer.updateRememberedValue(pinAction)
            }
            val deleteChanged = composer.changed(onDelete) or composer.changedInstance(conversation)
            var deleteAction = composer.rememberedValue()
            if (deleteChanged || deleteAction === Composer.Empty) {
                deleteAction = DeleteCallbackAction(onDelete, conversation)
                composer.updateRememberedValue(deleteAction)
            }
            // Only the row whose id matches the selected id is raised to 1f, so it draws over
            // neighbouring rows while items animate.
            val zIndex =
                if (conversation.id == selectedConversationId.value) 1f else 0f
            val animationSpec =
                tween<IntOffset>(durationMillis = 300)
            val modifier =
                with(itemScope) {
                    // Fade-in and fade-out use a spring of stiffness 400, and moves between
                    // positions use the 300 ms tween.
                    Modifier.zIndex(zIndex).animateItem(
                        spring(stiffness = 400f),
                        animationSpec,
                        spring(stiffness = 400f),
                    )
                }
            SwipeableConversationRow(
                conversation = conversation,
                isPinnedSection = isPinnedVisible,
                backendSyncChatStatus = backendSyncChatStatus,
                onToggle = toggleAction as () -> Unit,
                onTogglePin = pinAction as () -> Unit,
                onDelete = deleteAction as () -> Unit,
                modifier = modifier,
            )
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
