/*
 * Renders one of eight Jetpack Compose screen or dialog sections, chosen by the kind byte fixed at
 * construction, and wires the two stored click handlers into that section. invoke takes a
 * Function0, a Composer and a boxed int bitmask. Every branch casts them in that order and rejects
 * a null first argument. It lays out content only when composer.s accepts the bitmask, and calls
 * composer.M otherwise. Kinds 0 to 3 build nested columns, rows and boxes step by step and must
 * close exactly the nodes they open, innermost first; kinds 4 and 5 wrap the handlers for a
 * paywall message, and the rest hand both handlers to ready-made content functions.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.classroom.ui.RateThisAppDialogKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.onboarding.landing.TrackingConsentDialogKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallDialogsKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A single Function3 serves every section: callers choose the section with the byte and supply the
 * two handlers, and invoke switches on the byte each time it runs.
 */
public final class ScreenSectionLambda implements Function3 {
    /**
     * Set once in the constructor and final, so a given instance renders the same section on every
     * invoke.
     */
    public final byte kind;
    /**
     * Handler for the first action of each section: the first text button in kinds 0 and 1, the
     * first FindActionButton in kind 2, the close icon in kind 3, the first and third paywall
     * actions in kinds 4 and 5, and the first argument of the delegated content in kind 6 and the
     * default branch.
     */
    public final Function0 onPrimary;
    /**
     * Handler for the second action: the second button in kinds 0 and 1, the second
     * FindActionButton in kind 2, the share button in kind 3, the middle paywall action in kinds 4
     * and 5, and the second argument of the delegated content otherwise.
     */
    public final Function0 onSecondary;

