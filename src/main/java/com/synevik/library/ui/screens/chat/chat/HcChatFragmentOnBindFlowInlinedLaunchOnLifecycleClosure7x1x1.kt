/*
 * Turns each ChatActionsViewState into UI changes on HcChatFragment. Rating and bot-answer states
 * go through chatWarden, the pre-chat form state places a new form fragment in its child
 * container, and the waiting-form states toggle that form. Because every branch touches views,
 * values must be emitted on the main thread.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.R
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HcPreChatFragment
import com.synevik.library.ui.screens.chat.states.ChatActionsViewState
import com.synevik.library.utils.extensions.replaceFragment
import kotlinx.coroutines.flow.FlowCollector

class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure7x1x1(private val fragment: HcChatFragment) :
    FlowCollector<ChatActionsViewState> {

    override suspend fun emit(value: ChatActionsViewState) {
        // Inside run, chatWarden, childFragmentManager and the show methods resolve against the
        // fragment.
        fragment.run {
            when (value) {
                is ChatActionsViewState.RatingRequestVisible -> {
                    // The visible state supplies its own rating type and animation flag, and
                    // always asks for auto-hide.
                    chatWarden.setRatingRequest(
                        value.ratingType,
                        autoHide = true,
                        withAnimation = value.withAnimation,
                    )
                }
                is ChatActionsViewState.RatingRequestGone -> {
                    // The gone state uses the same setter with fixed arguments and both flags off,
                    // so a change to setRatingRequest's parameters affects both branches.
                    chatWarden.setRatingRequest(
                        3,
                        autoHide = false,
                        withAnimation = false,
                    )
                }
                is ChatActionsViewState.PreChatFormRequest -> {
                    // The picker is shown first, then a fresh HcPreChatFragment is put into
                    // pre_chat_form_fragment_container through the child fragment manager under
                    // the tag "HCPreChatFragment".
                    showDepartmentPicker()
                    replaceFragment(
                        childFragmentManager,
                        R.id.pre_chat_form_fragment_container,
                        HcPreChatFragment(),
                        "HCPreChatFragment",
                        2130771985,
                        2130771987
                    )
                }
                is ChatActionsViewState.WaitingFormRequestVisible -> {
                    // The visible and gone waiting-form states differ only in the flag passed to
                    // showWaitingForm.
                    showWaitingForm(true)
                }
                is ChatActionsViewState.WaitingFormRequestGone -> {
                    showWaitingForm(false)
                }
                is ChatActionsViewState.ChatBotAnswerRequestVisible -> {
                    // The answer and animation flag come straight from the state.
                    chatWarden.setChatBotAnswer(value.answer, value.withAnimation)
                }
                // This is an object case, matched by equality, and it changes nothing on screen.
                ChatActionsViewState.ChatBotAnswerRequestGone -> Unit
            }
        }
    }
}
