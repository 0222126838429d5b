/*
 * Builds the chat input area as one Compose column, stacked top to bottom: a row holding an add
 * icon button, a weighted box that scrolls and draws a scrollbar around a text field, and a row
 * holding a circular send button. The eight captured values come in through the constructor, and
 * only invoke reads them. The enclosing Column calls invoke with its ColumnScope, the Composer and
 * an int of changed flags. Each of the four layout nodes is built with the same sequence: measure
 * policy, composite key hash, local map, materialized modifier, the composer.k guard, the
 * composer.g branch, then the property updates.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.composables.ScrollbarKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputLayoutLambda implements Function3 {
    /**
     * Height passed to SizeKt.h when building the outer column's modifier, together with a width
     * fraction of 1.0f.
     */
    public final float $bottomHeight;
    /**
     * One instance serves both the scrollbar and ScrollKt.b, so both work from the same scroll
     * position.
     */
    public final ScrollState $scrollState;
    /**
     * Never read directly; a remembered StateFunction wraps it and is rebuilt when composer.V
     * reports a change.
     */
    public final State $scrollbarState;
    /**
     * Click handler for the top row's plus icon button.
     */
    public final Function0 $onClick;
    /**
     * Attached to the text field's modifier through FocusRequesterModifierKt.a, so a caller
     * holding this requester can target that field.
     */
    public final FocusRequester $requester;
    /**
     * Value shown by the text field; the field gets no other source of text.
     */
    public final TextFieldValue $textFieldValue;
    /**
     * Receives the field's edited TextFieldValue; the caller has to store it and pass it back as
     * $textFieldValue for typed text to appear.
     */
    public final Function1 $textfieldValuePipe;
    /**
     * Handed unchanged to the bottom row's CircleIconButton.
     */
    public final Function0 $onSend;

    /**
     * Only stores references; no argument is checked or copied.
     */
    public ChatInputLayoutLambda(float bottomHeight, ScrollState scrollState, State scrollbarState, Function0 onClick, FocusRequester focusRequester, TextFieldValue textFieldValue, Function1 textfieldValuePipe, Function0 onSend) {
        this.$bottomHeight = bottomHeight;
        this.$scrollState = scrollState;
        this.$scrollbarState = scrollbarState;
        this.$onClick = onClick;
        this.$requester = focusRequester;
        this.$textFieldValue = textFieldValue;
        this.$textfieldValuePipe = textfieldValuePipe;
        this.$onSend = onSend;
    }

    /**
     * Casts the three arguments to ColumnScope, Composer and an int of changed flags;
     * checkNotNullParameter throws if the scope is null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        float spacing = CommunityChatScreenKt.defaultSpacing;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        // The second argument is true unless bits 0 and 4 of the flags are exactly 16: flags 16
        // gives false, flags 17 or 0 gives true. If composer.s returns false, only composer.M runs
        // and no child is built.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            // The bottom height and WindowInsetsPadding_androidKt.b are combined here into the
            // column's modifier.
            Modifier insetModifier = WindowInsetsPadding_androidKt.a(SizeKt.h(SizeKt.f(companion, 1.0f), this.$bottomHeight), WindowInsetsPadding_androidKt.b);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier columnModifier = ComposedModifierKt.c(composer, insetModifier);
            ComposeUiNode.b.getClass();
            // If composer.k returns null, ComposablesKt.b is called and throw null ends the method
            // with a NullPointerException; the same guard comes before every node below.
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
            Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
            // The top row gets horizontal values 16 and vertical 4 through PaddingKt.g, and it
            // shares its arrangement and vertical alignment with the bottom row.
            Modifier topRowModifier = PaddingKt.g(SizeKt.f(companion, 1.0f), 16.0f, 4.0f);
            Arrangement.Horizontal horizontal = Arrangement.b;
            BiasAlignment.Vertical vertical = Alignment.Companion.j;
            RowMeasurePolicy topRowPolicy = RowKt.a(horizontal, vertical, composer, 6);
            int topRowHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap topRowLocalMap = composer.q();
            Modifier topRowMaterialized = ComposedModifierKt.c(composer, topRowModifier);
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
            Updater.c(composer, topRowPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, topRowLocalMap, ComposeUiNode.Companion.d);
            // ComposeNodeUpdates.setCompositeKeyHash takes the place of the Updater.c and
            // Updater.b pair used for the column; the box and the bottom row use it too.
            ComposeNodeUpdates.setCompositeKeyHash(topRowHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, topRowMaterialized, ComposeUiNode.Companion.c);
            // R.string.community_chat_add_new_description
            String description = StringsKt.getString2(2132017421, new Object[0], composer);
            Boolean selected = Boolean.FALSE;
            // R.drawable.feather_plus_icon
            CommunityChatScreenKt.IconActionButton(2131231082, description, this.$onClick, selected, 0L, composer, 3072, 16);
            composer.v();
            // weight with fill set to true gives the scroll box all the column height left over
            // after the two rows.
            Modifier weightedModifier = SizeKt.f(ColumnScopeInstance.INSTANCE.weight(companion, 1.0f, true), 1.0f);
            long scrollbarColor = ColorKt.scrollbarColor;
            State scrollbarState = this.$scrollbarState;
            // A new StateFunction is built and passed to composer.t only when composer.V reports a
            // change or composer.D returns the Composer.Companion.a marker; otherwise the stored
            // one is reused.
            boolean changed = composer.V(scrollbarState);
            Object remembered = composer.D();
            if (changed || remembered == Composer.Companion.a) {
                remembered = new StateFunction(scrollbarState, (byte) 3);
                composer.t(remembered);
            }
            Function0 scrollbarStateProvider = (Function0) remembered;
            ScrollState scrollState = this.$scrollState;
            // Wrapping order, from inside out: the weighted modifier, then the scrollbar in
            // scrollbarColor with 4.0f, then ScrollKt.b on the shared state, then PaddingKt.h with
            // 16.
            Modifier scrollModifier = PaddingKt.h(ScrollKt.b(ScrollbarKt.scrollStateScrollbar(weightedModifier, scrollState, scrollbarStateProvider, scrollbarColor, 4.0f, 0.0f, 416), scrollState, true), 16.0f, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
            int boxHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap boxLocalMap = composer.q();
            Modifier boxModifier = ComposedModifierKt.c(composer, scrollModifier);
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
            Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, boxLocalMap, ComposeUiNode.Companion.d);
            ComposeNodeUpdates.setCompositeKeyHash(boxHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, boxModifier, ComposeUiNode.Companion.c);
            FontFamily quinaryFontFamily = ThemeKt.getQuinaryFontFamily();
            long fontSize = TextUnitKt.d(15);
            long lineHeight = TextUnitKt.d(20);
            long textColor = ColorKt.inputTextColor;
            long letterSpacing = ComposeExtKt.zeroSp();
            // The style takes inputTextColor, 15 and 20 through TextUnitKt.d in the size and
            // line-height slots, the quinary font family and zero letter spacing; the constant
            // packs the defaults for the slots left empty.
            TextStyle textStyle = new TextStyle(textColor, fontSize, null, quinaryFontFamily, letterSpacing, null, 0L, 0, 0, lineHeight, null, 16645980);
            SolidColor solidColor = new SolidColor(ColorKt.cursorColor);
            Modifier textFieldModifier = FocusRequesterModifierKt.a(SizeKt.f(companion, 1.0f), this.$requester);
            // The field holds only value, callback, modifier, style and cursor brush; every other
            // option is left at its default.
            BasicTextFieldKt.c(this.$textFieldValue, this.$textfieldValuePipe, textFieldModifier, false, textStyle, null, null, false, 0, 0, null, null, null, solidColor, null, composer, 0, 0, 49112);
            composer.v();
            Modifier bottomRowModifier = PaddingKt.f(SizeKt.f(companion, 1.0f), 16.0f);
            RowMeasurePolicy bottomRowPolicy = RowKt.a(horizontal, vertical, composer, 6);
            int bottomRowHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap bottomRowLocalMap = composer.q();
            Modifier bottomRowMaterialized = ComposedModifierKt.c(composer, bottomRowModifier);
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
            Updater.c(composer, bottomRowPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, bottomRowLocalMap, ComposeUiNode.Companion.d);
            ComposeNodeUpdates.setCompositeKeyHash(bottomRowHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, bottomRowMaterialized, ComposeUiNode.Companion.c);
            CommunityChatScreenKt.CircleIconButton(this.$onSend, null, 0.0f, composer, 0, 6);
            composer.v();
            // This last composer.v follows the bottom row's and matches the outer column opened at
            // the top.
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
