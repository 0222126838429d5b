/*
 * Hosts many composable bodies in one Function2: a constructor stores kind and up to five captured
 * values in the slots first to fifth, and invoke casts composerArg to Composer and then casts the
 * slots back to the types its kind's branch expects. Each constructor places its arguments in its
 * own slot order, so a branch's casts must match the constructor that built it; a mismatch shows
 * up only as a ClassCastException at invoke. Most branches ignore changedArg and call one screen
 * composable with a constant passed through updateChangedFlags. Kinds 5, 10 and 13 read the skip
 * bits from changedArg and emit layout directly, and any other kind runs a transition animation.
 */
package unnamed;

import android.view.Window;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement;
import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedData;
import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedScreenKt;
import com.dalrivan.speakly.feature.announcements.offers.OfferPrices;
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementFullPageKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementModalKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementPalette;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;
import com.dalrivan.speakly.feature.classroom.ClassroomData;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomHeaderKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationStarterLanguageSheetKt;
import com.dalrivan.speakly.feature.community.ui.chat.RecordingUiState;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileUiModel;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindMatch;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.paywall.model.DialogState;
import com.dalrivan.speakly.feature.paywall.ui.PaywallDialogsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardAnswersKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardData;
import com.dalrivan.speakly.feature.wordbank.AudioPlaybackState;
import com.dalrivan.speakly.feature.wordbank.ui.FavouriteCardItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable lambda shared by several screens; kind selects which body runs. */
public final class ScreenContentLambda18 implements Function2 {
    /**
     * Chooses the branch in invoke; the fixed-kind constructors set 4, 7, 11 or 13, the others
     * take it from the caller, and any value outside 0 to 14 reaches the default transition
     * branch.
     */
    public final byte kind;
    // Captured values, named by their position in the generic constructor.
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * The four functions go to third, second, fourth and fifth in that order, so branches 3 and
     * 12, which read those slots in that sequence, pass the callbacks on in this constructor's
     * parameter order.
     */
    public ScreenContentLambda18(Object value, Function0 function, Function0 function1, Function0 function2, Function0 function3, int ignored, byte kind) {
        this.kind = kind;
        this.first = value;
        this.third = function;
        this.second = function1;
        this.fourth = function2;
        this.fifth = function3;
    }

