/*
 * Renders one CommunityFindState inside the given composer and picks a separate body for each
 * state: profile details for Content, a header with a reload action for LoadFailed, a boxed
 * offline placeholder, an empty background, a background wired to the constructor's onRetry, or a
 * 40-wide progress indicator while loading. Click handlers that reach the view model are kept
 * through composer.D() and composer.t(), and are rebuilt only when the state or view model is
 * reported as changed. Each branch is bracketed by composer.W with its own key and composer.Q, so
 * no two states share a key.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklyui.theme.IndicatorColor
import com.dalrivan.speakly.feature.community.R
import unnamed.ActionDispatcher
import unnamed.AppUtils

class CommunityFindStateContent(
    private val canAct: Boolean,
    private val viewModel: CommunityFindViewModel,
    private val onRetry: () -> Unit,
    private val actionState: MutableState<FindAction?>,
    private val selectedProfileId: MutableState<String?>,
    private val progress: State<Number>
) : Function3<CommunityFindState, Composer, Int, Unit> {
    override fun invoke(state: CommunityFindState, composer: Composer, changed: Int) {
        var dirty = changed
        // The state's change bits are worked out only when bits 2 and 4 are both clear. Bit 8
        // chooses composer.V or composer.F, and the result sets 4 for changed or 2 for unchanged.
        // For example, changed = 0 with a new state gives dirty = 4.
        if (dirty and 6 == 0) {
            val stateChanged = if (dirty and 8 == 0) composer.V(state) else composer.F(state)
            dirty = dirty or if (stateChanged) 4 else 2
        }
        // 0x13 masks bits 1, 2 and 16. The second argument is false only when bits 2 and 16 are
        // set and bit 1 is clear (dirty and 0x13 == 18). In that case the else branch calls
        // composer.M() and no branch body runs.
        if (composer.s(dirty and 1, dirty and 0x13 != 18)) {
            when (state) {
                is CommunityFindState.Content -> {
                    composer.W(-452243033)
                    val model = state.model
                    val actionValue = actionState.value
                    // The in-flight action is shown only on the profile it was started for. After
                    // the shown profile changes, an action left over for the previous id becomes
                    // null here.
                    val activeAction = if (model.profile.id == selectedProfileId.value) {
                        actionValue
                    } else {
                        null
                    }
                    val progressValue = progress.value.toFloat()
                    // The handler is rebuilt when the state is marked changed (dirty and 0xe == 4,
                    // e.g. dirty = 4), when bit 8 is set and composer.F reports a new state, or
                    // when the view model is new. This keeps it from capturing a stale state.
                    val invalid = (dirty and 0xe == 4 || (dirty and 8 != 0 && composer.F(state))) or
                        composer.F(viewModel)
                    var onSubmitAction = composer.D()
                    // The stored value is reused unless the handler is invalid or the stored value
                    // is the same object as Composer.Companion.a.
                    if (invalid || onSubmitAction === Composer.Companion.a) {
                        onSubmitAction = ActionDispatcher(state, viewModel, 27)
                        composer.t(onSubmitAction)
                    }
                    ProfileDetails(
                        profile = model,
                        actionInProgress = activeAction,
                        progress = progressValue,
                        canAct = canAct,
                        onSubmitAction = onSubmitAction as () -> Unit,
                        composer = composer,
                        changed = 0
                    )
                    composer.Q()
                }

                CommunityFindState.LoadFailed -> {
                    composer.W(-14573393)
                    // There are no format arguments, so the string resource is used as written.
                    val loadFailedText = localizedString(R.string.community_find_load_failed, arrayOfNulls<Any>(0), composer)
                    // The reload handler depends only on the view model, so a new LoadFailed state
                    // by itself does not rebuild it.
                    val invalid = composer.F(viewModel)
                    var onLoad = composer.D()
                    if (invalid || onLoad === Composer.Companion.a) {
                        // The handler is bound by name and signature to the view model's load()
                        // method.
                        onLoad = CommunityFindScreenCommunityFindScreenClosure8x1x3x1(
                            0,
                            viewModel,
                            CommunityFindViewModel::class.java,
                            "load",
                            "load()V",
                            0
                        )
                        composer.t(onLoad)
                    }
                    SectionHeaderWithAction(
                        title = loadFailedText,
                        onAction = onLoad as () -> Unit,
                        composer = composer,
                        changed = 0
                    )
                    composer.Q()
                }

                CommunityFindState.Offline -> {
                    composer.W(-14566621)
                    val fillModifier = SizeKt.d(Modifier.Companion.d, 1.0f)
                    val boxPolicy = BoxKt.c(Alignment.Companion.a, false)
                    val compositeKeyHash = composer.o().hashCode()
                    val localMap = composer.q()
                    val fillComposed = ComposedModifierKt.c(composer, fillModifier)

                    // This runs before composer.J(). If composer.k() is null, ComposablesKt.b() is
                    // called first.
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.J()
                    if (composer.g()) {
                        composer.L(LayoutNode.n0)
                    } else {
                        composer.r()
                    }

                    // The box policy, local map, key hash and modifier are written in this order,
                    // between composer.J() and composer.v(). The placeholder below therefore falls
                    // inside the same bracket.
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d)
                    AppUtils.updateComposer(compositeKeyHash, composer, ComposeUiNode.Companion.f, composer)
                    Updater.c(composer, fillComposed, ComposeUiNode.Companion.c)

                    // The offline retry has its own cached handler that also calls load(). It is
                    // independent of the LoadFailed one.
                    val invalid = composer.F(viewModel)
                    var retryAction = composer.D()
                    if (invalid || retryAction === Composer.Companion.a) {
                        retryAction = CommunityFindScreenCommunityFindScreenClosure8x1x4x1x1(
                            0,
                            viewModel,
                            CommunityFindViewModel::class.java,
                            "load",
                            "load()V",
                            0
                        )
                        composer.t(retryAction)
                    }
                    OfflinePlaceholder(
                        modifier = BoxScopeInstance.a.a(Modifier.Companion.d, Alignment.Companion.e),
                        retryAction = retryAction as () -> Unit,
                        composer = composer,
                        changed = 0
                    )

                    // composer.v() has to close the J bracket before composer.Q() ends the group.
                    // Reversing them would unbalance the composer.
                    composer.v()
                    composer.Q()
                }

                CommunityFindState.NoMoreProfiles -> {
                    composer.W(-14557247)
                    // No handler is needed because this state offers no action.
                    EmptyBackground(composer = composer, changed = 0)
                    composer.Q()
                }

                CommunityFindState.InviteLimitReached -> {
                    composer.W(-14554076)
                    // Unlike the other retries, this one calls the caller's onRetry instead of the
                    // view model.
                    ScreenBackground(
                        onRetry = onRetry,
                        composer = composer,
                        changed = 0
                    )
                    composer.Q()
                }

                CommunityFindState.Loading -> {
                    composer.W(-14550558)
                    val fillModifier = SizeKt.d(Modifier.Companion.d, 1.0f)
                    val boxPolicy = BoxKt.c(Alignment.Companion.a, false)
                    val compositeKeyHash = composer.o().hashCode()
                    val localMap = composer.q()
                    val fillComposed = ComposedModifierKt.c(composer, fillModifier)

                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.J()
                    if (composer.g()) {
                        composer.L(LayoutNode.n0)
                    } else {
                        composer.r()
                    }

                    // This is the same setup order as the offline branch, so the indicator is
                    // aligned with Alignment.Companion.e inside its box.
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d)
                    AppUtils.updateComposer(compositeKeyHash, composer, ComposeUiNode.Companion.f, composer)
                    Updater.c(composer, fillComposed, ComposeUiNode.Companion.c)

                    val indicatorSize = SizeKt.o(Modifier.Companion.d, 40.0f)
                    ProgressIndicatorKt.a(
                        BoxScopeInstance.a.a(indicatorSize, Alignment.Companion.e),
                        IndicatorColor,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        0,
                        60
                    )

                    composer.v()
                    composer.Q()
                }
            }
        } else {
            composer.M()
        }
    }
}