    /**
     * Parameter order is both handlers first and the kind last, unlike the field order, so callers
     * must follow this signature rather than the field layout.
     */
    public ScreenSectionLambda(Function0 onPrimary, Function0 onSecondary, byte kind) {
        this.kind = kind;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    /**
     * Arguments arrive untyped: the Function0 passed in, the Composer, and a Number holding the
     * changed-flags bitmask. Every branch that completes returns Unit.INSTANCE, whether or not it
     * laid out any content.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object functionArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Marker that kinds 3, 4 and 5 compare with values read from composer.D(); a match sends
        // the branch down the path that builds a new object and hands it to composer.t.
        Object empty = Composer.Companion.a;
        // The four node setters and the node factory are read once, before the switch, and shared
        // by every node that kinds 0 to 3 open; each Updater.c call pairs a value with the setter
        // matching its type.
        ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
        ComposeNodeSetter setLocalMap = ComposeUiNode.Companion.d;
        ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        // Only used when composer.g() is true, where it is passed to composer.L; on the other path
        // composer.r() runs and the factory is not touched.
        LayoutNodeFactory nodeFactory = LayoutNode.n0;
        // Calling getClass on this static field throws NullPointerException if the field is null,
        // before any branch runs.
        ComposeUiNode.b.getClass();
        // These locals hold the same references as the fields; kinds 2 and 3 read this.onPrimary
        // and this.onSecondary directly and get identical objects.
        final Function0 onSecondary = this.onSecondary;
        final Function0 onPrimary = this.onPrimary;
        // Never reassigned, so it is always false; kinds 4 and 5 use it as the false arm of their
        // third change test.
        boolean notChanged = false;
        // Cases 0 to 6 match the byte exactly; 7 and every other value, negative bytes included,
        // fall through to the default branch.
        switch (kind) {
            // Kind 0: a column holding a section title above a row of two upper-cased text
            // buttons, the row starting with a spacer and separating the buttons with a second
            // spacer of 12.
            case 0: {
                Function0 callback = (Function0) functionArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Throws NullPointerException when the first argument is null; apart from this
                // check the branch never uses it.
                callback.getClass();
                // composer.s receives bit 0 of the bitmask and whether bits 0x11 differ from 16;
                // when it returns false, only composer.M() runs. Example: changed 16 gives 16 &
                // 0x11 = 16, so the second argument is false; changed 17 gives 17, so it is true.
                if (!composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.M();
                } else {
                    // Each node follows the same order: its measure policy, key hash,
                    // composition-local map and modifier are all computed before the node is
                    // opened, then written onto it after opening.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode folds the long from composer.o() into an int by XOR-ing its
                    // high and low 32 bits; for example 0x100000002 becomes 1 ^ 2 = 3.
                    int columnKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap columnLocals = composer.q();
                    Modifier modifier = Modifier.Companion.d;
                    Modifier columnModifier = ComposedModifierKt.c(composer, modifier);
                    // If composer.k() returns null, ComposablesKt.b() is called and the throw null
                    // after it raises NullPointerException should that call return, so execution
                    // never reaches the node-opening steps in that case.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    // composer.g() chooses between passing nodeFactory to composer.L and calling
                    // composer.r(); the Updater writes that follow run on both paths.
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocals, setLocalMap);
                    // The outermost node writes its key hash with Updater.c followed by Updater.b,
                    // keeping the modifier as the last write; nested nodes use
                    // ComposeNodeUpdates.setCompositeKeyHash in place of that pair.
                    Updater.c(composer, columnKeyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, columnModifier, setModifier);
                    // Section title in SectionTitleColor with the secondary font family and size
                    // value 14, padded by 24 on three sides and 0 on the fourth.
                    TextKt.b(StringsKt.getString(2132018337, new Object[0], composer), PaddingKt.j(modifier, 24.0f, 24.0f, 24.0f, 0.0f, 8), ColorKt.SectionTitleColor, null, TextUnitKt.d(14), null, ThemeKt.getSecondaryFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
                    // The row modifier starts from ColumnScopeInstance with Alignment.Companion.o
                    // and then gets 12 of padding, so it is built while the column node is open.
                    Modifier rowModifier = PaddingKt.f(ColumnScopeInstance.a.b(modifier, Alignment.Companion.o), 12.0f);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap rowLocals = composer.q();
                    Modifier materializedRowModifier = ComposedModifierKt.c(composer, rowModifier);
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
                    // Receives the key hash, the composer twice and the key-hash setter, replacing
                    // the Updater.c plus Updater.b pair used for the outer column.
                    ComposeNodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, materializedRowModifier, setModifier);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    // The spacer comes first in the row, built from RowScopeInstance with the
                    // values 1.0 and true, ahead of both buttons.
                    SpacerKt.a(composer, rowScopeInstance.a(modifier, 1.0f, true));
                    // Labels are upper-cased with Locale.ROOT so the result does not depend on the
                    // device locale; under a Turkish default locale, for instance, a lowercase i
                    // would otherwise upper-case to a dotted capital.
                    String upperCase = StringsKt.getString(2132017326, new Object[0], composer).toUpperCase(Locale.ROOT);
                    long buttonTextColor = ColorKt.DialogButtonTextColor;
                    // First button: the base modifier is clipped to rounded corners of 10,
                    // ClickableKt.b wraps the clipped modifier with onPrimary as handler, and
                    // height 42 and horizontal padding 12 are added after it.
                    TextKt.b(upperCase, SizeKt.w(PaddingKt.h(SizeKt.h(ClickableKt.b(15, ClipKt.a(modifier, RoundedCornerShapeKt.a(10.0f)), null, onPrimary, false), 42.0f), 12.0f, 0.0f, 2), 2), buttonTextColor, null, TextUnitKt.d(15), null, ThemeKt.getSecondaryFontFamily(), 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                    SpacerKt.a(composer, SizeKt.s(modifier, 12.0f));
                    String upperCase2 = StringsKt.getString(2132018336, new Object[0], composer).toUpperCase(Locale.ROOT);
                    // Second button repeats the first button's chain with onSecondary, but passes
                    // null where the first passed a TextAlign.
                    Modifier secondButtonModifier = ClickableKt.b(15, ClipKt.a(modifier, RoundedCornerShapeKt.a(10.0f)), null, onSecondary, false);
                    TextKt.b(upperCase2, SizeKt.w(PaddingKt.h(SizeKt.h(secondButtonModifier, 42.0f), 12.0f, 0.0f, 2), 2), buttonTextColor, null, TextUnitKt.d(15), null, ThemeKt.getSecondaryFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    // One composer.v call per node opened in this branch, row first and column
                    // second; the count must match the openings.
                    composer.v();
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            // Kind 1: a column in ConfirmDialogBackgroundColor holding a padded text column, a
            // DividerColor strip, and a 44-high row of two clickable boxes separated by a thin
            // DividerColor box.
            case 1: {
                Function0 callback = (Function0) functionArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                callback.getClass();
                if (!composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.M();
                } else {
                    Modifier modifier = Modifier.Companion.d;
                    // One rectangle shape is reused for the outer background and for both divider
                    // boxes.
                    Shape rectangle = RectangleShapeKt.a;
                    Modifier background = BackgroundKt.b(SizeKt.f(modifier, 1.0f), ColorKt.ConfirmDialogBackgroundColor, rectangle);
                    Arrangement.Vertical vertical = Arrangement.c;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                    // The outer column and the nested text column are built with the same
                    // arrangement, alignment and flag arguments.
                    ColumnMeasurePolicy outerPolicy = ColumnKt.a(vertical, horizontal, composer, 48);
                    int outerKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap outerLocals = composer.q();
                    Modifier outerModifier = ComposedModifierKt.c(composer, background);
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
                    Updater.c(composer, outerPolicy, setMeasurePolicy);
                    Updater.c(composer, outerLocals, setLocalMap);
                    Updater.c(composer, outerKeyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, outerModifier, setModifier);
                    // Text column padding: 19 and 15 on two sides through PaddingKt.j, then 16
                    // horizontally through PaddingKt.h.
                    Modifier textPadding = PaddingKt.h(PaddingKt.j(modifier, 0.0f, 19.0f, 0.0f, 15.0f, 5), 16.0f, 0.0f, 2);
                    ColumnMeasurePolicy textPolicy = ColumnKt.a(vertical, horizontal, composer, 48);
                    int textKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap textLocals = composer.q();
                    Modifier textModifier = ComposedModifierKt.c(composer, textPadding);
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
                    Updater.c(composer, textPolicy, setMeasurePolicy);
                    Updater.c(composer, textLocals, setLocalMap);
                    ComposeNodeUpdates.setCompositeKeyHash(textKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, textModifier, setModifier);
                    String string = StringsKt.getString(2132017493, new Object[0], composer);
                    FontFamily secondaryFontFamily = ThemeKt.getSecondaryFontFamily();
                    long textColor = ColorKt.DialogTextColor;
                    // Heading line in DialogTextColor with the secondary font, size values 17 and
                    // 22; the next line uses the quaternary font with 13 and 18 and the same
                    // color.
                    TextKt.b(string, null, textColor, null, TextUnitKt.d(17), null, secondaryFontFamily, ComposeExtKt.zeroSp(), null, new TextAlign(3), TextUnitKt.d(22), 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    TextKt.b(StringsKt.getString(2132017498, new Object[0], composer), null, textColor, null, TextUnitKt.d(13), null, ThemeKt.getQuaternaryFontFamily(), ComposeExtKt.zeroSp(), null, new TextAlign(3), TextUnitKt.d(18), 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    // This composer.v pairs with the text column only, so the divider and button
                    // row after it are built at the outer column's level.
                    composer.v();
                    long dividerColor = ColorKt.DividerColor;
                    // Divider: a childless box of full width and 0.5 height filled with
                    // DividerColor.
                    BoxKt.a(BackgroundKt.b(SizeKt.h(SizeKt.f(modifier, 1.0f), 0.5f), dividerColor, rectangle), composer, 0);
                    // Button row: full width and height 44, holding both button boxes and the
                    // vertical divider between them.
                    Modifier buttonRow = SizeKt.h(SizeKt.f(modifier, 1.0f), 44.0f);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap rowLocals = composer.q();
                    Modifier rowModifier = ComposedModifierKt.c(composer, buttonRow);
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
                    ComposeNodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, rowModifier, setModifier);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    // Both button boxes are built from the same weighted, height-filling chain and
                    // differ only in their handler; this one calls onPrimary and shows the same
                    // label string used by kind 0's first button and kind 2's second button.
                    Modifier firstButton = ClickableKt.b(15, SizeKt.c(rowScopeInstance.a(modifier, 1.0f, true), 1.0f), null, onPrimary, false);
                    BiasAlignment center = Alignment.Companion.e;
                    MeasurePolicy firstPolicy = BoxKt.c(center, false);
                    int firstKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap firstLocals = composer.q();
                    Modifier firstModifier = ComposedModifierKt.c(composer, firstButton);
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
                    Updater.c(composer, firstPolicy, setMeasurePolicy);
                    Updater.c(composer, firstLocals, setLocalMap);
                    ComposeNodeUpdates.setCompositeKeyHash(firstKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, firstModifier, setModifier);
                    TextKt.b(StringsKt.getString(2132017326, new Object[0], composer), null, textColor, null, TextUnitKt.d(17), null, ThemeKt.getQuaternaryFontFamily(), ComposeExtKt.zeroSp(), null, null, TextUnitKt.d(22), 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
                    // Closes the first box before the vertical divider, so the divider becomes a
                    // sibling of the buttons inside the row rather than a child of the first
                    // button.
                    composer.v();
                    // Vertical divider: 0.5 wide and filling the row's height, with the same
                    // DividerColor and shape as the horizontal one.
                    BoxKt.a(BackgroundKt.b(SizeKt.c(SizeKt.s(modifier, 0.5f), 1.0f), dividerColor, rectangle), composer, 0);
                    // Second box calls onSecondary; its label uses DialogHighlightTextColor and
                    // the secondary font, while the first uses DialogTextColor and the quaternary
                    // font.
                    Modifier secondButton = ClickableKt.b(15, SizeKt.c(rowScopeInstance.a(modifier, 1.0f, true), 1.0f), null, onSecondary, false);
                    MeasurePolicy secondPolicy = BoxKt.c(center, false);
                    int secondKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap secondLocals = composer.q();
                    Modifier secondModifier = ComposedModifierKt.c(composer, secondButton);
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
                    Updater.c(composer, secondPolicy, setMeasurePolicy);
                    Updater.c(composer, secondLocals, setLocalMap);
                    ComposeNodeUpdates.setCompositeKeyHash(secondKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, secondModifier, setModifier);
                    TextKt.b(StringsKt.getString(2132017753, new Object[0], composer), null, ColorKt.DialogHighlightTextColor, null, TextUnitKt.d(17), null, ThemeKt.getSecondaryFontFamily(), ComposeExtKt.zeroSp(), null, null, TextUnitKt.d(22), 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
                    // Closes the button box, the button row and the outer column
                    ComposeNodeEnds.endNodes(composer);
                }
                return Unit.INSTANCE;
            }
            // Kind 2: a full-width column with window-insets padding, horizontal padding 16 and a
            // trailing padding of 80, stacking two FindActionButton calls.
            case 2: {
                Function0 callback = (Function0) functionArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                float averageSizeDp = CommunityFindScreenKt.AverageSizeDp;
                callback.getClass();
                if (!composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.M();
                } else {
                    Modifier insetModifier = PaddingKt.j(PaddingKt.h(WindowInsetsPadding_androidKt.a(SizeKt.f(Modifier.Companion.d, 1.0f), WindowInsetsPadding_androidKt.c), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 80.0f, 7);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(12.0f), Alignment.Companion.m, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap columnLocals = composer.q();
                    Modifier columnModifier = ComposedModifierKt.c(composer, insetModifier);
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
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocals, setLocalMap);
                    Updater.c(composer, columnKeyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, columnModifier, setModifier);
                    // The first button gets FindPrimaryButtonColor and onPrimary, the second
                    // FindSecondaryButtonColor and onSecondary; each is given the composer and
                    // flag 0.
                    CommunityFindScreenKt.FindActionButton(StringsKt.getString(2132017524, new Object[0], composer), ColorKt.FindPrimaryButtonColor, this.onPrimary, composer, 0);
                    CommunityFindScreenKt.FindActionButton(StringsKt.getString(2132017326, new Object[0], composer), ColorKt.FindSecondaryButtonColor, this.onSecondary, composer, 0);
                    // The single composer.v pairs with the single column opened in this branch.
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            // Kind 3: a full-width box holding a content column and, after that column closes, a
            // close icon button placed in the box with Alignment.Companion.c. The content column
            // nests a header column (image, title, body) above a share button.
            case 3: {
                Function0 callback = (Function0) functionArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                callback.getClass();
                if (!composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.M();
                } else {
                    Modifier modifier = Modifier.Companion.d;
                    Modifier fullWidth = SizeKt.f(modifier, 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                    int boxKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap boxLocals = composer.q();
                    Modifier boxModifier = ComposedModifierKt.c(composer, fullWidth);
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
                    Updater.c(composer, boxKeyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, boxModifier, setModifier);
                    // Content column padding is 16, 24, 16, 16, and it spaces its children by 24;
                    // the header column inside spaces its children by 12.
                    Modifier contentPadding = PaddingKt.i(SizeKt.f(modifier, 1.0f), 16.0f, 24.0f, 16.0f, 16.0f);
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                    ColumnMeasurePolicy contentPolicy = ColumnKt.a(Arrangement.g(24.0f), horizontal, composer, 54);
                    int contentKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap contentLocals = composer.q();
                    Modifier contentModifier = ComposedModifierKt.c(composer, contentPadding);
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
                    Updater.c(composer, contentLocals, setLocalMap);
                    ComposeNodeUpdates.setCompositeKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, contentModifier, setModifier);
                    Modifier headerWidth = SizeKt.f(modifier, 1.0f);
                    ColumnMeasurePolicy headerPolicy = ColumnKt.a(Arrangement.g(12.0f), horizontal, composer, 54);
                    int headerKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap headerLocals = composer.q();
                    Modifier headerModifier = ComposedModifierKt.c(composer, headerWidth);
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
                    Updater.c(composer, headerLocals, setLocalMap);
                    ComposeNodeUpdates.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, headerModifier, setModifier);
                    // Header image from a drawable resource, sized 32, with null as its second
                    // argument.
                    ImageKt.a(PainterResources_androidKt.a(2131231357, 0, composer), null, SizeKt.o(modifier, 32.0f), null, null, 0.0f, null, composer, 440, 120);
                    String title = StringsKt.getString(2132018652, new Object[0], composer);
                    long headlineColor = ColorKt.HeadlineColor;
                    // Title in HeadlineColor with the primary font, size values 20 and 28; the
                    // body below uses BodyTextColor with the secondary font, 15 and 24.
                    TextKt.b(title, SizeKt.f(modifier, 1.0f), headlineColor, null, TextUnitKt.d(20), null, ThemeKt.getPrimaryFontFamily(), ComposeExtKt.zeroSp(), null, new TextAlign(3), TextUnitKt.d(28), 0, false, 0, 0, null, null, composer, 24624, 48, 258664);
                    TextKt.b(StringsKt.getString(2132017579, new Object[0], composer), SizeKt.f(modifier, 1.0f), ColorKt.BodyTextColor, null, TextUnitKt.d(15), null, ThemeKt.getSecondaryFontFamily(), ComposeExtKt.zeroSp(), null, new TextAlign(3), TextUnitKt.d(24), 0, false, 0, 0, null, null, composer, 24624, 48, 258664);
                    // Closes the header column so the share button becomes its sibling inside the
                    // content column.
                    composer.v();
                    // Share strip: full width, height 48, clipped to rounded corners of 12, then
                    // filled with ShareButtonBackgroundColor.
                    Modifier shareBackground = BackgroundKt.b(ClipKt.a(SizeKt.h(SizeKt.f(modifier, 1.0f), 48.0f), RoundedCornerShapeKt.a(12.0f)), ColorKt.ShareButtonBackgroundColor, RectangleShapeKt.a);
                    // When composer.D() yields the empty marker, a new interaction source is
                    // created and passed to composer.t; otherwise the value read is reused as the
                    // share button's source.
                    Object shareSource = composer.D();
                    if (shareSource == empty) {
                        shareSource = InteractionSourceKt.a();
                        composer.t(shareSource);
                    }
                    long shareContentColor = ColorKt.ShareButtonContentColor;
                    // The share button gets its own interaction source and a ripple built from
                    // ShareButtonContentColor, the same color as its label; a click calls
                    // onSecondary.
                    Modifier shareClickable = ClickableKt.a(shareBackground, (MutableInteractionSource) shareSource, RippleKt.a(false, 0.0f, shareContentColor, null, false, 251), false, null, this.onSecondary, 28);
                    BiasAlignment center = Alignment.Companion.e;
                    MeasurePolicy sharePolicy = BoxKt.c(center, false);
                    int shareKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap shareLocals = composer.q();
                    Modifier shareModifier = ComposedModifierKt.c(composer, shareClickable);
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
                    Updater.c(composer, sharePolicy, setMeasurePolicy);
                    Updater.c(composer, shareLocals, setLocalMap);
                    ComposeNodeUpdates.setCompositeKeyHash(shareKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, shareModifier, setModifier);
                    TextKt.b(StringsKt.getString(2132018375, new Object[0], composer), null, shareContentColor, null, TextUnitKt.d(16), null, ThemeKt.getPrimaryFontFamily(), ComposeExtKt.zeroSp(), null, new TextAlign(3), TextUnitKt.d(24), 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
                    composer.v();
                    // The first of these two calls pairs with the share box, this one with the
                    // content column, leaving only the outer box open for the close button.
                    composer.v();
                    BiasAlignment biasAlignment = Alignment.Companion.c;
                    // Close button modifier: positioned through BoxScopeInstance with
                    // Alignment.Companion.c, padded 16, sized 32 and clipped to rounded corners of
                    // 8, so it must be built while the outer box is open.
                    Modifier closeClip = ClipKt.a(SizeKt.o(PaddingKt.f(BoxScopeInstance.a.a(modifier, biasAlignment), 16.0f), 32.0f), RoundedCornerShapeKt.a(8.0f));
                    // Uses the same read-or-create steps as the share source but keeps a separate
                    // interaction source, so the two buttons' interaction sources are distinct
                    // objects.
                    Object closeSource = composer.D();
                    if (closeSource == empty) {
                        closeSource = InteractionSourceKt.a();
                        composer.t(closeSource);
                    }
                    // The ripple here is built with true and no explicit color, unlike the share
                    // ripple; a click calls onPrimary.
                    Modifier closeClickable = ClickableKt.a(closeClip, (MutableInteractionSource) closeSource, RippleKt.a(true, 0.0f, 0L, null, false, 254), false, null, this.onPrimary, 28);
                    MeasurePolicy closePolicy = BoxKt.c(center, false);
                    int closeKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap closeLocals = composer.q();
                    Modifier closeModifier = ComposedModifierKt.c(composer, closeClickable);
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
                    Updater.c(composer, closeLocals, setLocalMap);
                    ComposeNodeUpdates.setCompositeKeyHash(closeKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, closeModifier, setModifier);
                    // Close icon from a drawable, with a content description from a string
                    // resource, size 20 and HeadlineColor, matching the title's color.
                    IconKt.b(PainterResources_androidKt.a(2131231072, 0, composer), StringsKt.getString(2132017383, new Object[0], composer), SizeKt.o(modifier, 20.0f), headlineColor, composer, 392, 0);
                    composer.v();
                    // These two calls close the close-button box and then the outer box, balancing
                    // the five nodes opened in this branch.
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            // Kind 4: shows a paywall message whose three actions each wrap the branch's Function0
            // argument together with one stored handler.
            case 4: {
                Function0 callback = (Function0) functionArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                callback.getClass();
                // When neither bit of mask 6 is set, composer.F(callback) fills them in: 4 is
                // OR-ed in if it returns true, 2 if false. Example: changed 0 becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.F(callback) ? 4 : 2;
                }
                // The skip test here uses mask 0x13 and 18. Example: 18 gives 18 & 0x13 = 18, so
                // the second argument is false; 4 gives 0 and 2 gives 2, both true.
                if (!composer.s(intValue & 1, (intValue & 0x13) != 18)) {
                    composer.M();
                } else {
                    String title = StringsKt.getString(2132019096, new Object[0], composer);
                    // callbackChanged keeps the bits of mask 0xe; it equals 4 only when composer.F
                    // returned true above or the caller already set that value. Example: intValue
                    // 4 gives 4, while intValue 2 gives 2 and leaves the decision to composer.V.
                    int callbackChanged = intValue & 0xe;
                    // Each dialog action is remembered and only rebuilt when its inputs change
                    boolean firstChanged = callbackChanged == 4 | composer.V(onPrimary);
                    Object firstAction = composer.D();
                    if (firstChanged || firstAction == empty) {
                        // Bytes 12, 13 and 14 tell the three wrappers apart; 12 and 14 both
                        // capture onPrimary, 13 captures onSecondary, and all three capture the
                        // branch's Function0 argument.
                        firstAction = new DialogCallbackLambda(callback, onPrimary, (byte) 12);
                        composer.t(firstAction);
                    }
                    boolean secondChanged = callbackChanged == 4 | composer.V(onSecondary);
                    Object secondAction = composer.D();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new DialogCallbackLambda(callback, onSecondary, (byte) 13);
                        composer.t(secondAction);
                    }
                    // Because notChanged is false, this test matches the first two: true when
                    // callbackChanged is 4 or composer.V(onPrimary) returns true.
                    boolean thirdChanged = (callbackChanged == 4 ? true : notChanged) | composer.V(onPrimary);
                    Object thirdAction = composer.D();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new DialogCallbackLambda(callback, onPrimary, (byte) 14);
                        composer.t(thirdAction);
                    }
                    // The three actions are passed in the order they were built; the casts are
                    // needed because the values read back are typed Object.
                    PaywallDialogsKt.showPaywallMessage(title, (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Kind 5 follows kind 4 step for step with a different title string and wrapper bytes
            // 15, 8 and 9 in place of 12, 13 and 14.
            case 5: {
                Function0 callback = (Function0) functionArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                callback.getClass();
                if ((6 & intValue) == 0) {
                    intValue |= composer.F(callback) ? 4 : 2;
                }
                if (!composer.s(intValue & 1, (intValue & 0x13) != 18)) {
                    composer.M();
                } else {
                    String title = StringsKt.getString(2132018961, new Object[0], composer);
                    int callbackChanged = intValue & 0xe;
                    boolean firstChanged = callbackChanged == 4 | composer.V(onPrimary);
                    Object firstAction = composer.D();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new DialogCallbackLambda(callback, onPrimary, (byte) 15);
                        composer.t(firstAction);
                    }
                    boolean secondChanged = callbackChanged == 4 | composer.V(onSecondary);
                    Object secondAction = composer.D();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new DialogCallbackLambda(callback, onSecondary, (byte) 8);
                        composer.t(secondAction);
                    }
                    boolean thirdChanged = (callbackChanged == 4 ? true : notChanged) | composer.V(onPrimary);
                    Object thirdAction = composer.D();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new DialogCallbackLambda(callback, onPrimary, (byte) 9);
                        composer.t(thirdAction);
                    }
                    PaywallDialogsKt.showPaywallMessage(title, (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Kind 6 passes onPrimary and onSecondary, in that order, to RateThisAppContent; the
            // Function0 argument is only null-checked.
            case 6: {
                Function0 callback = (Function0) functionArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                callback.getClass();
                if (!composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.M();
                } else {
                    RateThisAppDialogKt.RateThisAppContent(onPrimary, onSecondary, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Default branch: reached for kind 7 and every other unmatched byte. It passes both
            // handlers to TrackingConsentContent and only null-checks the Function0 argument.
            default: {
                Function0 callback = (Function0) functionArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                callback.getClass();
                if (!composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    composer.M();
                } else {
                    TrackingConsentDialogKt.TrackingConsentContent(onPrimary, onSecondary, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
