/*
 * Runs one of thirty small actions, chosen by the action byte, on the target and argument it
 * captured at construction. Values 0 through 28 each have their own branch, and any other value
 * falls to the final branch. Each branch casts target and argument to the types it needs, so a
 * byte paired with objects of other types fails with ClassCastException when invoked. The branches
 * update UI state, call view-model methods and callbacks, forward Android events to
 * AndroidComposeView, refresh accessibility bounds after a scroll, or hand WorkManager work to its
 * database and schedulers. Most branches return Unit, and the others return the result of the call
 * they delegate to.
 */
package unnamed

import android.view.KeyEvent
import android.view.MotionEvent

import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSizeKt

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.controllers.`BaseConstraintController$track$1$listener$1`

import coil3.gif.AnimatedImageDecoder

import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import com.dalrivan.speakly.core.speaklymodel.community.CommunityStudyPartner
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingCategory
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingStep
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.cardShape
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.DailyGoalListItem
import com.dalrivan.speakly.feature.announcements.AnnouncementCloseMethod
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.ui.chat.LargeSpacing
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModel
import com.dalrivan.speakly.feature.community.ui.main.AverageSizeDp
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindState
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindViewModel
import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileState
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainTab
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainViewModel
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersViewModel
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel

import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.Channel

