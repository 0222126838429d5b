/*
 * Holds four unrelated Compose bodies behind one Function2, all fed by the same generic slots.
 * Each constructor fills slotA to slotD, flag and onClick with a different set of types. invoke
 * casts the slots back to those types, so a slot only holds what its kind's constructor put there.
 * Kinds 0 and 3 forward to AndroidMenu_androidKt.b and to CustomLanguageInput. Kind 1 builds a
 * full-size box with the OverlayScrim background that holds an online-status popup. Kind 2 builds
 * a single-line BasicTextField. Kinds 1 and 2 cache their callbacks and modifiers in the composer
 * and rebuild them when their keys change.
 */
package unnamed;

import android.view.Window;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOnlineStatusPopupKt;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.LanguageToRequest;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda11 implements Function2 {
    // selects which composable body invoke() runs; set by the constructor used
    public final byte kind;

    /**
     * Kind 0 passes flag fourth to AndroidMenu_androidKt.b. Kind 1 uses it for the popup and its
     * primary action, kind 2 passes it third to BasicTextFieldKt.b, and kind 3 passes it second to
     * CustomLanguageInput.
     */
    public final boolean flag;

    /**
     * invoke casts slotA to slotD without checks, so the kind and the slot contents must match the
     * constructor that set them, or a ClassCastException follows.
     */
    public final Object slotA;

    public final Object slotB;

    public final Object slotC;

    /**
     * Kind 0 passes onClick second to the menu call. Kind 1 uses it inside the cached backdrop and
     * popup actions. Kind 2 keys the focus handler on it, and kind 3 passes it fifth to
     * CustomLanguageInput.
     */
    public final Function0 onClick;

    public final Object slotD;

    /**
     * Kind 0 constructor: slotA is the composable content, slotB the modifier, slotC the menu
     * colors and slotD the padding. changed is not kept.
     */
    public ScreenContentLambda11(ComposableLambdaImpl composableLambdaImpl, Function0 function0, Modifier modifier, boolean flag, MenuItemColors menuItemColors, PaddingValuesImpl paddingValuesImpl, int changed) {
        this.kind = (byte) 0;
        this.slotA = composableLambdaImpl;
        this.onClick = function0;
        this.slotB = modifier;
        this.flag = flag;
        this.slotC = menuItemColors;
        this.slotD = paddingValuesImpl;
    }

    /**
     * Kind 3 constructor: slotA is the language, slotB the string, slotC the Function1 and slotD
     * the second Function0.
     */
    public ScreenContentLambda11(LanguageToRequest languageToRequest, boolean flag, String str, Function1 function1, Function0 function0, Function0 function02, int changed) {
        this.kind = (byte) 3;
        this.slotA = languageToRequest;
        this.flag = flag;
        this.slotB = str;
        this.slotC = function1;
        this.onClick = function0;
        this.slotD = function02;
    }

    /**
     * Kind 2 constructor: slotA is the content type, slotB the text field state, slotC the
     * keyboard options and slotD the MutableState captured by the focus handler.
     */
    public ScreenContentLambda11(Function0 function0, ContentType contentType, TextFieldState textFieldState, boolean flag, KeyboardOptions keyboardOptions, MutableState mutableState) {
        this.kind = (byte) 2;
        this.onClick = function0;
        this.slotA = contentType;
        this.slotB = textFieldState;
        this.flag = flag;
        this.slotC = keyboardOptions;
        this.slotD = mutableState;
    }

    /**
     * Kind 1 constructor: slotA drives the backdrop's graphics layer and slotD drives the popup's.
     * slotB and slotC are callbacks used by the popup actions.
     */
    public ScreenContentLambda11(Animatable animatable, Function1 function1, Function0 function0, boolean flag, Function0 function02, Animatable animatable2) {
        this.kind = (byte) 1;
        this.slotA = animatable;
        this.slotB = function1;
        this.onClick = function0;
        this.flag = flag;
        this.slotC = function02;
        this.slotD = animatable2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Modifier.Companion companion = Modifier.Companion.d;
        // Each D() result is compared with this marker. When D() returns the marker, or a key has
        // changed, a new value is built and stored with t(); otherwise the cached value is reused.
        Object empty = Composer.Companion.a;
        Function0 function0 = this.onClick;
        Object slotD = this.slotD;
        Object slotC = this.slotC;
        Object slotB = this.slotB;
        Object slotA = this.slotA;
        switch (kind) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) slotA;
                Modifier modifier = (Modifier) slotB;
                MenuItemColors menuItemColors = (MenuItemColors) slotC;
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) slotD;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The caller's flags are only null-checked; updateChangedFlags(7) is forwarded
                // instead.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                AndroidMenu_androidKt.b(composableLambdaImpl, this.onClick, modifier, this.flag, menuItemColors, paddingValuesImpl, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Animatable animatable = (Animatable) slotA;
                Function1 function1 = (Function1) slotB;
                Function0 function02 = (Function0) slotC;
                Animatable animatable2 = (Animatable) slotD;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Skip test on the low two bits: intValue = 2 gives false, so M() runs; 0, 1 or 3
                // gives true, and the box is built.
                if (composer2.s(intValue & 1, (intValue & 3) != 2)) {
                    WindowInfo windowInfoLocal = (WindowInfo) composer2.n(CompositionLocalsKt.v);
                    Window dialogWindow = ComposeExtKt.findDialogWindow(composer2);
                    // The non-short-circuit | makes both the F and the V call run on every pass,
                    // so each key is always checked.
                    boolean windowChanged = composer2.F(dialogWindow) | composer2.V(windowInfoLocal);
                    Object windowSetup = composer2.D();
                    if (windowChanged || windowSetup == empty) {
                        windowSetup = new WindowSetupAction(dialogWindow, windowInfoLocal, (byte) 4);
                        composer2.t(windowSetup);
                    }
                    // The WindowSetupAction is rebuilt only when the dialog window or the window
                    // info changes, and the cached one is then handed to composer.y.
                    composer2.y((Function0) windowSetup);
                    Modifier fillSize = SizeKt.d(companion, 1.0f);
                    boolean animatableChanged = composer2.F(animatable);
                    Object backgroundLayer = composer2.D();
                    if (animatableChanged || backgroundLayer == empty) {
                        // AnimatedGraphicsLayerLambda kind 11 is keyed on the first Animatable.
                        // The popup later uses kind 10 with the second Animatable.
                        backgroundLayer = new AnimatedGraphicsLayerLambda(animatable, (byte) 11);
                        composer2.t(backgroundLayer);
                    }
                    Modifier layered = GraphicsLayerModifierKt.a(fillSize, (Function1) backgroundLayer);
                    Modifier background = BackgroundKt.b(layered, ColorKt.OverlayScrim, RectangleShapeKt.a);
                    // The interaction source has no key, so it is created once and then reused
                    // from the same slot.
                    Object interactionSource = composer2.D();
                    if (interactionSource == empty) {
                        interactionSource = InteractionSourceKt.a();
                        composer2.t(interactionSource);
                    }
                    MutableInteractionSource source = (MutableInteractionSource) interactionSource;
                    boolean backgroundClickChanged = composer2.V(function1) | composer2.V(function0);
                    Object onBackgroundClick = composer2.D();
                    if (backgroundClickChanged || onBackgroundClick == empty) {
                        // A backdrop click runs NestedCallbackAction kind 5 over slotB's Function1
                        // and onClick, and the action is rebuilt when either of them changes.
                        onBackgroundClick = new NestedCallbackAction(function1, function0, (byte) 5);
                        composer2.t(onBackgroundClick);
                    }
                    Modifier modifier2 = ClickableKt.a(background, source, null, false, null, (Function0) onBackgroundClick, 28);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                    int hashCode = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap localMap = composer2.q();
                    Modifier modifier3 = ComposedModifierKt.c(composer2, modifier2);
                    ComposeUiNode.b.getClass();
                    // When composer.k() returns null, ComposablesKt.b() is called and the throw
                    // ends the path, so no node is emitted.
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    // When g() is true, L is given LayoutNode.n0; otherwise r() is called. The
                    // Updater calls that follow set the measure policy, the local map, the hash
                    // key and the modifier.
                    if (composer2.g()) {
                        composer2.L(LayoutNode.n0);
                    } else {
                        composer2.r();
                    }
                    Updater.c(composer2, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer2, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer2, hashCode, ComposeUiNode.Companion.f);
                    Updater.b(composer2);
                    Updater.c(composer2, modifier3, ComposeUiNode.Companion.c);
                    // The primary action depends on four keys (slotB, flag, onClick, slotC), split
                    // across two | expressions so that every key is checked on each pass.
                    boolean actionChanged = composer2.V(function1) | composer2.b(this.flag);
                    boolean callbacksChanged = composer2.V(function0) | composer2.V(function02);
                    Object primaryAction = composer2.D();
                    if ((actionChanged | callbacksChanged) || primaryAction == empty) {
                        primaryAction = new MultiCaseFunction02(function1, this.flag, function0, function02);
                        composer2.t(primaryAction);
                    }
                    Function0 function04 = (Function0) primaryAction;
                    // The secondary action is NestedCallbackAction kind 6 over the same Function1
                    // and onClick as the backdrop click, which uses kind 5.
                    boolean secondaryChanged = composer2.V(function1) | composer2.V(function0);
                    Object secondaryAction = composer2.D();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new NestedCallbackAction(function1, function0, (byte) 6);
                        composer2.t(secondaryAction);
                    }
                    Function0 function05 = (Function0) secondaryAction;
                    Modifier paddedModifier = PaddingKt.h(companion, 16.0f, 0.0f, 2);
                    Modifier sizedModifier = SizeKt.u(324.0f, 1, paddedModifier);
                    boolean popupAnimatableChanged = composer2.F(animatable2);
                    Object popupLayer = composer2.D();
                    if (popupAnimatableChanged || popupLayer == empty) {
                        popupLayer = new AnimatedGraphicsLayerLambda(animatable2, (byte) 10);
                        composer2.t(popupLayer);
                    }
                    // The popup is emitted while the box node is open, so it is placed by the
                    // Alignment.Companion.e box policy. Its layer reads slotD's Animatable.
                    CommunityOnlineStatusPopupKt.OnlineStatusPopup(0, composer2, GraphicsLayerModifierKt.a(sizedModifier, (Function1) popupLayer), function04, function05, this.flag);
                    // Closes the node begun at J(); the popup call must stay between the two
                    // calls.
                    composer2.v();
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
            case 2:
                ContentType contentType = (ContentType) slotA;
                TextFieldState textFieldState = (TextFieldState) slotB;
                KeyboardOptions keyboardOptions = (KeyboardOptions) slotC;
                MutableState mutableState = (MutableState) slotD;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                // The same two-bit skip test as kind 1: a value of 2 in the low bits leads to M().
                if (composer3.s(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextStyle bodyTextStyle = GuestSignUpScreenKt.bodyTextStyle();
                    LinearGradient fadeGradient = GuestSignUpScreenKt.createFadeGradient(composer3);
                    Modifier fillWidth = SizeKt.f(companion, 1.0f);
                    // The focus handler is keyed on onClick alone, although it also captures
                    // slotD's MutableState.
                    boolean focusChanged = composer3.V(function0);
                    Object focusHandler = composer3.D();
                    if (focusChanged || focusHandler == empty) {
                        focusHandler = new FocusChangeHandler(function0, mutableState, (byte) 2);
                        composer3.t(focusHandler);
                    }
                    Modifier focusModifier = FocusChangedModifierKt.a(fillWidth, (Function1) focusHandler);
                    boolean contentTypeChanged = composer3.F(contentType);
                    Object semantics = composer3.D();
                    if (contentTypeChanged || semantics == empty) {
                        // ItemUpdate kind 20 wraps the content type for the semantics modifier and
                        // is rebuilt when the content type changes.
                        semantics = new ItemUpdate(contentType, (byte) 20);
                        composer3.t(semantics);
                    }
                    // The field gets flag as its third argument, along with bodyTextStyle,
                    // single-line limits and the fade gradient. The trailing ints are Compose flag
                    // masks.
                    BasicTextFieldKt.b(textFieldState, SemanticsModifierKt.b(focusModifier, false, (Function1) semantics), this.flag, null, bodyTextStyle, keyboardOptions, null, TextFieldLineLimits.SingleLine.INSTANCE, null, fadeGradient, null, null, null, composer3, 100663296, 0, 30360);
                } else {
                    composer3.M();
                }
                return Unit.INSTANCE;
            default:
                LanguageToRequest languageToRequest = (LanguageToRequest) slotA;
                String str = (String) slotB;
                Function1 function12 = (Function1) slotC;
                Function0 function06 = (Function0) slotD;
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // As in kind 0, the incoming flags are only null-checked, and
                // updateChangedFlags(1) is forwarded instead.
                int requestFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RequestLanguageScreenKt.CustomLanguageInput(languageToRequest, this.flag, str, function12, this.onClick, function06, composer4, requestFlags);
                return Unit.INSTANCE;
        }
    }
}
