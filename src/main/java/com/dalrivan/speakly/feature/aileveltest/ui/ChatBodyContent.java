/*
 * Renders the chat area for the current session state: a full-size box with a progress indicator
 * while loading, a retry button on error, and a scrolling column of message groups when ready. The
 * first and last arguments are ignored, and a state outside these three cases throws. In the ready
 * case, consecutive messages with the same isUser value are grouped into runs. The grouped list
 * stays cached in the composition until the messages list changes. An effect keyed on the scroll
 * state's maxScroll value is also started, and each run is drawn by the user or tutor list
 * composable.
 */
package com.dalrivan.speakly.feature.aileveltest.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.AiLevelTestColors;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.AppUtils;

/**
 * The retry callback, message list and colors are captured at construction and read on every
 * invoke, so new values need a new instance.
 */
public final class ChatBodyContent implements Function4 {
    public final Function0 onRetry;
    public final List messages;
    public final AiLevelTestColors colors;

    public ChatBodyContent(Function0 onRetry, List messages, AiLevelTestColors colors) {
        this.onRetry = onRetry;
        this.messages = messages;
        this.colors = colors;
    }

    /**
     * The composer is the third argument, and every branch returns Unit after its emitted content
     * is closed.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object animatedContentScope, Object sessionState, Object composer, Object num) {
        AiLevelTestViewModel.SessionState state = (AiLevelTestViewModel.SessionState) sessionState;
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        if (state instanceof AiLevelTestViewModel.SessionState.Loading) {
            // Each branch passes its own integer key here and makes a matching call at its end, so
            // content from one state is kept apart from another state's content.
            composer2.W(1141552808);
            Modifier fillModifier = SizeKt.d(Modifier.Companion.d, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.e, false);
            int keyHash = Long.hashCode(composer2.o());
            PersistentCompositionLocalMap localMap = composer2.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer2, fillModifier);
            ComposeUiNode.b.getClass();
            // Without a node applier the layout node cannot be emitted, so this path throws
            // instead of continuing.
            if (composer2.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.J();
            // A node is created only while the composer is inserting new content; on later passes
            // the existing node is reused.
            if (composer2.g()) {
                composer2.L(LayoutNode.n0);
            } else {
                composer2.r();
            }
            // The measure policy, composition locals, key hash and modifier are written onto the
            // node before its child, the progress indicator, is emitted.
            Updater.c(composer2, boxPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer2, localMap, ComposeUiNode.Companion.d);
            AppUtils.applyCompositeKeyHash(keyHash, composer2, ComposeUiNode.Companion.f, composer2);
            Updater.c(composer2, materializedModifier, ComposeUiNode.Companion.c);
            ProgressIndicatorKt.a(null, this.colors.progressIndicatorColor, 0.0f, 0L, 0, 0.0f, composer2, 0, 61);
            // The node is closed first, then the branch's keyed section, in the reverse of the
            // order they were opened.
            composer2.v();
            composer2.Q();
        } else if (state instanceof AiLevelTestViewModel.SessionState.Error) {
            composer2.W(1141899295);
            AiLevelTestScreenKt.RetryButton(this.onRetry, composer2, 0);
            composer2.Q();
        } else {
            // SessionState is matched by type, so any subtype other than Loading, Error or Ready
            // reaches this throw.
            if (!(state instanceof AiLevelTestViewModel.SessionState.Ready)) {
                throw AppUtils.noWhenBranchError(composer2, 2115033047);
            }
            composer2.W(1142068121);
            List list = this.messages;
            boolean messagesChanged = composer2.V(list);
            Object cachedGroups = composer2.D();
            Object empty = Composer.Companion.a;
            // Groups are rebuilt only when messages differs from the stored value or nothing has
            // been stored yet; otherwise the earlier grouping is reused unchanged.
            if (messagesChanged || cachedGroups == empty) {
                // An empty message list yields an empty list, so the column below is emitted with
                // no children.
                if (list.isEmpty()) {
                    cachedGroups = EmptyList.d;
                } else {
                    // Group consecutive messages from the same sender.
                    ArrayList groups = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        AiLevelTestViewModel.UiMessage uiMessage = (AiLevelTestViewModel.UiMessage) it.next();
                        List lastGroup = (List) CollectionsKt.G(groups);
                        // Every message in a group shares the same isUser value, so comparing
                        // against any of them decides the join. For example, user, user, tutor,
                        // user produces three groups: [user, user], [tutor], [user].
                        if (lastGroup != null && ((AiLevelTestViewModel.UiMessage) CollectionsKt.w(lastGroup)).isUser == uiMessage.isUser) {
                            lastGroup.add(uiMessage);
                        } else {
                            groups.add(CollectionsKt.L(new AiLevelTestViewModel.UiMessage[]{uiMessage}));
                        }
                    }
                    cachedGroups = groups;
                }
                // The new grouping is stored so that the next recomposition with the same messages
                // skips the loop.
                composer2.t(cachedGroups);
            }
            List messageGroups = (List) cachedGroups;
            ScrollState scrollState = ScrollKt.a(composer2);
            Integer maxScroll = scrollState.g();
            // The effect closure is recreated only when the scroll state itself changes, and it
            // receives that state.
            boolean scrollStateChanged = composer2.V(scrollState);
            Object cachedEffect = composer2.D();
            if (scrollStateChanged || cachedEffect == empty) {
                cachedEffect = new AiLevelTestScreenChatBodyClosure1x2x2x1(scrollState, null);
                composer2.t(cachedEffect);
            }
            // The effect is keyed on maxScroll, so it restarts each time that value changes, such
            // as when added messages make the column taller.
            EffectsKt.e(composer2, maxScroll, (Function2) cachedEffect);
            Modifier columnFill = SizeKt.d(Modifier.Companion.d, 1.0f);
            // The groups are spaced 20 apart vertically.
            Arrangement.Vertical spacing = Arrangement.g(20.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, Alignment.Companion.m, composer2, 6);
            int columnKeyHash = Long.hashCode(composer2.o());
            PersistentCompositionLocalMap columnLocalMap = composer2.q();
            // The scroll modifier wraps the fill modifier before padding is added, so the padding
            // lies inside the scrollable content.
            Modifier columnModifier = ComposedModifierKt.c(composer2, PaddingKt.h(ScrollKt.b(columnFill, scrollState, true), 0.0f, 20.0f, 1));
            ComposeUiNode.b.getClass();
            if (composer2.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.J();
            if (composer2.g()) {
                composer2.L(LayoutNode.n0);
            } else {
                composer2.r();
            }
            Updater.c(composer2, columnPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer2, columnLocalMap, ComposeUiNode.Companion.d);
            AppUtils.applyCompositeKeyHash(columnKeyHash, composer2, ComposeUiNode.Companion.f, composer2);
            Updater.c(composer2, columnModifier, ComposeUiNode.Companion.c);
            // This extra keyed section wraps the loop, and each group inside it adds its own key
            // for the user or tutor branch.
            composer2.W(-1721670595);
            Iterator groupIterator = messageGroups.iterator();
            while (groupIterator.hasNext()) {
                List group = (List) groupIterator.next();
                // All messages in a group share isUser, so one message decides which list
                // composable draws the whole group.
                if (((AiLevelTestViewModel.UiMessage) CollectionsKt.w(group)).isUser) {
                    composer2.W(1873628280);
                    AiLevelTestScreenKt.UserMessageList(group, composer2, 0);
                    composer2.Q();
                } else {
                    composer2.W(1873731603);
                    AiLevelTestScreenKt.TutorMessageList(group, composer2, 0);
                    composer2.Q();
                }
            }
            // These calls close the loop section, then the column node, then the Ready branch,
            // mirroring the order they were opened.
            composer2.Q();
            composer2.v();
            composer2.Q();
        }
        return Unit.INSTANCE;
    }
}
