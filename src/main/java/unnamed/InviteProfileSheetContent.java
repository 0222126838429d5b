/*
 * Builds the body of a sheet inside a ColumnScope: a full-size column holding a header box with a
 * 40-unit close button and a 24-unit icon, followed by a content box that crossfades between
 * CommunityInviteProfileState values through ScreenContentLambda3. When the current state is
 * Content, a FindActionOverlay is added with a flag and two InviteProfileAction callbacks. The
 * captured state objects are shared, so the crossfaded content, the overlay and the callbacks all
 * receive the same instances. The callbacks are stored with the composer and rebuilt only when
 * their checked inputs change.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.main.CloseInviteSheetAction;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileState;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileViewModel;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class InviteProfileSheetContent implements Function3 {
    /**
     * All twelve fields are set once at construction; viewModel, loadingState and refreshState are
     * read only when the state is Content.
     */
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final MutableState profileStateHolder;
    public final State progressState;
    public final CommunityInviteProfileViewModel viewModel;
    public final boolean showHeader;
    public final Function1 onAction;
    public final MutableState filterState;
    public final MutableState pageState;
    public final MutableState loadingState;
    public final MutableState refreshState;

    public InviteProfileSheetContent(CoroutineScope coroutineScope, SheetState sheetState, Function0 function0, MutableState mutableState, State state, CommunityInviteProfileViewModel communityInviteProfileViewModel, boolean z, Function1 function1, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = function0;
        this.profileStateHolder = mutableState;
        this.progressState = state;
        this.viewModel = communityInviteProfileViewModel;
        this.showHeader = z;
        this.onAction = function1;
        this.filterState = mutableState2;
        this.pageState = mutableState3;
        this.loadingState = mutableState4;
        this.refreshState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass throws NullPointerException if the ColumnScope argument is null.
        columnScope.getClass();
        // Skips the body when the composer reports nothing to recompose
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier columnModifier = SizeKt.d(companion, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            // Each of the four node sequences in this method reads Long.hashCode of composer.o()
            // at its own point, just before that node is set up.
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedColumn = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.b.getClass();
            // This guard is repeated before every node: when composer.k() is null,
            // ComposablesKt.b() is called, and throw null ends the method with a
            // NullPointerException if that call returns.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            // The same LayoutNode.n0 factory serves all four nodes, and composer.g() decides
            // between passing it to L and calling r().
            NodeFactory nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            // The four setters taken here are reused for every node below, always applied in the
            // order policy, local map, key hash, modifier.
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, keyHash, setKeyHash);
            Updater.b(composer);
            NodeSetter setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, materializedColumn, setModifier);
            // The header box uses SizeKt.f(companion, 1.0f) with padding values 16 and 4; its
            // measure policy uses the alignment held in topStart, which the content box reuses
            // later.
            Modifier headerModifier = PaddingKt.g(SizeKt.f(companion, 1.0f), 16.0f, 4.0f);
            BiasAlignment topStart = Alignment.Companion.a;
            MeasurePolicy headerPolicy = BoxKt.c(topStart, false);
            int headerHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap headerMap = composer.q();
            Modifier materializedHeader = ComposedModifierKt.c(composer, headerModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, headerPolicy, setMeasurePolicy);
            Updater.c(composer, headerMap, setLocalMap);
            ComposerUtils.updateCompositeKeyHash(headerHash, composer, setKeyHash, composer);
            Updater.c(composer, materializedHeader, setModifier);
            // The close button is a 40-unit box clipped to a corner value of 10 and given
            // background ColorKt.z; the click handler is added to this chain below.
            Modifier closeBackground = BackgroundKt.b(ClipKt.a(SizeKt.o(companion, 40.0f), RoundedCornerShapeKt.a(10.0f)), ColorKt.z, RectangleShapeKt.a);
            CoroutineScope scope = this.scope;
            // The three checks are joined with the non-short-circuit |, so F and V are each called
            // on every pass, whatever the earlier results.
            boolean scopeChanged = composer.F(scope);
            SheetState sheetState = this.sheetState;
            boolean sheetChanged = scopeChanged | composer.V(sheetState);
            Function0 onDismiss = this.onDismiss;
            boolean dismissChanged = sheetChanged | composer.V(onDismiss);
            Object closeAction = composer.D();
            Object empty = Composer.Companion.a;
            // A new CloseInviteSheetAction is created and stored with t() only when a check
            // reports a change or D() returns the Composer.Companion.a marker. Otherwise the
            // stored instance is reused, so the click handler stays the same object across passes.
            if (dismissChanged || closeAction == empty) {
                closeAction = new CloseInviteSheetAction(scope, sheetState, onDismiss);
                composer.t(closeAction);
            }
            Modifier closeModifier = ClickableKt.b(15, closeBackground, null, (Function0) closeAction, false);
            MeasurePolicy closePolicy = BoxKt.c(Alignment.Companion.e, false);
            int closeHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap closeMap = composer.q();
            Modifier materializedClose = ComposedModifierKt.c(composer, closeModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, closePolicy, setMeasurePolicy);
            Updater.c(composer, closeMap, setLocalMap);
            ComposerUtils.updateCompositeKeyHash(closeHash, composer, setKeyHash, composer);
            Updater.c(composer, materializedClose, setModifier);
            // The icon has a null content description and is drawn at size 24 with tint
            // ColorKt.S1; the resource id and the flag values are passed on unchanged.
            Painter painter = PainterResources_androidKt.a(2131231072, 0, composer);
            long tint = ColorKt.S1;
            IconKt.b(painter, null, SizeKt.o(companion, 24.0f), tint, composer, 440, 0);
            // This method opens four J() sequences and calls v() four times: twice here after the
            // icon and twice at the end. Keep the two counts in step when adding or moving nodes.
            composer.v();
            composer.v();
            Modifier contentWidth = SizeKt.f(companion, 1.0f);
            Modifier contentModifier = ColumnScopeInstance.a.a(contentWidth, 1.0f, true);
            MeasurePolicy contentPolicy = BoxKt.c(topStart, false);
            int contentHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap contentMap = composer.q();
            Modifier materializedContent = ComposedModifierKt.c(composer, contentModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, contentPolicy, setMeasurePolicy);
            Updater.c(composer, contentMap, setLocalMap);
            ComposerUtils.updateCompositeKeyHash(contentHash, composer, setKeyHash, composer);
            Updater.c(composer, materializedContent, setModifier);
            MutableState profileStateHolder = this.profileStateHolder;
            // The crossfade keys on the state value read here. Its tween comes from
            // AnimationSpecKt.e(300, 0, null, 6) and its label is invite_profile.
            CommunityInviteProfileState communityInviteProfileState = (CommunityInviteProfileState) profileStateHolder.getValue();
            TweenSpec spec = AnimationSpecKt.e(300, 0, null, 6);
            Modifier crossfadeModifier = SizeKt.d(companion, 1.0f);
            MutableState filterState = this.filterState;
            MutableState pageState = this.pageState;
            State progressState = this.progressState;
            // ScreenContentLambda3 receives showHeader, onAction and the filter, page and progress
            // states, so the crossfaded content reads the same state objects as the overlay.
            ComposableLambdaImpl content = ComposableLambdaKt.b(245749832, new ScreenContentLambda3(this.showHeader, this.onAction, filterState, pageState, progressState), composer);
            // z, passed as the overlay's fourth argument, stays true unless loadingState and
            // refreshState both hold false; for example, loading false with refresh true still
            // gives true.
            boolean z = true;
            CrossfadeKt.b(communityInviteProfileState, crossfadeModifier, spec, "invite_profile", content, composer, 28080, 0);
            // The holder is read again here rather than reusing the earlier value. The overlay is
            // added only for a Content state, and each branch calls W with its own key before
            // ending with Q().
            if ((CommunityInviteProfileState) profileStateHolder.getValue() instanceof CommunityInviteProfileState.Content) {
                composer.W(-1243510076);
                BiasAlignment bottomCenter = Alignment.Companion.h;
                Modifier overlayModifier = WindowInsetsPadding_androidKt.a(BoxScopeInstance.a.a(companion, bottomCenter), WindowInsetsPadding_androidKt.c);
                FindAction findAction = (FindAction) filterState.getValue();
                float floatValue = ((Number) progressState.getValue()).floatValue();
                boolean booleanValue = (Boolean) this.loadingState.getValue();
                MutableState mutableState = this.refreshState;
                if (!booleanValue && !(Boolean) mutableState.getValue()) {
                    z = false;
                }
                // Both actions are checked only against profileStateHolder, progressState and the
                // view model; refreshState, filterState and pageState come from whichever pass
                // builds the action and are not checked.
                boolean statesChanged = composer.V(profileStateHolder) | composer.V(progressState);
                CommunityInviteProfileViewModel communityInviteProfileViewModel = this.viewModel;
                boolean firstChanged = statesChanged | composer.F(communityInviteProfileViewModel);
                Object firstAction = composer.D();
                if (firstChanged || firstAction == empty) {
                    // Kind 0 becomes the overlay's first callback, and kind 1, built the same way,
                    // becomes the second.
                    firstAction = new InviteProfileAction(communityInviteProfileViewModel, profileStateHolder, mutableState, progressState, filterState, pageState, (byte) 0);
                    composer.t(firstAction);
                }
                Function0 function03 = (Function0) firstAction;
                boolean secondChanged = composer.V(profileStateHolder) | composer.V(progressState) | composer.F(communityInviteProfileViewModel);
                Object secondAction = composer.D();
                if (secondChanged || secondAction == empty) {
                    secondAction = new InviteProfileAction(communityInviteProfileViewModel, profileStateHolder, mutableState, progressState, filterState, pageState, (byte) 1);
                    composer.t(secondAction);
                }
                // The arguments in order are the modifier, the current FindAction from
                // filterState, the progress as a float, the z flag, and then the two stored
                // callbacks.
                CommunityFindScreenKt.FindActionOverlay(overlayModifier, findAction, floatValue, z, function03, (Function0) secondAction, composer, 0);
                composer.Q();
            } else {
                composer.W(-1242982487);
                composer.Q();
            }
            composer.v();
            composer.v();
        } else {
            // When composer.s returns false nothing is built and only composer.M() is called; both
            // paths return Unit.INSTANCE.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
