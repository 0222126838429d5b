/*
 * Draws a chat input bar: a full-width column with a background and window-inset padding, an
 * animated reply preview, then either a recording bar or a text-entry row, and after the column an
 * optional suggestions sheet. Every input is captured through the constructor, and invoke reads
 * the state holders (text value, expanded flag, suggestions flag) while it builds the layout. The
 * text row picks its trailing controls from three flags. When expanded it shows a chevron above a
 * send button. When compact or mic-enabled it shows only a send button. Otherwise it shows an icon
 * button that reports its layout, plus an attach button.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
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
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.RecordingUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body taking a Composer and a changed-flags Integer. Each layout node it opens has a
 * matching composer.v call later, closed in reverse order of opening.
 */
public final class ChatInputContent implements Function2 {
    public final Modifier $modifier;
    public final float $topPadding;
    public final Function1 $onValueChange;
    public final Function0 $onSendClick;
    public final ChatMessage $replyMessage;
    /**
     * State holder handed only to the reply preview content; this class never reads it.
     */
    public final MutableState $expandedStateOverride$delegate;
    public final String $replyPreviewText;
    public final Function0 $onReplyClose;
    public final Function0 $onReplyTap;
    public final RecordingUiState $recordingState;
    public final Function0 $onRecordStart;
    public final Function0 $onRecordStop;
    public final Function0 $onRecordCancel;
    public final Function0 $onRecordSend;
    /**
     * Read in three places: it adds the leading mic button, gives a plain send button when
     * collapsed, and hides the attach button.
     */
    public final boolean $micEnabled;
    public final Function0 $onMicClick;
    public final float $inputCornerRadius;
    public final boolean $hasExtraPadding;
    /**
     * When true and collapsed, the trailing control is a plain send button; it also hides the
     * attach button.
     */
    public final boolean $isCompact;
    public final Function0 $onAttachClick;
    /**
     * Read during composition for the field row's vertical alignment, the field box's end padding
     * (12 or 0) and the choice of trailing controls.
     */
    public final State isExpanded$delegate;
    public final ScrollState $scrollState;
    /**
     * Forwarded, wrapped in a ByteDispatchFunction, to the positioning callback of the icon button
     * shown when neither compact nor mic-enabled.
     */
    public final Function1 $onLayoutChanged;
    public final Function0 $onIconClick;
    /**
     * Only its length is checked, to decide whether the placeholder is drawn; the text field
     * itself shows textValue.
     */
    public final String $inputText;
    public final FocusRequester $focusRequester;
    public final Function1 $onFocusChanged;
    /**
     * Holds the TextFieldValue shown by the text field and passed to the suggestions sheet; edits
     * go out through onValueChange instead of being written here.
     */
    public final MutableState $textValue$delegate;
    /**
     * Passed only to the TextLayoutHandler built for the text field, together with onFocusChanged.
     */
    public final MutableState $isFocused$delegate;
    /**
     * Read at the end of invoke to decide whether the suggestions sheet is shown, and captured by
     * the chevron and sheet actions that work on it.
     */
    public final MutableState $showSuggestions$delegate;