    /**
     * Fixed to kind 7; branch 7 reads first, second, fifth, fourth and third, which gives back
     * text, list, selected, function1 and function0 in parameter order.
     */
    public ScreenContentLambda18(String text, List list, Long selected, Function1 function1, Function0 function0, int ignored) {
        this.kind = (byte) 7;
        this.first = text;
        this.second = list;
        this.fifth = selected;
        this.fourth = function1;
        this.third = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The node setters and the factory are used only by branches 5 and 13, which emit a layout
        // node themselves instead of delegating to another composable.
        NodeSetter setModifier = ComposeUiNode.Companion.c;
        NodeSetter setKeyHash = ComposeUiNode.Companion.f;
        NodeSetter setLocalMap = ComposeUiNode.Companion.d;
        NodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        NodeFactory nodeFactory = LayoutNode.n0;
        BiasAlignment alignment = Alignment.Companion.a;
        // Sentinel that rememberedValue returns for a slot that has not been written yet; branches
        // 5 and 13 compare against it so their remembered objects are built on the first pass.
        Object empty = Composer.Companion.a;
        switch (kind) {
            // This branch and the others that call updateChangedFlags with a constant ignore
            // changedArg, so the values passed on do not depend on the caller's flags.
            case 0:
                {
                    InAppAnnouncement.FullPage page = (InAppAnnouncement.FullPage) first;
                    AnnouncementPalette palette = (AnnouncementPalette) second;
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) fourth;
                    Modifier modifier = (Modifier) fifth;
                    Composer composer = (Composer) composerArg;
                    AnnouncementFullPageKt.AnnouncementFullPage(page, palette, function, function1, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    InAppAnnouncement.Modal modal = (InAppAnnouncement.Modal) first;
                    AnnouncementPalette palette = (AnnouncementPalette) second;
                    Function0 function = (Function0) third;
                    Function1 function1 = (Function1) fourth;
                    Modifier modifier = (Modifier) fifth;
                    Composer composer = (Composer) composerArg;
                    AnnouncementModalKt.AnnouncementModal(modal, palette, function, function1, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ClassroomData data = (ClassroomData) first;
                    MutableState state = (MutableState) second;
                    MutableState state1 = (MutableState) third;
                    ClassroomViewModel model = (ClassroomViewModel) fourth;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) fifth;
                    Composer composer = (Composer) composerArg;
                    ClassroomHeaderKt.ClassroomHeader(data, state, state1, model, impl, composer,
                            RecomposeScopeImplKt.updateChangedFlags(25009));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    RecordingUiState.Active active = (RecordingUiState.Active) first;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) second;
                    Function0 function2 = (Function0) fourth;
                    Function0 function3 = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    CommunityChatScreenKt.RecordingControls(active, function, function1, function2, function3, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CommunityEditProfileUiModel model = (CommunityEditProfileUiModel) first;
                    Function1 function = (Function1) fourth;
                    Function0 function1 = (Function0) third;
                    Function0 function2 = (Function0) second;
                    Function0 function3 = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    CommunityEditProfileScreenKt.CommunityEditProfileContent(model, function, function1, function2, function3,
                            composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Animatable animatable = (Animatable) first;
                    Animatable animatable1 = (Animatable) second;
                    CommunityFindMatch match = (CommunityFindMatch) fourth;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    // changedArg must be a boxed Integer here, or the unboxing cast throws.
                    int intValue = (Integer) changedArg;
                    float padding = CommunityFindScreenKt.MatchCardPadding;
                    // composer.s gets bit 0 and whether the low two bits differ from 2; e.g.
                    // changedArg 2 gives (0, false) and 3 gives (1, true). When it returns false,
                    // the whole body is skipped at the else branch.
                    if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                        WindowInfo info = (WindowInfo) composer.consume(CompositionLocalsKt.v);
                        Window window = ComposeExtKt.currentWindow(composer);
                        // Uses | rather than || so both calls run on every pass, which keeps the
                        // composer's call sequence the same whether or not the window changed.
                        boolean windowChanged = composer.F(window) | composer.V(info);
                        Object effect = composer.rememberedValue();
                        // The effect is rebuilt only when the window or window info changed, or on
                        // the first pass when the slot still holds the sentinel, and is then
                        // stored for later passes.
                        if (windowChanged || effect == empty) {
                            effect = new WindowEffect(window, info, (byte) 1);
                            composer.updateRememberedValue(effect);
                        }
                        // Registered on every executed pass, but with the remembered instance, so
                        // a new effect object appears only after the check above rebuilt it.
                        composer.recordSideEffect((Function0) effect);
                        Modifier modifier = SizeKt.d(Modifier.Companion.d, 1.0F);
                        boolean animatablesChanged = composer.F(animatable) | composer.F(animatable1);
                        Object layerBlock = composer.rememberedValue();
                        // Same remember pattern as the window effect: the graphics-layer block is
                        // recreated only when either animatable changed or the slot is still
                        // empty.
                        if (animatablesChanged || layerBlock == empty) {
                            layerBlock = new GraphicsLayerLambda(animatable, animatable1, (byte) 17);
                            composer.updateRememberedValue(layerBlock);
                        }
                        Modifier modifier1 = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) layerBlock);
                        MeasurePolicy policy = BoxKt.c(alignment, false);
                        // The composite key hash from composer.o is folded to an int and written
                        // into the node below together with the local map.
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map = composer.q();
                        Modifier modifier2 = ComposedModifierKt.c(composer, modifier1);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        // Node emission: J starts it, g chooses between creating a node with
                        // nodeFactory and reusing the current one, and v at the end of this branch
                        // closes it, so anything added in between must keep that pairing.
                        composer.J();
                        if (composer.g()) {
                            composer.L(nodeFactory);
                        } else {
                            composer.r();
                        }
                        // The measure policy, local map and key hash are written before the
                        // modifier, and Updater.b runs between them.
                        Updater.c(composer, policy, setMeasurePolicy);
                        Updater.c(composer, map, setLocalMap);
                        Updater.c(composer, hashCode, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, modifier2, setModifier);
                        // A null match still opens and closes a group, under a different key from
                        // the non-null case, so the two shapes never share slot-table entries.
                        if (match == null) {
                            composer.W(-146331477);
                            composer.Q();
                        } else {
                            composer.W(-146331476);
                            // Called with changed flags 0, so FindMatchCard receives no
                            // information about which arguments changed.
                            CommunityFindScreenKt.FindMatchCard(match, function, function1, composer, 0);
                            composer.Q();
                        }
                        composer.v();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    MutableState state = (MutableState) first;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) second;
                    ComposableLambdaImpl impl1 = (ComposableLambdaImpl) third;
                    ComposableLambdaImpl impl2 = (ComposableLambdaImpl) fourth;
                    ComposableLambdaImpl impl3 = (ComposableLambdaImpl) fifth;
                    Composer composer = (Composer) composerArg;
                    ComposeExtKt.StateContent(state, impl, impl1, impl2, impl3, composer,
                            RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String text = (String) first;
                    List list = (List) second;
                    Long selected = (Long) fifth;
                    Function1 function = (Function1) fourth;
                    Function0 function1 = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ConversationStarterLanguageSheetKt.ConversationStarterLanguageSheet(text, list, selected, function,
                            function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    WordBankReviewCard card = (WordBankReviewCard) first;
                    AudioPlaybackState state = (AudioPlaybackState) second;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) fourth;
                    Function0 function2 = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    FavouriteCardItemKt.FavouriteCardItem(card, state, function, function1, function2, composer,
                            RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    MultipleChoiceMemorizeCardData data = (MultipleChoiceMemorizeCardData) first;
                    MultipleChoiceMemorizeCardState state = (MultipleChoiceMemorizeCardState) second;
                    Integer integer = (Integer) third;
                    Function1 function = (Function1) fourth;
                    Function1 function1 = (Function1) fifth;
                    Composer composer = (Composer) composerArg;
                    MultipleChoiceMemorizeCardAnswersKt.MultipleChoiceMemorizeCardAnswers(data, state, integer, function,
                            function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    MutableTransitionState state = (MutableTransitionState) first;
                    NewWordCardData data = (NewWordCardData) second;
                    MutableState state1 = (MutableState) fourth;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same skip test as branch 5: only when composer.s returns true is the
                    // animated-visibility container composed.
                    if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                        // Visibility follows the transition state in first; the card content is
                        // wrapped in a composable lambda that holds the extra state, the card data
                        // and both callbacks, so the card is composed only inside the container.
                        AnimatedVisibilityKt.b(state, null,
                                EnterExitTransitionKt.d(AnimationSpecKt.e(250, 0, null, 6), 2),
                                EnterExitTransitionKt.e(AnimationSpecKt.e(175, 0, null, 6), 2), null,
                                ComposableLambdaKt.b(2058171128,
                                        new AnimatedContentLambda((byte) 12, state1, data, function, function1),
                                        composer), composer, 200064, 18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    OfferTemplate template = (OfferTemplate) second;
                    InAppAnnouncement.FullPage page = (InAppAnnouncement.FullPage) first;
                    OfferPrices prices = (OfferPrices) fourth;
                    Function0 function = (Function0) third;
                    Function2 function1 = (Function2) fifth;
                    Composer composer = (Composer) composerArg;
                    OfferScreensKt.OfferScreen(template, page, prices, function, function1, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    DialogState state = (DialogState) first;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) second;
                    Function0 function2 = (Function0) fourth;
                    Function0 function3 = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    PaywallDialogsKt.PaywallDialogs(state, function, function1, function2, function3, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Modifier modifier = (Modifier) fifth;
                    MutableState state = (MutableState) first;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) second;
                    BasicTextContextMenuProvider provider = (BasicTextContextMenuProvider) fourth;
                    Function0 function = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                        // Remembered without keys, so it is built once for this slot and keeps the
                        // state from the first pass even if a later invoke carries another state
                        // object.
                        Object positionedCallback = composer.rememberedValue();
                        if (positionedCallback == empty) {
                            positionedCallback = new StateUpdateLambda(state, (byte) 2);
                            composer.updateRememberedValue(positionedCallback);
                        }
                        Modifier modifier1 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier,
                                (Function1) positionedCallback);
                        // Uses the same box measure policy as branch 5 but with true as the second
                        // argument.
                        MeasurePolicy policy = BoxKt.c(alignment, true);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map = composer.q();
                        Modifier modifier2 = ComposedModifierKt.c(composer, modifier1);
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
                        Updater.c(composer, policy, setMeasurePolicy);
                        Updater.c(composer, map, setLocalMap);
                        Updater.c(composer, hashCode, setKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, modifier2, setModifier);
                        // Children are emitted inside the node, the captured content first and the
                        // context-menu provider second, before v closes the node.
                        impl.invoke(composer, Integer.valueOf(0));
                        provider.b(function, composer, 6);
                        composer.v();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    PaddingValues values = (PaddingValues) first;
                    SessionCompletedData data = (SessionCompletedData) second;
                    Function0 function = (Function0) third;
                    Function0 function1 = (Function0) fourth;
                    Function0 function2 = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    SessionCompletedScreenKt.SessionCompletedScreen(values, data, function, function1, function2, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Transition transition = (Transition) first;
                    Transition.TransitionAnimationState state = (Transition.TransitionAnimationState) second;
                    FiniteAnimationSpec spec = (FiniteAnimationSpec) fifth;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // third and fourth are passed uncast, so checking their types is left to
                    // TransitionKt.a.
                    TransitionKt.a(transition, state, this.third, this.fourth, spec, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Puts value2 in fourth and the first function in third, matching branches 5 and 10, which
     * read their third argument from fourth and their callbacks from third and fifth.
     */
    public ScreenContentLambda18(Object value, Object value1, Object value2, Function0 function0, Function0 function1, byte kind) {
        this.kind = kind;
        this.first = value;
        this.second = value1;
        this.fourth = value2;
        this.third = function0;
        this.fifth = function1;
    }

    /**
     * Fills the slots in parameter order, for branches that read first to fifth in sequence, such
     * as 0, 1 and 14.
     */
    public ScreenContentLambda18(Object value, Object value1, Object value2, Object value3, Object value4, int ignored, byte kind) {
        this.kind = kind;
        this.first = value;
        this.second = value1;
        this.third = value2;
        this.fourth = value3;
        this.fifth = value4;
    }

    /**
     * Fixed to kind 4; branch 4 reads first, fourth, third, second and fifth, which gives back the
     * model and the four callbacks in parameter order.
     */
    public ScreenContentLambda18(CommunityEditProfileUiModel communityEditProfileUiModel, Function1 function1, Function0 function0, Function0 onSecond, Function0 onFifth, int ignored) {
        this.kind = (byte) 4;
        this.first = communityEditProfileUiModel;
        this.fourth = function1;
        this.third = function0;
        this.second = onSecond;
        this.fifth = onFifth;
    }

    /**
     * Fixed to kind 13; the modifier goes in fifth, and that branch reads it from there to attach
     * the position callback.
     */
    public ScreenContentLambda18(Modifier modifier, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0) {
        this.kind = (byte) 13;
        this.fifth = modifier;
        this.first = mutableState;
        this.second = composableLambdaImpl;
        this.fourth = basicTextContextMenuProvider;
        this.third = function0;
    }

    /**
     * Fixed to kind 11; template and page are swapped into second and first, and branch 11 reads
     * them back in parameter order.
     */
    public ScreenContentLambda18(OfferTemplate offerTemplate, InAppAnnouncement.FullPage fullPage, OfferPrices offerPrices, Function0 function0, Function2 function2, int ignored) {
        this.kind = (byte) 11;
        this.second = offerTemplate;
        this.first = fullPage;
        this.fourth = offerPrices;
        this.third = function0;
        this.fifth = function2;
    }
}
