/*
 * Draws one phase of the community invites screen inside Compose, and the phase's ordinal chooses
 * what to draw. The choices are a loading placeholder, a header wired to the refresh callback, an
 * action button, a full-size offline box, or the invite list built from the current Content state.
 * The action button and the offline box both call the view model's load. Callbacks built from the
 * view model are cached in the composer with the selection callback, and they are rebuilt only
 * when the view model or the content they depend on changes. The two captured MutableStates are
 * read only in the list branch.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposeUpdateHelper;

public final class InvitesPhaseContent implements Function3 {
    public final Function0 onRefresh;
    public final CommunityInvitesViewModel viewModel;
    /**
     * Read only in the list branch, and only a Content value there leads to a list being drawn.
     */
    public final MutableState invitesState;
    public final Function0 onBack;
    public final MutableState isLoadingMore;
    /**
     * Not read here; it is handed to the selection callback built in the list branch.
     */
    public final MutableState selectedContent;

    public InvitesPhaseContent(Function0 onRefresh, CommunityInvitesViewModel viewModel, MutableState invitesState, Function0 onBack, MutableState isLoadingMore, MutableState selectedContent) {
        this.onRefresh = onRefresh;
        this.viewModel = viewModel;
        this.invitesState = invitesState;
        this.onBack = onBack;
        this.isLoadingMore = isLoadingMore;
        this.selectedContent = selectedContent;
    }

    @Override
    public final Object invoke(Object phaseArg, Object composerArg, Object changedArg) {
        InvitesPhase phase = (InvitesPhase) phaseArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass makes a null phase fail here at once rather than deeper in the branch
        // logic.
        phase.getClass();
        // When both bits under mask 6 are clear, the caller gave no change info for the phase. The
        // composer then compares its ordinal with the stored one: 4 marks it changed and 2 marks
        // it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.d(phase.ordinal()) ? 4 : 2;
        }
        // The body runs unless the flags under mask 0x13 equal 18, which is the phase reported
        // unchanged as 2 plus the 16 bit. With changed = 18 the composer may skip; with changed =
        // 4 the phase is new and the body runs.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            int ordinal = phase.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // The composer's empty marker: a D() result equal to it means this slot has no
                    // cached value yet.
                    Object empty = Composer.Companion.a;
                    if (ordinal != 2) {
                        CommunityInvitesState.Content content = null;
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Only ordinals 0 to 4 are handled; any other phase value throws
                                // here.
                                throw ComposeUpdateHelper.noWhenBranchError(composer, 2012232095);
                            }
                            // Each branch opens a group under its own key and closes it with Q, so
                            // every W in this method must stay paired with a Q on all paths.
                            composer.W(-2044761267);
                            CommunityInvitesState value = (CommunityInvitesState) invitesState.getValue();
                            if (value instanceof CommunityInvitesState.Content) {
                                content = (CommunityInvitesState.Content) value;
                            }
                            // When the state is not Content, an empty group keeps W and Q balanced
                            // and nothing is drawn.
                            if (content == null) {
                                composer.W(-2044761268);
                                composer.Q();
                            } else {
                                composer.W(-2044761267);
                                // The state must hold a non-null Boolean, since unboxing null
                                // would throw.
                                boolean isLoading = (Boolean) isLoadingMore.getValue();
                                boolean viewModelChanged = composer.F(viewModel);
                                Object cached = composer.D();
                                // The loadMore reference is created once and stored in the
                                // composer. It is reused until a different view model arrives, so
                                // InvitesContent keeps getting the same callback instance.
                                if (viewModelChanged || cached == empty) {
                                    CommunityInvitesScreenKt$CommunityInvitesScreen$4$3$1$1 loadMoreRef = new CommunityInvitesScreenKt$CommunityInvitesScreen$4$3$1$1(0,
                                            viewModel, CommunityInvitesViewModel.class, "loadMore", "loadMore()V", 0);
                                    composer.t(loadMoreRef);
                                    cached = loadMoreRef;
                                }
                                Function0 loadMore = (Function0) (KFunction) cached;
                                // Plain | rather than || makes both change checks run on every
                                // pass, so the composer is queried the same number of times
                                // whether or not the view model changed.
                                boolean contentChanged = composer.F(viewModel) | composer.F(content);
                                Object cachedCallback = composer.D();
                                if (contentChanged || cachedCallback == empty) {
                                    // Rebuilt whenever the view model or the content changes, so
                                    // the selector never keeps an outdated Content.
                                    cachedCallback = new InviteTargetSelector(viewModel, content, selectedContent);
                                    composer.t(cachedCallback);
                                }
                                Function1 onSelect = (Function1) cachedCallback;
                                CommunityInvitesScreenKt.InvitesContent(content, isLoading, loadMore, onBack, onSelect, composer, 0);
                                composer.Q();
                            }
                            composer.Q();
                        } else {
                            composer.W(2012239617);
                            Modifier.Companion companion = Modifier.Companion.d;
                            // A fraction of 1.0 makes the box fill all of the available size.
                            Modifier fillModifier = SizeKt.d(companion, 1.0F);
                            MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
                            int hashCode = Long.hashCode(composer.o());
                            PersistentCompositionLocalMap map = composer.q();
                            Modifier composedModifier = ComposedModifierKt.c(composer, fillModifier);
                            ComposeUiNode.b.getClass();
                            // Emitting a layout node needs an applier; without one this path fails
                            // instead of building the box.
                            if (composer.k() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.J();
                            // On first insertion a new LayoutNode is created; on later passes the
                            // existing node is reused and only updated below.
                            if (composer.g()) {
                                composer.L(LayoutNode.n0);
                            } else {
                                composer.r();
                            }
                            Updater.c(composer, policy, ComposeUiNode.Companion.e);
                            Updater.c(composer, map, ComposeUiNode.Companion.d);
                            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                            Updater.b(composer);
                            Updater.c(composer, composedModifier, ComposeUiNode.Companion.c);
                            boolean viewModelChanged = composer.F(viewModel);
                            Object cached = composer.D();
                            if (viewModelChanged || cached == empty) {
                                CommunityInvitesScreenKt$CommunityInvitesScreen$4$2$1$1 loadRef = new CommunityInvitesScreenKt$CommunityInvitesScreen$4$2$1$1(0,
                                        viewModel, CommunityInvitesViewModel.class, "load", "load()V", 0);
                                composer.t(loadRef);
                                cached = loadRef;
                            }
                            Function0 onLoad = (Function0) (KFunction) cached;
                            BiasAlignment alignment = Alignment.Companion.e;
                            // The placeholder is aligned inside the box with alignment e and
                            // receives the cached load reference as its callback.
                            CommunityOfflineKt.OfflinePlaceholder(0, composer, BoxScopeInstance.a.a(companion, alignment), onLoad);
                            // Closes the node opened by J above, before the enclosing group is
                            // closed.
                            composer.v();
                            composer.Q();
                        }
                    } else {
                        composer.W(2012236998);
                        // This branch caches its own load reference in its own group, separate
                        // from the one cached in the offline branch.
                        boolean viewModelChanged = composer.F(viewModel);
                        Object cached = composer.D();
                        if (viewModelChanged || cached == empty) {
                            CommunityInvitesScreenKt$CommunityInvitesScreen$4$1$1 loadRef = new CommunityInvitesScreenKt$CommunityInvitesScreen$4$1$1(0,
                                    viewModel, CommunityInvitesViewModel.class, "load", "load()V", 0);
                            composer.t(loadRef);
                            cached = loadRef;
                        }
                        CommunityInvitesScreenKt.InvitesActionButton((Function0) (KFunction) cached, composer, 0);
                        composer.Q();
                    }
                } else {
                    composer.W(2012234134);
                    // The refresh callback is passed as given, with nothing cached.
                    CommunityInvitesScreenKt.InvitesHeader(this.onRefresh, composer, 0);
                    composer.Q();
                }
            } else {
                composer.W(2012232463);
                CommunityInvitesScreenKt.InvitesLoadingPlaceholder(composer, 0);
                composer.Q();
            }
        } else {
            // Inputs were reported unchanged, so the whole group is skipped and the earlier output
            // stays.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