    /**
     * Stores each argument as it is passed and does no other work; all layout happens in invoke.
     */
    public ChatInputContent(Modifier modifier, float topPadding, Function1 onValueChange, Function0 onSendClick,
            ChatMessage replyMessage, MutableState expandedStateOverride, String replyPreviewText,
            Function0 onReplyClose, Function0 onReplyTap, RecordingUiState recordingState, Function0 onRecordStart,
            Function0 onRecordStop, Function0 onRecordCancel, Function0 onRecordSend, boolean micEnabled,
            Function0 onMicClick, float inputCornerRadius, boolean hasExtraPadding, boolean isCompact,
            Function0 onAttachClick, State isExpanded, ScrollState scrollState, Function1 onLayoutChanged,
            Function0 onIconClick, String inputText, FocusRequester focusRequester, Function1 onFocusChanged,
            MutableState textValue, MutableState isFocused, MutableState showSuggestions) {
        this.$modifier = modifier;
        this.$topPadding = topPadding;
        this.$onValueChange = onValueChange;
        this.$onSendClick = onSendClick;
        this.$replyMessage = replyMessage;
        this.$expandedStateOverride$delegate = expandedStateOverride;
        this.$replyPreviewText = replyPreviewText;
        this.$onReplyClose = onReplyClose;
        this.$onReplyTap = onReplyTap;
        this.$recordingState = recordingState;
        this.$onRecordStart = onRecordStart;
        this.$onRecordStop = onRecordStop;
        this.$onRecordCancel = onRecordCancel;
        this.$onRecordSend = onRecordSend;
        this.$micEnabled = micEnabled;
        this.$onMicClick = onMicClick;
        this.$inputCornerRadius = inputCornerRadius;
        this.$hasExtraPadding = hasExtraPadding;
        this.$isCompact = isCompact;
        this.$onAttachClick = onAttachClick;
        this.isExpanded$delegate = isExpanded;
        this.$scrollState = scrollState;
        this.$onLayoutChanged = onLayoutChanged;
        this.$onIconClick = onIconClick;
        this.$inputText = inputText;
        this.$focusRequester = focusRequester;
        this.$onFocusChanged = onFocusChanged;
        this.$textValue$delegate = textValue;
        this.$isFocused$delegate = isFocused;
        this.$showSuggestions$delegate = showSuggestions;
    }

