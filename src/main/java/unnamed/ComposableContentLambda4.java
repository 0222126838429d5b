/*
 * Renders one of several composable bodies from a single Function2 object, choosing the body by
 * the $kind byte that each constructor stores. Each constructor places its arguments into six
 * shared Object slots plus the Function0 callback, and invoke casts those slots back to the types
 * its case expects, so a slot's meaning depends on the kind. Kinds 1, 2, 3, 4, 6 and 7 forward
 * directly to a screen or content function. Kind 5 and the default case wrap a memorize card in
 * AnimatedVisibilityKt. Kinds 0 and 8 build a full-size Box themselves, caching helper lambdas on
 * the composer and placing a popup over a background whose graphics layer is built from an
 * Animatable. invoke expects a Composer as its first argument and an Integer as its second.
 */
package unnamed;

import android.view.Window;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.core.speaklymodel.notifications.FeatureAnnouncementContent;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.classroom.ui.TrialReminderPopupKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFiltersPopupKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesViewModel;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;
import com.dalrivan.speakly.feature.livesituation.LsSummaryState;
import com.dalrivan.speakly.feature.livesituation.ui.LsInfoContentKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsSummaryContentKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardData;

import java.io.Serializable;
import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda4 implements Function2 {
    /**
     * Selects the branch in invoke. The Rect constructor fixes 0, the LsSummaryState one 4, the
     * SheetState one 7, the FeatureAnnouncementContent one 8, the multiple-choice card one 5 and
     * the typing card one 9. The two constructors ending in a byte take the kind from the caller.
     * Any value not matched by cases 0 to 8 runs the default branch, which casts the slots as the
     * typing-card layout.
     */
    public final byte $kind;
    /**
     * Holds an Animatable in kinds 0 and 8, a CommunityInvitesViewModel in 1, PaddingValues in 2,
     * 3, 4 and 6, a SheetState in 7, and a MutableTransitionState in 5 and the default.
     */
    public final Object subject;
    /**
     * Holds a Rect in kind 0, a Function0 in 1, 2 and 7, an AudioPlayer in 3, an LsSummaryState in
     * 4, a MutableState in 5 and the default, a SpeaklyPackage in 6, and a
     * FeatureAnnouncementContent in 8.
     */
    public final Object content;
    /**
     * Holds a Function1 in kinds 0, 1, 5, 6, 8 and the default, a CommunityProfileSetupViewModel
     * in 2, a Modifier in 3, an AudioPlayer in 4, and a Function0 in 7.
     */
    public final Object extra;
    /**
     * The only slot with a fixed type, and every case uses it. Kinds 1 to 7 and the default pass
     * it on unchanged, while kinds 0 and 8 pair it with the Function1 in extra through
     * NestedCallbackAction.
     */
    public final Function0 callback;
    /**
     * Holds a Function0 in every kind except 5 and the default, where it holds the AudioPlayer.
     */
    public final Object primary;
    /**
     * Holds a Function0 in kinds 0, 1, 2, 3, 6 and 7, a Modifier in 4, a Function1 in 8, and the
     * second MutableState in 5 and the default.
     */
    public final Object secondary;
    /**
     * Holds the second Animatable in kinds 0 and 8, a Long in 1, a Function0 in 2, a
     * LiveSituationFull in 3 and 4, card data in 5 and the default, an Instant in 6, and a
     * Resource in 7.
     */
    public final Object data;

    /**
     * Kind 0: the first Animatable drives the background layer and the second drives the popup
     * layer. The Function1 becomes the onAction that wraps callback, primary and secondary.
     */
    public ComposableContentLambda4(Animatable animatable, Rect rect, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Animatable animatable2) {
        this.$kind = (byte) 0;
        this.subject = animatable;
        this.content = rect;
        this.extra = function1;
        this.callback = function0;
        this.primary = function02;
        this.secondary = function03;
        this.data = animatable2;
    }

    /**
     * Kind 4: the field order differs from the parameter order. LsSummaryState goes to content,
     * AudioPlayer to extra and the Modifier to secondary, which is exactly how case 4 casts them
     * back.
     */
    public ComposableContentLambda4(PaddingValues paddingValues, LiveSituationFull liveSituationFull, LsSummaryState lsSummaryState, AudioPlayer audioPlayer, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.$kind = (byte) 4;
        this.subject = paddingValues;
        this.data = liveSituationFull;
        this.content = lsSummaryState;
        this.extra = audioPlayer;
        this.callback = function0;
        this.primary = function02;
        this.secondary = modifier;
    }

    /**
     * Caller-chosen kind. The three Function0 fill callback, primary and secondary, the
     * Serializable goes to data, and the two plain Objects go to content and extra. This matches
     * the slots read by the PaddingValues cases 3 and 6.
     */
    public ComposableContentLambda4(PaddingValues paddingValues, Serializable serializable, Object obj, Function0 function0, Function0 function02, Function0 function03, Object obj2, int i, byte b) {
        this.$kind = b;
        this.subject = paddingValues;
        this.data = serializable;
        this.content = obj;
        this.callback = function0;
        this.primary = function02;
        this.secondary = function03;
        this.extra = obj2;
    }

    /**
     * Kind 7: the five Function0 fill callback, primary, secondary, content and extra in that
     * order. StreakSheet later receives them in the same order after the SheetState and Resource.
     */
    public ComposableContentLambda4(SheetState sheetState, Resource resource, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.$kind = (byte) 7;
        this.subject = sheetState;
        this.data = resource;
        this.callback = function0;
        this.primary = function02;
        this.secondary = function03;
        this.content = function04;
        this.extra = function05;
    }

    /**
     * Kind 8: the first Function1 goes to extra and becomes onAction. The second Function1 goes to
     * secondary and is read back as the handler wrapped by NestedValueCallback.
     */
    public ComposableContentLambda4(Animatable animatable, Function1 function1, Function0 function0, FeatureAnnouncementContent featureAnnouncementContent, Function0 function02, Function1 function12, Animatable animatable2) {
        this.$kind = (byte) 8;
        this.subject = animatable;
        this.extra = function1;
        this.callback = function0;
        this.content = featureAnnouncementContent;
        this.primary = function02;
        this.secondary = function12;
        this.data = animatable2;
    }

    /**
     * Kind 5: AudioPlayer goes to primary, not to a Function0 slot. The Function1 goes to extra
     * and the second MutableState goes to secondary.
     */
    public ComposableContentLambda4(MutableTransitionState mutableTransitionState, MultipleChoiceMemorizeCardData multipleChoiceMemorizeCardData, MutableState mutableState, Function0 function0, AudioPlayer audioPlayer, Function1 function1, MutableState mutableState2) {
        this.$kind = (byte) 5;
        this.subject = mutableTransitionState;
        this.data = multipleChoiceMemorizeCardData;
        this.content = mutableState;
        this.callback = function0;
        this.primary = audioPlayer;
        this.extra = function1;
        this.secondary = mutableState2;
    }

    /**
     * Kind 9: uses the same slots as the multiple-choice constructor, but takes the second
     * MutableState before the Function1. Swapping the two parameters at a call site would make the
     * default case throw ClassCastException.
     */
    public ComposableContentLambda4(MutableTransitionState mutableTransitionState, TypingMemorizeCardData typingMemorizeCardData, MutableState mutableState, Function0 function0, AudioPlayer audioPlayer, MutableState mutableState2, Function1 function1) {
        this.$kind = (byte) 9;
        this.subject = mutableTransitionState;
        this.data = typingMemorizeCardData;
        this.content = mutableState;
        this.callback = function0;
        this.primary = audioPlayer;
        this.secondary = mutableState2;
        this.extra = function1;
    }

    /**
     * Caller-chosen kind. The fourth Function0 lands in content, and the two remaining Objects
     * land in data and extra. This is the layout that cases 1 and 2 read, for example a Long id in
     * data for kind 1.
     */
    public ComposableContentLambda4(Object obj, Function0 function0, Function0 function02, Function0 function03, Object obj2, Function0 function04, Object obj3, int i, byte b) {
        this.$kind = b;
        this.subject = obj;
        this.callback = function0;
        this.primary = function02;
        this.secondary = function03;
        this.data = obj2;
        this.content = function04;
        this.extra = obj3;
    }

    // Dispatches on the kind chosen by the constructor.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every slot is copied into a local before the switch, and the casts happen inside each
        // case. A slot holding the wrong type for its kind therefore fails only when that case
        // runs.
        byte kind = this.$kind;
        BiasAlignment contentAlignment = Alignment.Companion.e;
        Shape rectangleShape = RectangleShapeKt.a;
        Modifier.Companion modifierCompanion = Modifier.Companion.d;
        // Each cache block below compares the value read from composer.D() with this sentinel. On
        // a match, or when a tracked input reports a change, a new object is built and handed to
        // composer.t. Otherwise the value read is used as it is.
        Object empty = Composer.Companion.a;
        Function0 callback = this.callback;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object content = this.content;
        Object data = this.data;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    // Full-screen overlay hosting the community filters popup.
                    Animatable backgroundAnimatable = (Animatable) subject;
                    Rect rect = (Rect) content;
                    Function1 onAction = (Function1) extra;
                    Function0 firstAction = (Function0) primary;
                    Function0 secondAction = (Function0) secondary;
                    Animatable popupAnimatable = (Animatable) data;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    // The body runs only if composer.s accepts the low flag bit and the test
                    // (changedFlags & 3) != 2. For example, changedFlags 6 gives 6 & 3 = 2, so the
                    // test is false; changedFlags 7 gives 3, so it is true. When s returns false,
                    // only composer.M() runs.
                    if (composer.s(changedFlags & 1, (changedFlags & 3) != 2)) {
                        WindowInfo windowInfo = (WindowInfo) composer.n(CompositionLocalsKt.v);
                        Window window = ComposeExtKt.findDialogWindow(composer);
                        // Bitwise | evaluates both change checks on every pass. With ||,
                        // composer.V(windowInfo) would be skipped whenever composer.F(window)
                        // returned true.
                        boolean windowChanged = composer.F(window) | composer.V(windowInfo);
                        Object windowAction = composer.D();
                        if (windowChanged || windowAction == empty) {
                            windowAction = new WindowSetupAction(window, windowInfo, (byte) 0);
                            composer.t(windowAction);
                        }
                        // The window action is handed over on each pass, including passes where
                        // the cached instance is reused.
                        composer.y((Function0) windowAction);
                        // The cache check has no tracked inputs, so this MutableState starts at
                        // null and keeps the same instance across passes. Both drawLambda and the
                        // StateUpdater on the popup receive this same instance.
                        Object rememberedState = composer.D();
                        if (rememberedState == empty) {
                            rememberedState = SnapshotStateKt.f(null);
                            composer.t(rememberedState);
                        }
                        MutableState popupCoordinates = (MutableState) rememberedState;
                        Density density = (Density) composer.n(CompositionLocalsKt.h);
                        Modifier fillModifier = SizeKt.d(modifierCompanion, 1.0F);
                        boolean backgroundChanged = composer.F(backgroundAnimatable);
                        Object backgroundLayer = composer.D();
                        if (backgroundChanged || backgroundLayer == empty) {
                            backgroundLayer = new AnimatedGraphicsLayerLambda(backgroundAnimatable, (byte) 9);
                            composer.t(backgroundLayer);
                        }
                        // The chain order is fill size, then the background graphics layer, then
                        // the OverlayScrim background with a rectangle shape. drawLambda is
                        // appended after that.
                        Modifier backgroundModifier = BackgroundKt.b(GraphicsLayerModifierKt.a(fillModifier, (Function1) backgroundLayer),
                                ColorKt.OverlayScrim, rectangleShape);
                        // Only rect and density are tracked here. popupCoordinates is the same
                        // object on every pass, so a change to its value does not rebuild the
                        // lambda.
                        boolean drawChanged = composer.V(rect) | composer.V(density);
                        Object drawLambda = composer.D();
                        if (drawChanged || drawLambda == empty) {
                            drawLambda = new RectDrawLambda(rect, density, popupCoordinates, (byte) 11);
                            composer.t(drawLambda);
                        }
                        Modifier boxModifier = DrawModifierKt.b(backgroundModifier, (Function1) drawLambda);
                        // The next steps set up the Box node by hand, and case 8 repeats the same
                        // sequence. A change to one copy should be mirrored in the other.
                        MeasurePolicy policy = BoxKt.c(contentAlignment, false);
                        // Long.hashCode folds 64 bits into an int as (int)(v ^ (v >>> 32)). For
                        // example, v = 0x100000002 gives 1 ^ 2 = 3.
                        int compositeKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materializedModifier = ComposedModifierKt.c(composer, boxModifier);
                        ComposeUiNode.b.getClass();
                        // On a null result, ComposablesKt.b() is called; if it returns, throw null
                        // raises NullPointerException, so nothing after this point runs.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        // The policy, locals map, key hash, Updater.b and modifier calls run in
                        // this fixed order, and case 8 uses the same order.
                        Updater.c(composer, policy, ComposeUiNode.Companion.e);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
                        Updater.b(composer);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                        // A null rect skips the highlight entirely. Each branch passes its own key
                        // to composer.W before composer.Q, so the two arms use different keys.
                        if (rect == null) {
                            composer.W(705943333);
                            composer.Q();
                        } else {
                            composer.W(705943334);
                            boolean rectChanged = composer.V(rect);
                            Object offsetLambda = composer.D();
                            if (rectChanged || offsetLambda == empty) {
                                offsetLambda = new RectOffsetLambda(rect, (byte) 21);
                                composer.t(offsetLambda);
                            }
                            // The highlight is offset by a lambda built from rect, which is
                            // rebuilt only when rect changes. It is then aligned inside the Box
                            // with Alignment.Companion.a.
                            Modifier offsetModifier = OffsetKt.b(modifierCompanion, (Function1) offsetLambda);
                            BiasAlignment highlightAlignment = Alignment.Companion.a;
                            CommunityFiltersPopupKt.CommunityFiltersHighlight(BoxScopeInstance.a.a(offsetModifier, highlightAlignment), composer, 0);
                            composer.Q();
                        }
                        // Each of the three actions is wrapped together with onAction in its own
                        // NestedCallbackAction, using distinct tags. Each wrapper is rebuilt when
                        // onAction or its own partner changes.
                        boolean callbackChanged = composer.V(onAction) | composer.V(callback);
                        Object callbackAction = composer.D();
                        if (callbackChanged || callbackAction == empty) {
                            callbackAction = new NestedCallbackAction(onAction, callback, (byte) 3);
                            composer.t(callbackAction);
                        }
                        Function0 onCallback = (Function0) callbackAction;
                        boolean firstChanged = composer.V(onAction) | composer.V(firstAction);
                        Object firstNested = composer.D();
                        if (firstChanged || firstNested == empty) {
                            firstNested = new NestedCallbackAction(onAction, firstAction, (byte) 0);
                            composer.t(firstNested);
                        }
                        Function0 onFirst = (Function0) firstNested;
                        boolean secondChanged = composer.V(onAction) | composer.V(secondAction);
                        Object secondNested = composer.D();
                        if (secondChanged || secondNested == empty) {
                            secondNested = new NestedCallbackAction(onAction, secondAction, (byte) 1);
                            composer.t(secondNested);
                        }
                        Function0 onSecond = (Function0) secondNested;
                        Modifier paddedModifier = PaddingKt.h(modifierCompanion, 16.0F, 0.0F, 2);
                        // The StateUpdater is built once over the shared popupCoordinates state.
                        // It is attached after the padding call and before the popup's graphics
                        // layer.
                        Object positionedLambda = composer.D();
                        if (positionedLambda == empty) {
                            positionedLambda = new StateUpdater(popupCoordinates, (byte) 28);
                            composer.t(positionedLambda);
                        }
                        Modifier positionedModifier = OnGloballyPositionedModifierKt.a(paddedModifier, (Function1) positionedLambda);
                        // The popup layer tracks only popupAnimatable, through composer.F.
                        boolean popupChanged = composer.F(popupAnimatable);
                        Object popupLayer = composer.D();
                        if (popupChanged || popupLayer == empty) {
                            popupLayer = new AnimatedGraphicsLayerLambda(popupAnimatable, (byte) 8);
                            composer.t(popupLayer);
                        }
                        // Because the popup is composed after the highlight, it is the later child
                        // of the Box. The three wrapped actions arrive in the order callback,
                        // primary, secondary.
                        CommunityFiltersPopupKt.CommunityFiltersPopupContent(onCallback, onFirst, onSecond,
                                GraphicsLayerModifierKt.a(positionedModifier, (Function1) popupLayer), composer, 0);
                        // Runs only on the path where the flag test passed. The else branch calls
                        // composer.M() instead.
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 reads data as a Long id. The id is passed between the second action
                    // and the content Function0.
                    CommunityInvitesViewModel viewModel = (CommunityInvitesViewModel) subject;
                    Function0 firstAction = (Function0) primary;
                    Function0 secondAction = (Function0) secondary;
                    Long id = (Long) data;
                    Function0 thirdAction = (Function0) content;
                    Function1 handler = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 1 passes the constant 196609 to updateChangedFlags, while kinds 2, 3,
                    // 4, 6 and 7 pass 1.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(196609);
                    // callback is passed right after the view model and before primary and
                    // secondary. The same argument position is used in every forwarding case.
                    CommunityInvitesScreenKt.CommunityInvitesScreen(viewModel, this.callback, firstAction, secondAction, id, thirdAction, handler, composer,
                            updatedChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PaddingValues paddingValues = (PaddingValues) subject;
                    Function0 firstAction = (Function0) primary;
                    Function0 secondAction = (Function0) secondary;
                    Function0 thirdAction = (Function0) data;
                    Function0 fourthAction = (Function0) content;
                    // In kind 2 the view model sits in extra, not subject, and it is the last
                    // argument before the composer.
                    CommunityProfileSetupViewModel viewModel = (CommunityProfileSetupViewModel) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    CommunityProfileSetupScreenKt.CommunityProfileSetupContent(paddingValues, this.callback, firstAction, secondAction, thirdAction, fourthAction, viewModel,
                            composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PaddingValues paddingValues = (PaddingValues) subject;
                    LiveSituationFull liveSituation = (LiveSituationFull) data;
                    // Kind 3 keeps the AudioPlayer in content and the Modifier in extra, whereas
                    // kind 4 uses extra for the AudioPlayer.
                    AudioPlayer audioPlayer = (AudioPlayer) content;
                    Function0 firstAction = (Function0) primary;
                    Function0 secondAction = (Function0) secondary;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    LsInfoContentKt.LsInfoContent(paddingValues, liveSituation, audioPlayer, this.callback, firstAction, secondAction, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PaddingValues paddingValues = (PaddingValues) subject;
                    LiveSituationFull liveSituation = (LiveSituationFull) data;
                    // Kind 4 has only one Function0 besides callback. The Modifier comes from
                    // secondary, as set by the LsSummaryState constructor.
                    LsSummaryState summaryState = (LsSummaryState) content;
                    AudioPlayer audioPlayer = (AudioPlayer) extra;
                    Function0 firstAction = (Function0) primary;
                    Modifier modifier = (Modifier) secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    LsSummaryContentKt.LsSummaryContent(paddingValues, liveSituation, summaryState, audioPlayer, this.callback, firstAction, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Unlike the other forwarding cases, kind 5 checks the changed flags itself
                    // before composing, using the same test as kind 0.
                    MutableTransitionState transitionState = (MutableTransitionState) subject;
                    MultipleChoiceMemorizeCardData cardData = (MultipleChoiceMemorizeCardData) data;
                    MutableState firstState = (MutableState) content;
                    AudioPlayer audioPlayer = (AudioPlayer) primary;
                    Function1 handler = (Function1) extra;
                    MutableState secondState = (MutableState) secondary;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    if (composer.s(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The enter and exit arguments differ only in the EnterExitTransitionKt
                        // member used and the first number given to AnimationSpecKt.e (250 versus
                        // 175).
                        AnimatedVisibilityKt.b(transitionState, null,
                                EnterExitTransitionKt.d(AnimationSpecKt.e(250, 0, null, 6), 2),
                                EnterExitTransitionKt.e(AnimationSpecKt.e(175, 0, null, 6), 2), null,
                                ComposableLambdaKt.b(1718901926,
                                new MemorizeCardContentLambda(cardData, firstState, this.callback, audioPlayer, handler, secondState, (byte) 5), composer), composer,
                                200064, 18);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    PaddingValues paddingValues = (PaddingValues) subject;
                    // Kind 6 reads an Instant from data and a SpeaklyPackage from content. The
                    // Function1 in extra becomes the last argument to PaywallV2Content.
                    Instant instant = (Instant) data;
                    SpeaklyPackage speaklyPackage = (SpeaklyPackage) content;
                    Function0 firstAction = (Function0) primary;
                    Function0 secondAction = (Function0) secondary;
                    Function1 handler = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    PaywallV2ScreenKt.PaywallV2Content(paddingValues, instant, speaklyPackage, this.callback, firstAction, secondAction, handler, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 forwards every slot to StreakSheet, with the five Function0 arriving
                    // in constructor order.
                    SheetState sheetState = (SheetState) subject;
                    Resource resource = (Resource) data;
                    Function0 firstAction = (Function0) primary;
                    Function0 secondAction = (Function0) secondary;
                    Function0 thirdAction = (Function0) content;
                    Function0 fourthAction = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    StreakUiKt.StreakSheet(sheetState, resource, this.callback, firstAction, secondAction, thirdAction, fourthAction, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Full-screen clickable overlay hosting the feature announcement popup.
                    Animatable backgroundAnimatable = (Animatable) subject;
                    Function1 onAction = (Function1) extra;
                    FeatureAnnouncementContent announcement = (FeatureAnnouncementContent) content;
                    Function0 firstAction = (Function0) primary;
                    Function1 handler = (Function1) secondary;
                    Animatable popupAnimatable = (Animatable) data;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    if (composer.s(changedFlags & 1, (changedFlags & 3) != 2)) {
                        WindowInfo windowInfo = (WindowInfo) composer.n(CompositionLocalsKt.v);
                        Window window = ComposeExtKt.findDialogWindow(composer);
                        boolean windowChanged = composer.F(window) | composer.V(windowInfo);
                        Object windowAction = composer.D();
                        if (windowChanged || windowAction == empty) {
                            windowAction = new WindowSetupAction(window, windowInfo, (byte) 5);
                            composer.t(windowAction);
                        }
                        composer.y((Function0) windowAction);
                        Modifier fillModifier = SizeKt.d(modifierCompanion, 1.0F);
                        boolean backgroundChanged = composer.F(backgroundAnimatable);
                        Object backgroundLayer = composer.D();
                        if (backgroundChanged || backgroundLayer == empty) {
                            backgroundLayer = new AnimatedGraphicsLayerLambda(backgroundAnimatable, (byte) 19);
                            composer.t(backgroundLayer);
                        }
                        // Unlike kind 0's fixed OverlayScrim colour, the background colour here is
                        // read from the overlay colours in the theme's LocalSpeaklyColors.
                        Modifier backgroundModifier = BackgroundKt.b(GraphicsLayerModifierKt.a(fillModifier, (Function1) backgroundLayer),
                                ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).overlay.background, rectangleShape);
                        // The interaction source is created once and never rebuilt, because no
                        // input is tracked for it.
                        Object rememberedSource = composer.D();
                        if (rememberedSource == empty) {
                            rememberedSource = InteractionSourceKt.a();
                            composer.t(rememberedSource);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                        // The click wrapper pairs onAction with callback and is rebuilt when
                        // either of them changes.
                        boolean clickChanged = composer.V(onAction) | composer.V(callback);
                        Object clickAction = composer.D();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new NestedCallbackAction(onAction, callback, (byte) 17);
                            composer.t(clickAction);
                        }
                        // The clickable call comes after the background, so the click covers the
                        // full-size, coloured area.
                        Modifier boxModifier = ClickableKt.a(backgroundModifier, interactionSource, null, false, null, (Function0) clickAction, 28);
                        MeasurePolicy policy = BoxKt.c(contentAlignment, false);
                        int compositeKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materializedModifier = ComposedModifierKt.c(composer, boxModifier);
                        ComposeUiNode.b.getClass();
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.e);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
                        Updater.b(composer);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                        // The popup gets a Function0 wrapper over firstAction and a Function1
                        // wrapper over the handler from secondary. Both are combined with onAction
                        // and rebuilt when their inputs change.
                        boolean firstChanged = composer.V(onAction) | composer.V(firstAction);
                        Object firstNested = composer.D();
                        if (firstChanged || firstNested == empty) {
                            firstNested = new NestedCallbackAction(onAction, firstAction, (byte) 18);
                            composer.t(firstNested);
                        }
                        Function0 onFirst = (Function0) firstNested;
                        boolean handlerChanged = composer.V(onAction) | composer.V(handler);
                        Object nestedHandler = composer.D();
                        if (handlerChanged || nestedHandler == empty) {
                            nestedHandler = new NestedValueCallback(onAction, handler, (byte) 5);
                            composer.t(nestedHandler);
                        }
                        Function1 onValue = (Function1) nestedHandler;
                        // Here the padding call is nested inside SizeKt.u, whereas kind 0 instead
                        // chains the StateUpdater after the padding.
                        Modifier popupModifier = SizeKt.u(361.0F, 1, PaddingKt.h(modifierCompanion, 16.0F, 0.0F, 2));
                        boolean popupChanged = composer.F(popupAnimatable);
                        Object popupLayer = composer.D();
                        if (popupChanged || popupLayer == empty) {
                            popupLayer = new AnimatedGraphicsLayerLambda(popupAnimatable, (byte) 18);
                            composer.t(popupLayer);
                        }
                        // The announcement from content is passed straight through. The graphics
                        // layer from popupAnimatable is applied last in the modifier chain.
                        TrialReminderPopupKt.FeatureAnnouncementPopup(announcement, onFirst, onValue,
                                GraphicsLayerModifierKt.a(popupModifier, (Function1) popupLayer), composer, 0);
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for kind 9 and for any kind not listed above. It mirrors case 5, but
                    // with the typing card data and the swapped order of secondState and handler.
                    MutableTransitionState transitionState = (MutableTransitionState) subject;
                    TypingMemorizeCardData cardData = (TypingMemorizeCardData) data;
                    MutableState firstState = (MutableState) content;
                    AudioPlayer audioPlayer = (AudioPlayer) primary;
                    MutableState secondState = (MutableState) secondary;
                    Function1 handler = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    if (composer.s(changedFlags & 1, (changedFlags & 3) != 2)) {
                        AnimatedVisibilityKt.b(transitionState, null,
                                EnterExitTransitionKt.d(AnimationSpecKt.e(250, 0, null, 6), 2),
                                EnterExitTransitionKt.e(AnimationSpecKt.e(175, 0, null, 6), 2), null,
                                ComposableLambdaKt.b(-2030883067,
                                new MemorizeCardContentLambda(cardData, firstState, this.callback, audioPlayer, secondState, handler, (byte) 9), composer), composer,
                                200064, 18);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
