/*
 * Renders one study input field as a Function2 of a Composer and flags, centred on a single
 * BasicTextFieldKt.b call. The modifier chain combines the width from fieldWidthPx, the focus
 * requester, a focus-change handler, a key handler and an offset. The text colour is chosen from
 * an override, the params flags or the theme. The call also receives an input transformation,
 * locale-based keyboard options, an action handler, a capitalization output transformation and a
 * decorator closure. Both variants run the same steps and differ only in the byte handed to the
 * helpers, the key-handler and decorator classes and the group numbers. editState is passed to
 * both the key handler and the input transformation.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionKeyHandler;
import unnamed.CapitalizationTransformation;
import unnamed.FocusChangeHandler;
import unnamed.StudyInputTransformation;

public final class StudyTextFieldContent implements Function2 {
    /**
     * Any value other than 0 takes the default branch, not only 1.
     */
    public final byte variant;
    /**
     * Holds the field width in pixels, which is converted through ComposeExtKt.pxToDp before it
     * reaches the size modifier.
     */
    public final MutableIntState fieldWidthPx;
    public final FocusRequester focusRequester;
    /**
     * Given to FocusChangeHandler together with focusState and input.
     */
    public final Function1 onFocusChanged;
    public final StudyText.Input input;
    public final TextFieldState textFieldState;
    /**
     * May be null. When it is null and there is no colour override, the text takes the theme's
     * primary colour.
     */
    public final InputStudyTextParams params;
    public final List inputs;
    public final FocusRequester nextFocusRequester;
    public final int index;
    public final Map inputTextsMap;
    public final TextStyle textStyle;
    /**
     * Used only as the key looked up in params.correctInputTextsMap when the write-again colour is
     * chosen.
     */
    public final String inputId;
    public final FocusRequester linkedFocusRequester;
    public final StudyText.Input linkedInput;
    public final Map linkedTextsMap;
    /**
     * Becomes the only entry of the LocaleList in the keyboard options.
     */
    public final Locale locale;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final MutableState focusState;
    /**
     * The same state object goes to both the key handler and the StudyInputTransformation, so both
     * work against one shared value.
     */
    public final MutableState editState;
    /**
     * A non-null Color here overrides every params-based colour rule.
     */
    public final MutableState textColorOverride;
    public final TextMeasurer textMeasurer;
    /**
     * decorationColor and the two decoration states are used only by the decorator closure passed
     * to the text field.
     */
    public final long decorationColor;
    public final State decorationState;
    public final MutableState decorationMutableState;

    public StudyTextFieldContent(MutableIntState fieldWidthPx, FocusRequester focusRequester, Function1 onFocusChanged, StudyText.Input input, TextFieldState textFieldState, InputStudyTextParams params, List inputs, FocusRequester nextFocusRequester, int index, Map inputTextsMap, TextStyle textStyle, String inputId, FocusRequester linkedFocusRequester, StudyText.Input linkedInput, Map linkedTextsMap, Locale locale, boolean enabled, MutableInteractionSource interactionSource, MutableState focusState, MutableState editState, MutableState textColorOverride, TextMeasurer textMeasurer, long decorationColor, State decorationState, MutableState decorationMutableState, byte variant) {
        this.variant = variant;
        this.fieldWidthPx = fieldWidthPx;
        this.focusRequester = focusRequester;
        this.onFocusChanged = onFocusChanged;
        this.input = input;
        this.textFieldState = textFieldState;
        this.params = params;
        this.inputs = inputs;
        this.nextFocusRequester = nextFocusRequester;
        this.index = index;
        this.inputTextsMap = inputTextsMap;
        this.textStyle = textStyle;
        this.inputId = inputId;
        this.linkedFocusRequester = linkedFocusRequester;
        this.linkedInput = linkedInput;
        this.linkedTextsMap = linkedTextsMap;
        this.locale = locale;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.focusState = focusState;
        this.editState = editState;
        this.textColorOverride = textColorOverride;
        this.textMeasurer = textMeasurer;
        this.decorationColor = decorationColor;
        this.decorationState = decorationState;
        this.decorationMutableState = decorationMutableState;
    }

    /**
     * Both branches below are step-for-step copies; a change to one branch normally has to be
     * repeated in the other to keep the two inputs alike.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 1 backs the study text input, variant 0 the write card input
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.d;
                    // The width is read from fieldWidthPx on every run, so a new pixel width
                    // resizes the field on the next run; the focus requester is attached after the
                    // size and padding.
                    Modifier focusModifier = FocusRequesterModifierKt.a(PaddingKt.h(SizeKt.s(companion, ComposeExtKt.pxToDp(composer, this.fieldWidthPx.e())), 0.0f, 0.0f, 2), this.focusRequester);
                    // The focus handler is rebuilt only when the checks on onFocusChanged or input
                    // report a change; focusState is not among them, so a different focusState
                    // alone reuses the old handler.
                    boolean focusChanged = composer.V(this.onFocusChanged) | composer.F(this.input);
                    Object focusHandler = composer.D();
                    Object empty = Composer.Companion.a;
                    if (focusChanged || focusHandler == empty) {
                        focusHandler = new FocusChangeHandler(this.focusState, this.onFocusChanged, this.input, (byte) 1);
                        composer.t(focusHandler);
                    }
                    Modifier focusedModifier = FocusChangedModifierKt.a(focusModifier, (Function1) focusHandler);
                    // The key handler depends on six inputs, and a change reported for any of them
                    // rebuilds it; editState is captured but not checked.
                    boolean keyChanged = composer.V(this.textFieldState) | composer.F(this.params) | composer.F(this.inputs) | composer.V(this.nextFocusRequester) | composer.d(this.index) | composer.F(this.inputTextsMap);
                    Object keyHandler = composer.D();
                    if (keyChanged || keyHandler == empty) {
                        keyHandler = new SharedCardInputInputStudyTextClosure9x6x2x1(this.textFieldState, this.editState, this.params, this.inputs, this.nextFocusRequester, this.index, this.inputTextsMap);
                        composer.t(keyHandler);
                    }
                    // The key handler is applied after the focus-change modifier, and the chain is
                    // then offset with 2.5f.
                    Modifier fieldModifier = OffsetKt.d(KeyInputModifierKt.b(focusedModifier, (Function1) keyHandler), 0.0f, 2.5f, 1);
                    Color colorOverride = (Color) this.textColorOverride.getValue();
                    InputStudyTextParams params = this.params;
                    long textColor;
                    // Colour precedence: the override first, then params. isChecking or isSuccess
                    // gives Color.f. isWriteAgain gives Color.f only when correctInputTextsMap
                    // maps inputId to true, and every other case falls back to the theme's
                    // text.primary.
                    if (colorOverride != null) {
                        textColor = colorOverride.a;
                    } else if (params != null) {
                        if (params.isChecking || params.isSuccess) {
                            composer.W(1684436729);
                            composer.Q();
                            textColor = Color.f;
                        } else if (params.isWriteAgain) {
                            Map correctMap = params.correctInputTextsMap;
                            // A missing map or missing key counts as false. For example, with the
                            // map {"a": true}, inputId "a" gets Color.f while "b" gets the theme
                            // colour.
                            Boolean bool = correctMap != null ? (Boolean) correctMap.get(this.inputId) : null;
                            if ((bool != null ? bool.booleanValue() : false)) {
                                composer.W(1684436729);
                                composer.Q();
                                textColor = Color.f;
                            } else {
                                composer.W(1684438871);
                                textColor = ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).text.primary;
                                composer.Q();
                            }
                        } else {
                            composer.W(1684438871);
                            textColor = ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).text.primary;
                            composer.Q();
                        }
                    } else {
                        composer.W(1684438871);
                        textColor = ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).text.primary;
                        composer.Q();
                    }
                    // textColor and the base textStyle are combined through TextStyle.a to form
                    // the field style; the decorator still receives the unmodified textStyle.
                    TextStyle fieldStyle = TextStyle.a(this.textStyle, textColor, 0L, null, null, 0L, null, 0L, null, 16777214);
                    // The transformation is rebuilt when any of its eight checked inputs reports a
                    // change; editState is passed in but not checked.
                    boolean transformationChanged = composer.F(this.input) | composer.F(this.params) | composer.F(this.inputs) | composer.V(this.linkedFocusRequester) | composer.d(this.index) | composer.F(this.inputTextsMap) | composer.F(this.linkedInput) | composer.F(this.linkedTextsMap);
                    Object transformation = composer.D();
                    if (transformationChanged || transformation == empty) {
                        transformation = new StudyInputTransformation(this.input, this.params, this.inputs, this.index, this.linkedInput, this.linkedTextsMap, this.linkedFocusRequester, this.inputTextsMap, this.editState, (byte) 1);
                        composer.t(transformation);
                    }
                    InputTransformation inputTransformation = (InputTransformation) transformation;
                    // The SolidColor of Color.f is passed to the field whatever params hold.
                    SolidColor solidColor = new SolidColor(Color.f);
                    // The keyboard options carry a LocaleList built from the single locale.
                    KeyboardOptions keyboardOptions = new KeyboardOptions(1, 7, new LocaleList(ArraysKt.S(new Locale[]{this.locale})), 51);
                    // The action handler depends only on params, so it is rebuilt only when params
                    // is reported changed.
                    boolean paramsChanged = composer.F(this.params);
                    Object actionHandler = composer.D();
                    if (paramsChanged || actionHandler == empty) {
                        actionHandler = new ActionKeyHandler(this.params, (byte) 1);
                        composer.t(actionHandler);
                    }
                    KeyboardActionHandler keyboardActionHandler = (KeyboardActionHandler) actionHandler;
                    // The capitalization output transformation depends only on input.
                    boolean inputChanged = composer.F(this.input);
                    Object outputTransformation = composer.D();
                    if (inputChanged || outputTransformation == empty) {
                        outputTransformation = new CapitalizationTransformation(this.input, (byte) 1);
                        composer.t(outputTransformation);
                    }
                    // Unlike the handlers, the decorator closure is created afresh on every run
                    // and captures the text state, measurer, style and decoration values.
                    BasicTextFieldKt.b(this.textFieldState, fieldModifier, this.enabled, inputTransformation, fieldStyle, keyboardOptions, keyboardActionHandler, null, this.interactionSource, solidColor, (OutputTransformation) outputTransformation, new SharedCardInputInputStudyTextClosure9x6x6(this.textFieldState, this.textMeasurer, this.textStyle, this.decorationColor, this.decorationState, this.decorationMutableState), null, composer, 0, 54, 17160);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            // Mirrors case 0 but passes byte 0 to the helpers and uses the WriteCard key-handler
            // and decorator classes.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.d;
                    Modifier focusModifier = FocusRequesterModifierKt.a(PaddingKt.h(SizeKt.s(companion, ComposeExtKt.pxToDp(composer, this.fieldWidthPx.e())), 0.0f, 0.0f, 2), this.focusRequester);
                    boolean focusChanged = composer.V(this.onFocusChanged) | composer.F(this.input);
                    Object focusHandler = composer.D();
                    Object empty = Composer.Companion.a;
                    if (focusChanged || focusHandler == empty) {
                        focusHandler = new FocusChangeHandler(this.focusState, this.onFocusChanged, this.input, (byte) 0);
                        composer.t(focusHandler);
                    }
                    Modifier focusedModifier = FocusChangedModifierKt.a(focusModifier, (Function1) focusHandler);
                    boolean keyChanged = composer.V(this.textFieldState) | composer.F(this.params) | composer.F(this.inputs) | composer.V(this.nextFocusRequester) | composer.d(this.index) | composer.F(this.inputTextsMap);
                    Object keyHandler = composer.D();
                    if (keyChanged || keyHandler == empty) {
                        // This is the only key-handler class difference from case 0; its arguments
                        // are identical.
                        keyHandler = new SharedCardInputWriteCardInputStudyTextClosure5x6x2x1(this.textFieldState, this.editState, this.params, this.inputs, this.nextFocusRequester, this.index, this.inputTextsMap);
                        composer.t(keyHandler);
                    }
                    Modifier fieldModifier = OffsetKt.d(KeyInputModifierKt.b(focusedModifier, (Function1) keyHandler), 0.0f, 2.5f, 1);
                    Color colorOverride = (Color) this.textColorOverride.getValue();
                    InputStudyTextParams params = this.params;
                    long textColor;
                    if (colorOverride != null) {
                        textColor = colorOverride.a;
                    } else if (params != null) {
                        if (params.isChecking || params.isSuccess) {
                            composer.W(869277078);
                            composer.Q();
                            textColor = Color.f;
                        } else if (params.isWriteAgain) {
                            Map correctMap = params.correctInputTextsMap;
                            Boolean bool = correctMap != null ? (Boolean) correctMap.get(this.inputId) : null;
                            // Same colour rule as case 0, with a missing map or key counting as
                            // not correct.
                            if ((bool != null ? bool.booleanValue() : false)) {
                                composer.W(869277078);
                                composer.Q();
                                textColor = Color.f;
                            } else {
                                composer.W(869279220);
                                textColor = ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).text.primary;
                                composer.Q();
                            }
                        } else {
                            composer.W(869279220);
                            textColor = ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).text.primary;
                            composer.Q();
                        }
                    } else {
                        composer.W(869279220);
                        textColor = ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).text.primary;
                        composer.Q();
                    }
                    TextStyle fieldStyle = TextStyle.a(this.textStyle, textColor, 0L, null, null, 0L, null, 0L, null, 16777214);
                    boolean transformationChanged = composer.F(this.input) | composer.F(this.params) | composer.F(this.inputs) | composer.V(this.linkedFocusRequester) | composer.d(this.index) | composer.F(this.inputTextsMap) | composer.F(this.linkedInput) | composer.F(this.linkedTextsMap);
                    Object transformation = composer.D();
                    if (transformationChanged || transformation == empty) {
                        // Byte 0 selects the other StudyInputTransformation behaviour; its
                        // arguments match case 0.
                        transformation = new StudyInputTransformation(this.input, this.params, this.inputs, this.index, this.linkedInput, this.linkedTextsMap, this.linkedFocusRequester, this.inputTextsMap, this.editState, (byte) 0);
                        composer.t(transformation);
                    }
                    InputTransformation inputTransformation = (InputTransformation) transformation;
                    SolidColor solidColor = new SolidColor(Color.f);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(1, 7, new LocaleList(ArraysKt.S(new Locale[]{this.locale})), 51);
                    boolean paramsChanged = composer.F(this.params);
                    Object actionHandler = composer.D();
                    if (paramsChanged || actionHandler == empty) {
                        actionHandler = new ActionKeyHandler(this.params, (byte) 0);
                        composer.t(actionHandler);
                    }
                    KeyboardActionHandler keyboardActionHandler = (KeyboardActionHandler) actionHandler;
                    boolean inputChanged = composer.F(this.input);
                    Object outputTransformation = composer.D();
                    if (inputChanged || outputTransformation == empty) {
                        outputTransformation = new CapitalizationTransformation(this.input, (byte) 0);
                        composer.t(outputTransformation);
                    }
                    // The decorator is a SharedCardInputWriteCardInputStudyTextClosure5x6x6, which
                    // TextFieldDecoratorContent casts to in its default branch.
                    BasicTextFieldKt.b(this.textFieldState, fieldModifier, this.enabled, inputTransformation, fieldStyle, keyboardOptions, keyboardActionHandler, null, this.interactionSource, solidColor, (OutputTransformation) outputTransformation, new SharedCardInputWriteCardInputStudyTextClosure5x6x6(this.textFieldState, this.textMeasurer, this.textStyle, this.decorationColor, this.decorationState, this.decorationMutableState), null, composer, 0, 54, 17160);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