    /**
     * Builds the whole bar on each call and always returns Unit.INSTANCE. Field values are read
     * from this instance, so a caller must build a new instance to change a plain value such as
     * micEnabled. Values kept in the State holders can change without that.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        float spacing = CommunityChatScreenKt.inputSpacing;
        // changed packs flags in its low bits. The second argument is false only when the low two
        // bits equal 2, e.g. changed=2 gives false and changed=3 gives true. When composer.s
        // returns false, only composer.M runs.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            Modifier fullWidth = SizeKt.f(this.$modifier, 1.0F);
            long barBackground = ColorKt.chatInputBackground;
            Shape rectangle = RectangleShapeKt.a;
            // The background is applied before the inset padding, so the bar colour also fills the
            // inset area.
            Modifier insetsModifier = WindowInsetsPaddingKt.b(BackgroundKt.b(fullWidth, barBackground, rectangle),
                    WindowInsetsKt.c(WindowInsets_androidKt.a(composer), WindowInsets_androidKt.b(composer)));
            float topPadding = this.$topPadding;
            // Top padding comes from the caller's topPadding and bottom padding is fixed at 16;
            // the trailing 5 is passed through as is.
            Modifier columnModifier = PaddingKt.j(insetsModifier, 0.0F, topPadding, 0.0F, 16.0F, 5);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            // Every node below follows this order: key hash, current locals and materialized
            // modifier are taken first. The node is then created with LayoutNode.n0 when
            // composer.g() is true, or reused through composer.r(). Finally the measure policy,
            // locals, key hash and modifier are applied through the setters fetched below.
            int columnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap columnLocals = composer.q();
            Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            Function0 nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            // These four setters are fetched once and reused for every nested node in the method.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, columnLocals, setLocalMap);
            // Later nodes replace this key-hash step, and the Updater.b call after it, with
            // ComposeNodeHelper.applyKeyHash, passing the same setter.
            Integer keyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, keyHashValue, setKeyHash);
            Updater.b(composer);
            Function2 setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, columnMaterialized, setModifier);
            boolean hasReply;
            // Only the presence of replyMessage matters here; the message object itself is not
            // handed to the preview content.
            if ($replyMessage != null) {
                hasReply = true;
            } else {
                hasReply = false;
            }
            // Reply preview slides in above the input while a message is being replied to
            EnterTransition enterTransition = EnterExitTransitionKt.c(AnimationSpecKt.e(300, 0, null, 6), 14)
                    .b(EnterExitTransitionKt.d(AnimationSpecKt.e(225, 75, null, 4), 2));
            // Enter and exit each chain two transitions with .b, so a timing can be changed on one
            // side without touching the other.
            ExitTransition exitTransition = EnterExitTransitionKt.e(AnimationSpecKt.e(175, 0, null, 6), 2)
                    .b(EnterExitTransitionKt.l(AnimationSpecKt.e(300, 0, null, 6), 14));
            // The preview lambda receives the column's topPadding, the override state, the preview
            // text and the close and tap callbacks. The key 1036703524 must stay fixed for this
            // lambda.
            ComposableLambdaImpl replyContent = ComposableLambdaKt.b(1036703524,
                    new LanguageParagraphsContent(topPadding, $expandedStateOverride$delegate, $replyPreviewText,
                            $onReplyClose, $onReplyTap),
                    composer);
            // Runs inside the outer column's scope, so the preview stacks above the input box and
            // animates in or out as hasReply flips.
            AnimatedVisibilityKt.c(ColumnScopeInstance.a, hasReply, null, enterTransition, exitTransition, null,
                    replyContent, composer, 1600518, 18);
            Modifier.Companion base = Modifier.Companion.d;
            // 16 of horizontal padding around the input area, whichever of the recording bar or
            // the text row is drawn.
            Modifier boxModifier = PaddingKt.h(base, 16.0F, 0.0F, 2);
            BiasAlignment topStart = Alignment.Companion.a;
            MeasurePolicy boxPolicy = BoxKt.c(topStart, false);
            int boxKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap boxLocals = composer.q();
            Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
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
            Updater.c(composer, boxPolicy, setMeasurePolicy);
            Updater.c(composer, boxLocals, setLocalMap);
            ComposeNodeHelper.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, boxMaterialized, setModifier);
            RecordingUiState recordingState = $recordingState;
            // Only the Active subtype counts as recording; the cast passed to RecordingBar holds
            // because of this instanceof test.
            boolean recording = recordingState instanceof RecordingUiState.Active;
            Function1 onValueChange = this.$onValueChange;
            Function0 onSendClick = this.$onSendClick;
            State textValue = $textValue$delegate;
            MutableState showSuggestions = $showSuggestions$delegate;
            // Marker compared with each object fetched by composer.D, so that the wrappers below
            // are built when nothing has been stored yet.
            Object emptyValue = Composer.Companion.a;
            // While recording, the mic, text field, send and attach controls are all absent and
            // the RecordingBar takes their place. The suggestions sheet further down is still
            // drawn if showSuggestions is true.
            if (recording) {
                // Every branch, even an empty one, is wrapped by composer.W with its own key and a
                // closing composer.Q. Keep the pairing and distinct keys when adding branches.
                composer.W(1386830133);
                CommunityChatScreenKt.RecordingBar((RecordingUiState.Active) recordingState, $onRecordStart,
                        $onRecordStop, $onRecordCancel, $onRecordSend, composer, 0);
                composer.Q();
            } else {
                composer.W(1387298450);
                Modifier rowModifier = SizeKt.f(base, 1.0F);
                // Mic button, input box and attach button sit in one row, 4 apart and centred
                // vertically.
                Arrangement.SpacedAligned rowArrangement = Arrangement.g(4.0F);
                BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
                RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap rowLocals = composer.q();
                Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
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
                Updater.c(composer, rowPolicy, setMeasurePolicy);
                Updater.c(composer, rowLocals, setLocalMap);
                ComposeNodeHelper.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, rowMaterialized, setModifier);
                boolean micEnabled = $micEnabled;
                BiasAlignment center = Alignment.Companion.e;
                if (micEnabled) {
                    composer.W(-2015558729);
                    // Clipped, then made clickable with onMicClick, then padded by 6, so the click
                    // area includes the 20-size icon plus its padding.
                    Modifier micModifier = PaddingKt.f(ClickableKt.b(15, ClipKt.a(base, RoundedCornerShapeKt.a), null,
                            $onMicClick, false), 6.0F);
                    MeasurePolicy micPolicy = BoxKt.c(center, false);
                    int micKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap micLocals = composer.q();
                    Modifier micMaterialized = ComposedModifierKt.c(composer, micModifier);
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
                    Updater.c(composer, micPolicy, setMeasurePolicy);
                    Updater.c(composer, micLocals, setLocalMap);
                    ComposeNodeHelper.applyKeyHash(micKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, micMaterialized, setModifier);
                    Painter micPainter = PainterResources_androidKt.a(2131231081, 0, composer);
                    String micDescription = StringsKt.getString2(2132017437, new Object[0], composer);
                    long micTint = ColorKt.iconTint;
                    IconKt.b(micPainter, micDescription, SizeKt.o(base, 20.0F), micTint, composer, 392, 0);
                    composer.v();
                    composer.Q();
                } else {
                    composer.W(-2014835096);
                    composer.Q();
                }
                RowScopeInstance rowScope = RowScopeInstance.a;
                // Weight 1.0 with fill true makes the input box take all row width left after the
                // mic and attach buttons.
                Modifier weighted = rowScope.a(base, 1.0F, true);
                float cornerRadius = $inputCornerRadius;
                // Clip and border use the same corner radius from inputCornerRadius, so the border
                // follows the clipped background.
                Modifier clipped = ClipKt.a(weighted, RoundedCornerShapeKt.a(cornerRadius));
                long inputSurface = ColorKt.inputSurface;
                Modifier bordered = BorderKt.a(BackgroundKt.b(clipped, inputSurface, rectangle), 1.0F,
                        ColorKt.inputBorder, RoundedCornerShapeKt.a(cornerRadius));
                float bottomPadding;
                float verticalTopPadding;
                // Example: with hasExtraPadding false, the padding below is start 16, top 6, end
                // 6, bottom 6; with true, top and bottom become 8.
                if ($hasExtraPadding) {
                    bottomPadding = 8.0F;
                    verticalTopPadding = 8.0F;
                } else {
                    bottomPadding = 6.0F;
                    verticalTopPadding = 6.0F;
                }
                Modifier fieldRowModifier = PaddingKt.i(bordered, 16.0F, verticalTopPadding, 6.0F, bottomPadding);
                Arrangement.SpacedAligned fieldRowArrangement = Arrangement.g(4.0F);
                State isExpanded = isExpanded$delegate;
                // While expanded, the row uses Alignment.Companion.j in place of centring, so the
                // field and the trailing action column line up differently.
                RowMeasurePolicy fieldRowPolicy = RowKt.a(fieldRowArrangement,
                        ((Boolean) isExpanded.getValue()).booleanValue() ? Alignment.Companion.j : centerVertically,
                        composer, 6);
                int fieldRowKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap fieldRowLocals = composer.q();
                Modifier fieldRowMaterialized = ComposedModifierKt.c(composer, fieldRowModifier);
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
                Updater.c(composer, fieldRowPolicy, setMeasurePolicy);
                Updater.c(composer, fieldRowLocals, setLocalMap);
                ComposeNodeHelper.applyKeyHash(fieldRowKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, fieldRowMaterialized, setModifier);
                Modifier fieldWeighted = rowScope.a(base, 1.0F, true);
                float maxHeight = CommunityChatScreenKt.inputMaxHeight;
                // Height is capped at inputMaxHeight and overflow scrolls with the caller's
                // scrollState. The end padding is 12 only while expanded.
                Modifier fieldBoxModifier = PaddingKt.j(ScrollKt.b(SizeKt.j(fieldWeighted, 0.0F, maxHeight, 1),
                        $scrollState, true), 0.0F, 0.0F,
                        ((Boolean) isExpanded.getValue()).booleanValue() ? 12.0F : 0.0F, 0.0F, 11);
                MeasurePolicy fieldBoxPolicy = BoxKt.c(topStart, false);
                int fieldBoxKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap fieldBoxLocals = composer.q();
                Modifier fieldBoxMaterialized = ComposedModifierKt.c(composer, fieldBoxModifier);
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
                Updater.c(composer, fieldBoxPolicy, setMeasurePolicy);
                Updater.c(composer, fieldBoxLocals, setLocalMap);
                ComposeNodeHelper.applyKeyHash(fieldBoxKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, fieldBoxMaterialized, setModifier);
                // Drawn in the same top-start box before the text field, so the field is stacked
                // over it. Size 15, line height 20 and font family match the field's style, so the
                // two align.
                if ($inputText.length() == 0) {
                    composer.W(-682143077);
                    String placeholder = StringsKt.getString2(2132017673, new Object[0], composer);
                    FontFamily placeholderFamily = ThemeKt.getQuinaryFontFamily();
                    long placeholderSize = TextUnitKt.d(15);
                    long placeholderLineHeight = TextUnitKt.d(20);
                    TextKt.b(placeholder, null, ColorKt.placeholderText, null, placeholderSize, null,
                            placeholderFamily, ComposeExtKt.zeroSp(), null, null, placeholderLineHeight, 0, false, 0,
                            0, null, null, composer, 24576, 48, 259690);
                    composer.Q();
                } else {
                    composer.W(-681784066);
                    composer.Q();
                }
                // textValue and onValueChange are passed straight to BasicTextField, so typing
                // reaches the caller, which must update textValue for the field to change.
                TextFieldValue value = (TextFieldValue) textValue.getValue();
                FontFamily fontFamily = ThemeKt.getQuinaryFontFamily();
                long fontSize = TextUnitKt.d(15);
                long lineHeight = TextUnitKt.d(20);
                long textColor = ColorKt.inputTextColor;
                long letterSpacing = ComposeExtKt.zeroSp();
                // Colour, size 15, font family, zero letter spacing and line height 20. The
                // trailing integer is passed through as is.
                TextStyle textStyle = new TextStyle(textColor, fontSize, null, fontFamily, letterSpacing, null, 0L, 0,
                        0, lineHeight, null, 16645980);
                long accent;
                // The accent colour is kept in accent because the attach button below uses it as
                // its background.
                SolidColor cursorBrush = new SolidColor(accent = ColorKt.accentColor);
                // Full width, and tied to the caller's focusRequester so focus can be moved into
                // the field from outside.
                Modifier fieldModifier = FocusRequesterModifierKt.a(SizeKt.f(base, 1.0F), $focusRequester);
                Function1 onFocusChanged = $onFocusChanged;
                boolean focusCallbackChanged = composer.V(onFocusChanged);
                Object textLayoutHandler = composer.D();
                // A new TextLayoutHandler is built and stored only when focusCallbackChanged is
                // true or nothing is stored yet. Otherwise the stored one is reused, so a stable
                // callback gives the field the same object on each pass.
                if (focusCallbackChanged || textLayoutHandler == emptyValue) {
                    textLayoutHandler = new TextLayoutHandler(onFocusChanged, $isFocused$delegate, (byte) 2);
                    composer.t(textLayoutHandler);
                }
                // The handler is passed as the field's Function1 argument, and the accent
                // cursorBrush colours the cursor.
                BasicTextFieldKt.c(value, onValueChange, fieldModifier, false, textStyle, null, null, false, 0, 0,
                        null, (Function1) textLayoutHandler, null, cursorBrush, null, composer, 0, 0, 45016);
                composer.v();
                // isExpanded is read again here after the field; both reads come from the same
                // State within one pass.
                boolean expanded = (Boolean) isExpanded.getValue();
                boolean compact = $isCompact;
                // Expanded layout: a column as tall as inputMaxHeight, holding a chevron that
                // opens suggestions above the send button.
                if (expanded) {
                    composer.W(1705507056);
                    Modifier actionsModifier = SizeKt.h(base, maxHeight);
                    BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
                    ColumnMeasurePolicy actionsPolicy = ColumnKt.a(Arrangement.g, centerHorizontally, composer, 54);
                    int actionsKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap actionsLocals = composer.q();
                    Modifier actionsMaterialized = ComposedModifierKt.c(composer, actionsModifier);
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
                    Updater.c(composer, actionsPolicy, setMeasurePolicy);
                    Updater.c(composer, actionsLocals, setLocalMap);
                    ComposeNodeHelper.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, actionsMaterialized, setModifier);
                    Modifier chevronClip = ClipKt.a(base, RoundedCornerShapeKt.a(10.0F));
                    Object showSuggestionsAction = composer.D();
                    // Depends only on showSuggestions, which is fixed for this instance, so it is
                    // rebuilt only when nothing is stored. Its byte tag 14 differs from the
                    // dismiss action's 15 built later.
                    if (showSuggestionsAction == emptyValue) {
                        showSuggestionsAction = new ClickAction(showSuggestions, (byte) 14);
                        composer.t(showSuggestionsAction);
                    }
                    Modifier chevronModifier = ClickableKt.b(15, chevronClip, null, (Function0) showSuggestionsAction,
                            false);
                    MeasurePolicy chevronPolicy = BoxKt.c(topStart, false);
                    int chevronKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap chevronLocals = composer.q();
                    Modifier chevronMaterialized = ComposedModifierKt.c(composer, chevronModifier);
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
                    Updater.c(composer, chevronPolicy, setMeasurePolicy);
                    Updater.c(composer, chevronLocals, setLocalMap);
                    ComposeNodeHelper.applyKeyHash(chevronKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, chevronMaterialized, setModifier);
                    Painter chevronPainter = PainterResources_androidKt.a(2131231087, 0, composer);
                    String chevronDescription = StringsKt.getString2(2132017438, new Object[0], composer);
                    long chevronTint = ColorKt.iconTint;
                    // Padding of 8 on three sides around the 20-size icon makes the clickable
                    // chevron larger than the icon.
                    IconKt.b(chevronPainter, chevronDescription,
                            SizeKt.o(PaddingKt.j(base, 8.0F, 0.0F, 8.0F, 8.0F, 2), 20.0F), chevronTint, composer, 392,
                            0);
                    composer.v();
                    // Unlike the collapsed send buttons, this one gets no bottom-alignment
                    // modifier and is placed by the column.
                    CommunityChatScreenKt.SendButton(onSendClick, null, 0.0F, composer, 0, 6);
                    composer.v();
                    composer.Q();
                } else {
                    BiasAlignment.Vertical bottom = Alignment.Companion.l;
                    // Compact and mic-enabled give the same bottom-aligned send button under
                    // different group keys; compact is checked first.
                    if (compact) {
                        composer.W(1579069398);
                        CommunityChatScreenKt.SendButton(onSendClick, rowScope.b(base, bottom), 0.0F, composer, 384,
                                0);
                        composer.Q();
                    } else if (micEnabled) {
                        composer.W(1579078294);
                        CommunityChatScreenKt.SendButton(onSendClick, rowScope.b(base, bottom), 0.0F, composer, 384,
                                0);
                        composer.Q();
                    } else {
                        // Neither compact nor mic-enabled: a 28-size icon tinted Color.g replaces
                        // the send button, and its clicks go to onIconClick.
                        composer.W(1579082608);
                        Modifier iconAligned = rowScope.b(base, bottom);
                        Function1 onLayoutChanged = $onLayoutChanged;
                        boolean layoutCallbackChanged = composer.V(onLayoutChanged);
                        Object positionedCallback = composer.D();
                        // Rebuilt when onLayoutChanged changes or nothing is stored, so
                        // positioning reports always reach the current callback.
                        if (layoutCallbackChanged || positionedCallback == emptyValue) {
                            positionedCallback = new ByteDispatchFunction(onLayoutChanged, (byte) 2);
                            composer.t(positionedCallback);
                        }
                        // The positioning callback is attached before clipping and clicking, so it
                        // reports the bottom-aligned box before the 2 of padding added last.
                        Modifier iconModifier = PaddingKt.f(ClickableKt.b(15,
                                ClipKt.a(OnGloballyPositionedModifierKt.a(iconAligned, (Function1) positionedCallback),
                                        RoundedCornerShapeKt.a),
                                null, $onIconClick, false), 2.0F);
                        MeasurePolicy iconPolicy = BoxKt.c(center, false);
                        int iconKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap iconLocals = composer.q();
                        Modifier iconMaterialized = ComposedModifierKt.c(composer, iconModifier);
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
                        Updater.c(composer, iconPolicy, setMeasurePolicy);
                        Updater.c(composer, iconLocals, setLocalMap);
                        ComposeNodeHelper.applyKeyHash(iconKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, iconMaterialized, setModifier);
                        Painter iconPainter = PainterResources_androidKt.a(2131231001, 0, composer);
                        String iconDescription = StringsKt.getString2(2132017556, new Object[0], composer);
                        long iconTint = Color.g;
                        IconKt.b(iconPainter, iconDescription, SizeKt.o(base, 28.0F), iconTint, composer, 3464, 0);
                        composer.v();
                        composer.Q();
                    }
                }
                composer.v();
                // Shown whenever both compact and micEnabled are false, expanded or not, so an
                // expanded bar can show both the chevron column and the attach button.
                if (!compact && !micEnabled) {
                    composer.W(-2010358665);
                    // Starts 8 from the input box, is 44 in size and has an accent background; the
                    // 24-size icon inside is tinted with the input surface colour.
                    Modifier attachBackground = BackgroundKt.b(ClipKt.a(SizeKt.o(PaddingKt.j(base, 8.0F, 0.0F, 0.0F,
                            0.0F, 14), 44.0F), RoundedCornerShapeKt.a), accent, rectangle);
                    Function0 onAttachClick = $onAttachClick;
                    boolean attachCallbackChanged = composer.V(onAttachClick);
                    Object attachAction = composer.D();
                    // Same caching as the other callback wrappers: rebuilt when onAttachClick
                    // changes or nothing is stored.
                    if (attachCallbackChanged || attachAction == emptyValue) {
                        attachAction = new CallbackInvoker(onAttachClick, (byte) 10);
                        composer.t(attachAction);
                    }
                    Modifier attachModifier = ClickableKt.b(15, attachBackground, null, (Function0) attachAction,
                            false);
                    MeasurePolicy attachPolicy = BoxKt.c(center, false);
                    int attachKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap attachLocals = composer.q();
                    Modifier attachMaterialized = ComposedModifierKt.c(composer, attachModifier);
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
                    Updater.c(composer, attachPolicy, setMeasurePolicy);
                    Updater.c(composer, attachLocals, setLocalMap);
                    ComposeNodeHelper.applyKeyHash(attachKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, attachMaterialized, setModifier);
                    IconKt.b(PainterResources_androidKt.a(2131231099, 0, composer),
                            StringsKt.getString2(2132017674, new Object[0], composer), SizeKt.o(base, 24.0F),
                            inputSurface, composer, 392, 0);
                    composer.v();
                    composer.Q();
                } else {
                    composer.W(-2009727288);
                    composer.Q();
                }
                composer.v();
                composer.Q();
            }
            // These two calls close the padded box and then the outer column, for both the
            // recording and the text-row paths.
            composer.v();
            composer.v();
            // Drawn after the column closes, so the sheet is a sibling of the bar rather than a
            // child, and it appears in recording mode too.
            if ((Boolean) showSuggestions.getValue()) {
                composer.W(1586688915);
                TextFieldValue value = (TextFieldValue) textValue.getValue();
                boolean sendCallbackChanged = composer.V(onSendClick);
                Object sendAction = composer.D();
                // The send wrapper holds both onSendClick and showSuggestions and is rebuilt when
                // onSendClick changes.
                if (sendCallbackChanged || sendAction == emptyValue) {
                    sendAction = new DialogDismissAction(onSendClick, showSuggestions, (byte) 4);
                    composer.t(sendAction);
                }
                Function0 onSuggestionSend = (Function0) sendAction;
                Object dismissAction = composer.D();
                // The dismiss wrapper depends only on showSuggestions, so it is built once and
                // then reused.
                if (dismissAction == emptyValue) {
                    dismissAction = new ClickAction(showSuggestions, (byte) 15);
                    composer.t(dismissAction);
                }
                // The sheet gets the current text value and the same onValueChange as the field,
                // so edits made in the sheet reach the caller the same way as typing.
                CommunityChatScreenKt.SuggestionsSheet(value, onValueChange, onSuggestionSend,
                        (Function0) dismissAction, composer, 3072);
                composer.Q();
            } else {
                composer.W(1586958956);
                composer.Q();
            }
        } else {
            // Runs only when the check at the top fails, and no nodes are emitted on that pass.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