// Runs one of several captured actions, selected by [action].
class ActionDispatcher : Function0<Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have a branch, and every other value runs
     * the final branch, which resets the community tab.
     */
    val action: Byte
    /**
     * Together with target, this holds what the chosen branch works on, and its expected type
     * differs from branch to branch.
     */
    val argument: Any?
    val target: Any?

    constructor(argument: Any?, state: MutableState<*>?, action: Byte) {
        // This constructor takes the argument first and a MutableState as target, and it suits
        // branches whose target is a state holder, such as 0 and 26.
        this.action = action
        this.argument = argument
        this.target = state
    }

    /**
     * This constructor takes the target first, and it stores the same three fields as the other
     * one.
     */
    constructor(target: Any?, argument: Any?, action: Byte) {
        this.action = action
        this.target = target
        this.argument = argument
    }

    /**
     * The generic casts on MutableState and on function types cannot be checked at runtime, so
     * they would produce warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (action.toInt()) {
            // The state is set to false before logout is called, so it already reads false by the
            // time logout runs.
            0 -> {
                val state = target as MutableState<Boolean>
                val viewModel = argument as AccountViewModel
                state.value = false
                viewModel.logout()
                return Unit
            }
            1 -> {
                val containerView = target as AdditionalChatContainer
                val state = argument as AdditionalChatContainer.State
                return AdditionalChatContainer.g(containerView, state)
            }
            // Only Exception subclasses go to the handler's a, so an Error thrown by the block
            // still propagates. The branch returns Unit whether or not the block threw.
            2 -> {
                val block = target as () -> Any?
                val handler = argument as RootForTest.UncaughtExceptionHandler
                val viewClass = AndroidComposeView.f1
                try {
                    block.invoke()
                } catch (e: Exception) {
                    handler.a(e)
                }
                return Unit
            }
            3 -> {
                val view = target as AndroidComposeView
                val keyEvent = argument as KeyEvent
                // This returns whatever the static call yields for the key event.
                return AndroidComposeView.l(view, keyEvent)
            }
            4 -> {
                val view = target as AndroidComposeView
                val motionEvent = argument as MotionEvent
                // Here the static call takes the motion event first and the view second, unlike
                // the key-event branch.
                return AndroidComposeView.o(motionEvent, view)
            }
            // This branch reacts to a scroll by comparing each axis's current value with the value
            // stored on the scope at the previous call.
            5 -> {
                val param = target as ScrollObservationScope
                val delegate = argument as AndroidComposeViewAccessibilityDelegateCompat
                val idList = AndroidComposeViewAccessibilityDelegateCompat.h0

                // Ranges w and x are read through their a function, and i and v hold the values
                // from the previous call.
                val scrollAxisRange = param.w
                val verticalAxisRange = param.x
                val oldScrollX = param.i
                val oldScrollY = param.v

                // The delta is zero when the range or its stored value is null. For example, a
                // stored 10f and a current 25f give 15f.
                val scrollDeltaX = if (scrollAxisRange != null && oldScrollX != null) {
                    (scrollAxisRange.a.invoke() as Number).toFloat() - oldScrollX
                } else 0.0f

                val scrollDeltaY = if (verticalAxisRange != null && oldScrollY != null) {
                    (verticalAxisRange.a.invoke() as Number).toFloat() - oldScrollY
                } else 0.0f

                // When both deltas are zero, the branch skips the whole refresh and only stores
                // the current values below.
                if (scrollDeltaX != 0.0f || scrollDeltaY != 0.0f) {
                    val virtualViewId = delegate.A(param.d)

                    val scrollUnit = delegate.s()
                    val snapshot = scrollUnit.b(delegate.E) as SemanticsNodeWithAdjustedBounds?

                    if (snapshot != null) {
                        // An IllegalStateException while setting the bounds is dropped, so the
                        // second node and the invalidate still run.
                        try {
                            val nodeInfo = delegate.G
                            if (nodeInfo != null) {
                                val screenBounds = delegate.k(snapshot)
                                nodeInfo.a.setBoundsInScreen(screenBounds)
                            }
                        } catch (e: IllegalStateException) {}
                    }

                    val secondUnit = delegate.s()
                    val verticalSnapshot = secondUnit.b(delegate.F) as SemanticsNodeWithAdjustedBounds?

                    if (verticalSnapshot != null) {
                        try {
                            val otherNodeInfo = delegate.H
                            if (otherNodeInfo != null) {
                                val screenBounds = delegate.k(verticalSnapshot)
                                otherNodeInfo.a.setBoundsInScreen(screenBounds)
                            }
                        } catch (e: IllegalStateException) {}
                    }

                    // The view is invalidated only after both sets of bounds have been updated.
                    val view = delegate.v
                    view.invalidate()

                    val thirdUnit = delegate.s()
                    // The scrolled node is looked up by the id resolved from d earlier. Ranges are
                    // recorded in J and K under that id only when the node and its c are present.
                    val scrollSnapshot = thirdUnit.b(virtualViewId) as SemanticsNodeWithAdjustedBounds?

                    if (scrollSnapshot != null) {
                        val semanticsNode = scrollSnapshot.a
                        if (semanticsNode != null) {
                            val node = semanticsNode.c
                            if (node != null) {
                                if (scrollAxisRange != null) {
                                    delegate.J.i(virtualViewId, scrollAxisRange)
                                }
                                if (verticalAxisRange != null) {
                                    delegate.K.i(virtualViewId, verticalAxisRange)
                                }
                                delegate.w(node)
                            }
                        }
                    }
                }

                // The current values are stored even when nothing changed, so the next call
                // measures its delta from this one.
                if (scrollAxisRange != null) {
                    param.i = scrollAxisRange.a.invoke() as Float
                }
                if (verticalAxisRange != null) {
                    param.v = verticalAxisRange.a.invoke() as Float
                }
                return Unit
            }
            6 -> {
                val channel = target as Channel<Any?>
                val element = argument
                val spring = AnimateAsStateKt.a
                // The argument is passed unchanged to the channel's f.
                channel.f(element)
                return Unit
            }
            7 -> {
                val decoder = target as AnimatedImageDecoder
                val flag = argument as Ref.BooleanRef
                return AnimatedImageDecoder.b(decoder, flag)
            }
            // The callback receives the button wrapped by the element, not the element itself.
            8 -> {
                val element = argument as AnnouncementElement.Button
                (target as Function1<Any?, Unit>).invoke(element.button)
                return Unit
            }
            9 -> {
                val method = argument as AnnouncementCloseMethod
                (target as Function1<AnnouncementCloseMethod, Unit>).invoke(method)
                return Unit
            }
            // The listener is removed under the lock on tracker.c, and tracker.d() is called only
            // when the removal succeeded and left the set empty.
            10 -> {
                val controller = target as BaseConstraintController
                val listener = argument as `BaseConstraintController$track$1$listener$1`
                val tracker = controller.a
                synchronized(tracker.c) {
                    // Removing a listener that is not in the set, or one that still leaves others
                    // registered, has no further effect.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                return Unit
            }
            // The result is true only when the state holds true and windowInfo.b() is true.
            // Because of short-circuiting, b() is not called when the state is false.
            11 -> {
                val windowInfo = argument as WindowInfo
                val keyboardState = target as MutableState<*>

                val decorate1 = BasicTextFieldKt.a
                val isFocused = keyboardState.value as Boolean

                return isFocused && windowInfo.b()
            }
            // The state is replaced only when the new value's selection or composition differs
            // from the current one.
            12 -> {
                val decorator = argument as TextFieldValue
                val currentValue = target as MutableState<TextFieldValue>

                val decorate2 = BasicTextFieldKt.a
                val selectionChanged = !TextRange.c(decorator.b, currentValue.value.b)
                val compositionChanged = decorator.c != currentValue.value.c

                // A value whose text differs but whose selection and composition match leaves the
                // stored state unchanged.
                if (selectionChanged || compositionChanged) {
                    currentValue.value = decorator
                }
                return Unit
            }
            13 -> {
                val reason = argument as ReportReason
                (target as Function1<ReportReason, Unit>).invoke(reason)
                return Unit
            }
            // A non-null rectangle from the callback is returned first.
            14 -> {
                val coordinate = argument as NodeCoordinator
                val parentCallback = target as (() -> Rect?)?

                if (parentCallback != null) {
                    val overrideRect = parentCallback.invoke()
                    if (overrideRect != null) {
                        return overrideRect
                    }
                }

                // Without such a rectangle, the result is built from the coordinator's size i only
                // when a() is true, and otherwise it is null.
                val resolvedCoordinate = if (coordinate.a()) coordinate else null
                return if (resolvedCoordinate != null) {
                    val localSize = resolvedCoordinate.i
                    val size = IntSizeKt.d(localSize)
                    RectKt.a(0L, size)
                } else null
            }
            // The task for this UUID is passed to the database's r wrapped in ActionInvoker, and
            // only then are b, the database and e passed to Schedulers.b.
            15 -> {
                val workManager = target as WorkManagerImpl
                val uuid = argument as UUID

                val db = workManager.c
                val taskBlock = DispatchRunnable2(workManager, uuid, 6)

                db.r(ActionInvoker(taskBlock, 18))

                val schedulerListWrapper = workManager.b
                val schedulers = workManager.e
                Schedulers.b(schedulerListWrapper, db, schedulers)
                return Unit
            }
            // This follows the same order as branch 15, but keyed by a tag string and built with
            // DispatchRunnable5.
            16 -> {
                val tag = target as String
                val workManager = argument as WorkManagerImpl

                val db = workManager.c
                val photoTask = DispatchRunnable5(db, tag, workManager, 3)

                db.r(ActionInvoker(photoTask, 18))

                val schedulerListWrapper = workManager.b
                val schedulers = workManager.e
                Schedulers.b(schedulerListWrapper, db, schedulers)
                return Unit
            }
            17 -> {
                val listItem = argument as DailyGoalListItem
                val shape = cardShape
                (target as Function1<Any?, Unit>).invoke(listItem.dailyGoal)
                return Unit
            }
            18 -> {
                val starter = argument as ConversationStarter
                // The callback receives the starter and, separately, its text.
                val callback = target as Function2<Any?, Any?, Unit>
                val spacing = LargeSpacing

                val text = starter.text
                callback.invoke(starter, text)
                return Unit
            }
            19 -> {
                val reply = argument as ChatReplyPreview
                val callback = target as Function1<Any?, Unit>
                val spacing = LargeSpacing
                // Only the message id reaches the callback.
                val mId = reply.messageId
                callback.invoke(mId)
                return Unit
            }
            20 -> {
                val viewModel = target as CommunityChatViewModel
                val block = argument as () -> Any?
                val spacing = LargeSpacing

                // The screen event is posted before the block runs, so it is recorded even if the
                // block throws.
                viewModel.screenViewTracker.postEvent(
                    ScreenView.CommunityConversation,
                    ScreenAction.R
                )
                block.invoke()
                return Unit
            }
            21 -> {
                val callback = target as (Any?) -> Unit
                val partner = argument as CommunityStudyPartner
                callback(partner)
                return Unit
            }
            22 -> {
                val viewModel = target as CommunityEditProfileViewModel
                val state = argument as TextFieldState

                // The current contents of the text state are converted to a String before being
                // saved as the name.
                val text = state.d().v.toString()
                viewModel.saveName(text)
                return Unit
            }
            23 -> {
                val viewModel = target as CommunityEditProfileViewModel
                val getString = argument as (Any?) -> String

                viewModel.saveProfile(getString)
                return Unit
            }
            24 -> {
                val viewModel = target as CommunityEditProfileViewModel
                val name = argument as String

                viewModel.saveName(name)
                return Unit
            }
            25 -> {
                val viewModel = target as CommunityFiltersViewModel
                val navigator = argument as CommunityNavigator

                // The click is tracked with a success result before navigation happens.
                viewModel.trackScreenAction(
                    FilterTrackingStep.CLICK,
                    FilterTrackingCategory.GENDER,
                    "result" to "success"
                )
                navigator.navigateToFiltersPracticeWith()
                return Unit
            }
            26 -> {
                val viewModel = argument as CommunityFindViewModel
                val state = target as MutableState<Boolean>
                val size = AverageSizeDp

                // The swipe is reported first, and then the state is set to false.
                viewModel.onProfileSwiped()
                state.value = false
                return Unit
            }
            27 -> {
                val profileState = target as CommunityFindState
                val viewModel = argument as CommunityFindViewModel
                val size = AverageSizeDp

                // The cast fails unless the state is Content. An id such as "42" navigates with
                // 42L, while a non-numeric id such as "abc" does nothing.
                val mId = (profileState as CommunityFindState.Content).model.profile.id
                val profileId = mId.toLongOrNull()
                if (profileId != null) {
                    viewModel.navigator.navigateToBlockReport(profileId)
                }
                return Unit
            }
            28 -> {
                val profileState = target as CommunityInviteProfileState
                val callback = argument as (Any?) -> Unit

                // As in branch 27, the cast requires Content, and the callback runs only when the
                // id parses as a Long.
                val mId = (profileState as CommunityInviteProfileState.Content).model.profile.id
                val profileId = mId.toLongOrNull()
                if (profileId != null) {
                    callback(profileId)
                }
                return Unit
            }
            else -> {
                // Any byte outside 0 to 28 lands here. The pending push is cleared before the Find
                // tab is selected.
                val viewModel = argument as CommunityMainViewModel
                val tabState = target as MutableState<CommunityMainTab?>

                viewModel.uiSignals.pendingPush.value = null
                tabState.value = CommunityMainTab.Find
                return Unit
            }
        }
    }
}
