/*
 * Supplies the composable slot bodies for one screen area: a single Function3 type whose behaviour
 * is fixed by the byte passed to its constructor, with invoke switching on that byte. Each case
 * casts the first argument to the type its caller hands in: a row, lazy item, column, text field
 * label or animated visibility scope, a SheetImage, a SnackbarData or a function. It casts the
 * second argument to Composer and unboxes the third as the changed-flags int. Most cases share one
 * shape: null-check the scope, pass the flag test to composer.s, and call composer.M() when that
 * returns false. Cases 17, 18 and 23 build nested layout nodes by hand, and the only state is the
 * final variant byte.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.material3.TextFieldLabelScope;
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
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage;
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicImageKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallDialogsKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Function3 is raw, so every parameter and the return are Object. A caller that passes the
 * wrong argument type for the chosen variant fails with ClassCastException at the cast inside
 * invoke, not at the call site.
 */
public final class TutorSheetSlots implements Function3 {
    // Selects which composable slot this instance renders.
    public final byte variant;

    /**
     * The byte is stored once and never changes, so one instance always renders the same slot.
     * Sharing an instance between call sites is fine as long as they all want that variant.
     */
    public TutorSheetSlots(byte variant) {
        this.variant = variant;
    }

    /**
     * Body of variant 28, kept out of the switch. It uses the same string id as variants 7 and 20.
     * It differs from 7 by passing a theme colour (field a.j) and no font settings, and from 20 by
     * passing that colour as a plain argument instead of inside a TextStyle.
     */
    private final Object renderAccentLabel(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing the Integer throws NullPointerException if the flags argument is null. The same
        // holds for every case that unboxes it.
        int intValue = (Integer) changedArg;
        // getClass() is used only for its side effect: it throws NullPointerException when the
        // scope is null, and the scope itself is never used again.
        scope.getClass();
        // The second argument is true unless the bits under mask 0x11 equal exactly 16. Flags 0
        // give 0 & 0x11 = 0, so true; flags 16 give 16, so false; flags 17 give 17, so true. When
        // composer.s returns false, the else branch runs instead.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            // The colour comes from the SpeaklyColors object obtained through
            // composer.n(ThemeKt.d), so a theme change alters this label without any change here.
            TextKt.b(StringsKt.b(2132017326, new Object[0], composer), null,
                    ((SpeaklyColors) composer.n(ThemeKt.d)).a.j, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262138);
        } else {
            // This is the only work done when composer.s returns false: no text call happens on
            // that pass.
            composer.M();
        }
        // Unit.INSTANCE is returned because Function3 must return an object. Every branch of this
        // class returns it.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The field is copied into a local once so the switch reads a single value.
        byte variant = this.variant;
        // The four node setters and the node factory are fetched before the switch, whichever
        // variant runs. They are consumed only by the cases that open layout nodes by hand (17, 18
        // and 23).
        ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
        ComposeNodeSetter setCompositionLocals = ComposeUiNode.Companion.d;
        ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        LayoutNodeFactory nodeFactory = LayoutNode.n0;
        // The shared base modifier is the starting point for every spacer, padding and size chain
        // below.
        Modifier.Companion baseModifier = Modifier.Companion.d;
        // Each case returns from inside its own block, so there is no fall-through between cases.
        switch (variant) {
            // Cases 0, 1 and 2 are identical; case 13 has the same shape but passes 1.0F.
            case 0:
                {
                    // Lazy list item slots receive a LazyItemScope, and it is only null-checked
                    // here.
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // The only value that differs from case 13 is 24.0F.
                        SpacerKt.a(composer, SizeKt.h(baseModifier, 24.0F));
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        SpacerKt.a(composer, SizeKt.h(baseModifier, 24.0F));
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        SpacerKt.a(composer, SizeKt.h(baseModifier, 24.0F));
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Cases 3 and 12 are identical line for line.
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Locale.ROOT keeps the upper-casing independent of the device locale.
                        // Under a Turkish default locale, for example, 'i' would otherwise map to
                        // a dotted capital.
                        String s = StringsKt.b(2132019148, new Object[0], composer).toUpperCase(Locale.ROOT);
                        // Null-checks the upper-cased result before it is passed on.
                        s.getClass();
                        FontFamily family = ThemeKt.c();
                        FontWeight weight = FontWeight.B;
                        // The font arguments are TextUnitKt.d(15), FontWeight.B and ThemeKt.c(),
                        // and no colour is passed (0L). Case 9 passes the same arguments with a
                        // different string id.
                        TextKt.b(s, null, 0L, null, TextUnitKt.d(15), weight, family, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597440, 0, 261934);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Cases 4 and 5 use the same string id and font size; they differ only in the
                    // colour field read from SpeaklyColors (s.H here, s.N in case 5).
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        String s = StringsKt.b(2132018893, new Object[0], composer);
                        FontFamily family = ThemeKt.c();
                        long fontSize = TextUnitKt.d(16);
                        // Reads the colour at composition time from the theme object held in the
                        // composer.
                        TextKt.b(s, null, ((SpeaklyColors) composer.n(ThemeKt.d)).s.H, null, fontSize, null, family, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        String s = StringsKt.b(2132018893, new Object[0], composer);
                        FontFamily family = ThemeKt.c();
                        long fontSize = TextUnitKt.d(16);
                        // Same call as case 4 apart from the s.N colour field.
                        TextKt.b(s, null, ((SpeaklyColors) composer.n(ThemeKt.d)).s.N, null, fontSize, null, family, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Case 6 passes 0L for colour and TextUnitKt.d(16) for size. Cases 7 and 8
                        // have the same shape with TextUnitKt.d(15).
                        String s = StringsKt.b(2132019484, new Object[0], composer);
                        FontFamily family = ThemeKt.c();
                        TextKt.b(s, null, 0L, null, TextUnitKt.d(16), null, family, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24576, 0, 261998);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Same string id as renderAccentLabel and case 20, but with no colour
                        // argument and an explicit font family and size.
                        String s = StringsKt.b(2132017326, new Object[0], composer);
                        FontFamily family = ThemeKt.c();
                        TextKt.b(s, null, 0L, null, TextUnitKt.d(15), null, family, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24576, 0, 261998);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Differs from case 7 only by the string id.
                        String s = StringsKt.b(2132019460, new Object[0], composer);
                        FontFamily family = ThemeKt.c();
                        TextKt.b(s, null, 0L, null, TextUnitKt.d(15), null, family, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24576, 0, 261998);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Matches case 3 except that this string is not upper-cased.
                        String s = StringsKt.b(2132017698, new Object[0], composer);
                        FontFamily family = ThemeKt.c();
                        FontWeight weight = FontWeight.B;
                        TextKt.b(s, null, 0L, null, TextUnitKt.d(15), weight, family, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597440, 0, 261934);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Text field label slots receive a TextFieldLabelScope, and it is only
                    // null-checked.
                    TextFieldLabelScope scope = (TextFieldLabelScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Passes ThemeKt.g() and TextUnitKt.e(-0.25F, 4294967296L) in the argument
                        // positions that the row cases fill with font and size. Case 11 is
                        // identical apart from the string id.
                        TextKt.b(StringsKt.b(2132019714, new Object[0], composer), null, 0L, null, 0L, null,
                                ThemeKt.g(), TextUnitKt.e(-0.25F, 4294967296L), null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 261758);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    TextFieldLabelScope scope = (TextFieldLabelScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Differs from case 10 only by the string id.
                        TextKt.b(StringsKt.b(2132019718, new Object[0], composer), null, 0L, null, 0L, null,
                                ThemeKt.g(), TextUnitKt.e(-0.25F, 4294967296L), null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 261758);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Duplicate of case 3.
                        String s = StringsKt.b(2132019148, new Object[0], composer).toUpperCase(Locale.ROOT);
                        s.getClass();
                        FontFamily family = ThemeKt.c();
                        FontWeight weight = FontWeight.B;
                        TextKt.b(s, null, 0L, null, TextUnitKt.d(15), weight, family, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597440, 0, 261934);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Same as cases 0 to 2 except that 1.0F replaces 24.0F.
                        SpacerKt.a(composer, SizeKt.h(baseModifier, 1.0F));
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Used below as the flag bit ORed in when composer.V(scope) returns false; 4
                    // is used when it returns true.
                    int unchangedBits = 2;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    // The scope bits are filled in only when the caller left bits 1 and 2 (mask 6)
                    // both clear. Example: flags 0 with V returning true become 4; flags already
                    // holding 2 are left alone.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.V(scope) ? 4 : unchangedBits;
                    }
                    // Mask 0x13 includes bit 2, so the scope bits now take part in the test. With
                    // flags 18 (16 + 2) the test is false; with flags 20 (16 + 4) or 2 it is true.
                    if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
                        // The painter and the modifier chain are built only inside the true
                        // branch. On the else path no resource lookup happens.
                        Painter painter = PainterResources_androidKt.a(2131231523, 0, composer);
                        Modifier.Companion companionModifier = Modifier.Companion.d;
                        // The chain runs from padding outward: PaddingKt.j on the companion
                        // modifier, then SizeKt.u, SizeKt.f, AspectRatioKt.a with 2.2012196F, and
                        // finally scope.b with Alignment.Companion.n. This is the only place the
                        // column scope is used for anything beyond the null check.
                        ImageKt.a(painter, null,
                                scope.b(AspectRatioKt.a(SizeKt.f(SizeKt.u(361.0F, 1,
                                PaddingKt.j(companionModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13)), 1.0F), 2.2012196F, false),
                                Alignment.Companion.n), null, null, 0.0F, null, composer, 56, 120);
                        // The spacer comes after the image in the same column, so it sits below
                        // it.
                        SpacerKt.a(composer, SizeKt.h(companionModifier, 40.0F));
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // The Function0 argument is only null-checked and never invoked here.
                    Function0 function = (Function0) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    function.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // PaywallDialogsKt.d is called with 0 flags, so nothing from this slot's
                        // own flags is forwarded.
                        PaywallDialogsKt.d(composer, 0);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    scope.getClass();
                    // The paywall content is called with 0 flags, whatever flags arrived.
                    PaywallScreenKt.k(composer, 0);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    // The outer column's measure policy, composite key hash, local map and
                    // modifier are all taken before the node is opened, because they are handed to
                    // the setters right after it.
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hashCode = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier modifier = ComposedModifierKt.c(composer, baseModifier);
                    ComposeUiNode.b.getClass();
                    // If composer.k() is null, ComposablesKt.b() is called and then throw null
                    // runs. In Java that throws NullPointerException, so the code after it never
                    // runs with a null result.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // Each node is opened with J(); then L(nodeFactory) runs when g() is true and
                    // r() otherwise. Every open here is matched by one v() later: 423 for the box,
                    // 453 for the row and 454 for this column.
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    // The setter order is measure policy, composition locals, key hash, Updater.b,
                    // then modifier. The two inner nodes keep the same order but use the helper in
                    // place of the key hash and Updater.b pair.
                    Updater.c(composer, policy, setMeasurePolicy);
                    Updater.c(composer, map, setCompositionLocals);
                    Updater.c(composer, hashCode, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, modifier, setModifier);
                    // The box modifier first goes through LayoutHelpers.spaceThenFillMaxWidth with
                    // 12.0F and 1.0F, then gets horizontal padding of 16.0F on both sides.
                    Modifier modifier1 = PaddingKt.j(
                            LayoutHelpers.spaceThenFillMaxWidth(baseModifier, 12.0F, composer, baseModifier, 1.0F),
                            16.0F, 0.0F, 16.0F, 0.0F, 10);
                    // The same alignment object serves both as the box's measure policy alignment
                    // and as the image's align modifier at 414, so the two stay in step.
                    BiasAlignment alignment = Alignment.Companion.a;
                    MeasurePolicy policy1 = BoxKt.c(alignment, false);
                    int hashCode1 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map1 = composer.q();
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
                    Updater.c(composer, policy1, setMeasurePolicy);
                    Updater.c(composer, map1, setCompositionLocals);
                    // The inner nodes set their key hash through
                    // ComposeHelpers.setCompositeKeyHash, passing the composer twice.
                    ComposeHelpers.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, modifier2, setModifier);
                    // The painter and its aligned modifier are created inside the box, before the
                    // group that reads the screen width.
                    Painter painter = PainterResources_androidKt.a(2131231546, 0, composer);
                    Modifier modifier3 = BoxScopeInstance.a.a(baseModifier, alignment);
                    // W(-52742703) and the Q() after it bracket the screen-width read. The width
                    // is an int promoted to float, so nothing is truncated. For 360 dp: 360 - 32 -
                    // 32 = 296, / 3 = 98.67, / 2 = 49.33, - 6 = 43.33 dp of start padding. For 411
                    // dp the result is 51.83.
                    composer.W(-52742703);
                    // Offset the pointer towards the middle of the first of three columns, based on screen width.
                    float startPadding = (((Configuration) composer.n(AndroidCompositionLocals_androidKt.a)).screenWidthDp
                            - 32.0F - 32.0F) / 3.0F / 2.0F - 6.0F;
                    composer.Q();
                    // The computed value is passed as start padding only, and the tint is built
                    // from the theme field I.G. The image is the last child of the box.
                    ImageKt.a(painter, null, PaddingKt.j(modifier3, startPadding, 0.0F, 0.0F, 0.0F, 14), null, null,
                            0.0F, ColorFilter.Companion.a(((SpeaklyColors) composer.n(ThemeKt.d)).I.G), composer, 56,
                            56);
                    // Closes the box opened at 403, so the row below becomes the column's next
                    // child rather than a child of the box.
                    composer.v();
                    // Built inside out: full width, horizontal padding of 16.0F, background
                    // ColorKt.R with corner radius 10.0F, then inner padding of 12.0F and 10.0F.
                    // The background is therefore inset from the screen edges.
                    Modifier modifier4 = PaddingKt.i(BackgroundKt.b(PaddingKt.h(SizeKt.f(baseModifier, 1.0F), 16.0F,
                            0.0F, 2), ColorKt.R, RoundedCornerShapeKt.a(10.0F)), 12.0F, 10.0F, 12.0F, 10.0F);
                    // Row with Arrangement.a and Alignment.Companion.k; the 48 is passed as the
                    // call's flags.
                    RowMeasurePolicy policy2 = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int hashCode2 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map2 = composer.q();
                    Modifier modifier5 = ComposedModifierKt.c(composer, modifier4);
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
                    Updater.c(composer, policy2, setMeasurePolicy);
                    Updater.c(composer, map2, setCompositionLocals);
                    ComposeHelpers.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, modifier5, setModifier);
                    // A 16.0F icon followed by an 8.0F spacer sits before the text in the row.
                    ImageKt.a(PainterResources_androidKt.a(2131231052, 0, composer), null, SizeKt.o(baseModifier, 16.0F),
                            null, null, 0.0F, null, composer, 440, 120);
                    SpacerKt.a(composer, SizeKt.s(baseModifier, 8.0F));
                    String s = StringsKt.b(2132018984, new Object[0], composer);
                    FontFamily family = ThemeKt.f();
                    long fontSize = TextUnitKt.d(12);
                    long lineHeight = TextUnitKt.d(15);
                    // The text uses a fixed colour constant (ColorKt.c) rather than the theme,
                    // with ThemeKt.f() as family, size TextUnitKt.d(12) and line height
                    // TextUnitKt.d(15).
                    TextKt.b(s, null, ColorKt.c, null, fontSize, null, family, 0L, null, null, lineHeight, 0, false, 0,
                            0, null, null, composer, 24576, 48, 259946);
                    // These two v() calls close the row and then the column, in reverse order of
                    // opening. Dropping either would leave a node open when the slot returns.
                    composer.v();
                    composer.v();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // This case receives a SheetImage instead of a scope, and there is no
                    // getClass() null check, so a null image is a valid input.
                    SheetImage image = (SheetImage) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if ((intValue & 6) == 0) {
                        // When bit 8 is clear the image is tested with composer.V; when it is set,
                        // with composer.F. Either way 4 is ORed in for true and 2 for false. This
                        // happens only when the caller left mask 6 clear.
                        intValue |= ((intValue & 8) == 0 ? composer.V(image) : composer.F(image)) ? 4 : 2;
                    }
                    // Same test as case 14: flags 18 make the second argument false, while flags 2
                    // or 20 make it true.
                    if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
                        // Each branch is wrapped in its own W(key) and Q() pair with a distinct
                        // key, so the Url, Drawable and null paths stay apart.
                        if (image instanceof SheetImage.Url) {
                            composer.W(-308474537);
                            // The box is clipped to RoundedCornerShapeKt.a at SizeKt.d(1.0F), and
                            // the Url image inside is placed with the same alignment object.
                            Modifier modifier = ClipKt.a(SizeKt.d(baseModifier, 1.0F), RoundedCornerShapeKt.a);
                            BiasAlignment alignment = Alignment.Companion.b;
                            MeasurePolicy policy = BoxKt.c(alignment, false);
                            int hashCode = Long.hashCode(composer.o());
                            PersistentCompositionLocalMap map = composer.q();
                            Modifier modifier1 = ComposedModifierKt.c(composer, modifier);
                            ComposeUiNode.b.getClass();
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
                            Updater.c(composer, map, setCompositionLocals);
                            Updater.c(composer, hashCode, setCompositeKeyHash);
                            Updater.b(composer);
                            Updater.c(composer, modifier1, setModifier);
                            // The URL string from the Url case is passed to TopicImageKt.a. Its
                            // modifier offsets the base by -0.27149582F, applies SizeKt.x with the
                            // box alignment and true, then sizes it with 86.4F and 98.22316F.
                            TopicImageKt.a(((SheetImage.Url) image).a,
                                    SizeKt.m(SizeKt.x(OffsetKt.d(baseModifier, 0.0F, -0.27149582F, 1), alignment, true),
                                            86.4F, 98.22316F),
                                    ContentScale.Companion.g, composer, 432, 0);
                            // v() closes the box and Q() closes the W(-308474537) group, in that
                            // order, mirroring how they were opened.
                            composer.v();
                            composer.Q();
                        } else if (image instanceof SheetImage.Drawable) {
                            // The Drawable case needs no wrapping box: the drawable resource id
                            // goes straight to a painter and image with the same clip as the Url
                            // box.
                            composer.W(-307364148);
                            ImageKt.a(PainterResources_androidKt.a(((SheetImage.Drawable) image).a, 0, composer), null,
                                    ClipKt.a(SizeKt.d(baseModifier, 1.0F), RoundedCornerShapeKt.a), null,
                                    ContentScale.Companion.a, 0.0F, null, composer, 24632, 104);
                            composer.Q();
                        } else {
                            // A non-null image of any other subtype throws whatever
                            // ComposeHelpers.unmatchedBranch returns. A null image instead opens
                            // and closes an empty group and draws nothing.
                            if (image != null) {
                                throw ComposeHelpers.unmatchedBranch(composer, -1533972901);
                            }
                            composer.W(-307009539);
                            composer.Q();
                        }
                    } else {
                        // Reached only when composer.s returned false, whatever the image.
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    // Cases 19 to 21 put colour, size and family into a TextStyle rather than
                    // passing them as separate arguments.
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        String s = StringsKt.b(2132019264, new Object[0], composer);
                        FontFamily family = ThemeKt.c();
                        long fontSize = TextUnitKt.d(14);
                        // Case 19 reads colour field a.l from the theme; cases 20 and 21 read a.j.
                        long color = ((SpeaklyColors) composer.n(ThemeKt.d)).a.l;
                        TextKt.b(s, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new TextStyle(color, fontSize, null, family, 0L, null, 0L, 0, 0, 0L, null, 16777180),
                                composer, 0, 0, 131070);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Same string id as renderAccentLabel and case 7, but here the family is
                        // ThemeKt.f() rather than ThemeKt.c().
                        String s = StringsKt.b(2132017326, new Object[0], composer);
                        FontFamily family = ThemeKt.f();
                        long fontSize = TextUnitKt.d(14);
                        long color = ((SpeaklyColors) composer.n(ThemeKt.d)).a.j;
                        TextKt.b(s, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new TextStyle(color, fontSize, null, family, 0L, null, 0L, 0, 0, 0L, null, 16777180),
                                composer, 0, 0, 131070);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Differs from case 20 only by the string id.
                        String s = StringsKt.b(2132017383, new Object[0], composer);
                        FontFamily family = ThemeKt.f();
                        long fontSize = TextUnitKt.d(14);
                        long color = ((SpeaklyColors) composer.n(ThemeKt.d)).a.j;
                        TextKt.b(s, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new TextStyle(color, fontSize, null, family, 0L, null, 0L, 0, 0, 0L, null, 16777180),
                                composer, 0, 0, 131070);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // The argument is a composable Function2 that is invoked directly. Its bits
                    // are filled in with composer.F when mask 6 is clear.
                    Function2 function = (Function2) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.F(function) ? 4 : 2;
                    }
                    if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
                        // Only the bits under 0xe are forwarded. Flags 0x13 become 0x2, and 0x15
                        // become 0x4, so bit 0 and bit 16 are not passed to the inner content.
                        function.invoke(composer, intValue & 0xe);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    // The overlay fills the available space with background ColorKt.K1 on
                    // RectangleShapeKt.a.
                    Modifier modifier = BackgroundKt.b(SizeKt.d(baseModifier, 1.0F), ColorKt.K1, RectangleShapeKt.a);
                    // The value from composer.D() is compared with Composer.Companion.a. Only on a
                    // match is a new ClickHandlers(9) built and passed to composer.t, so later
                    // passes reuse the stored handler instead of allocating one each time.
                    Object onClick = composer.D();
                    if (onClick == Composer.Companion.a) {
                        onClick = new ClickHandlers((byte) 9);
                        composer.t(onClick);
                    }
                    // Full-screen overlay that takes the clicks while the progress indicator is shown.
                    Modifier modifier1 = ClickableKt.b(14, modifier, null, (Function0) onClick, false);
                    // The box uses Alignment.Companion.e, and its single child is the progress
                    // indicator.
                    MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
                    int hashCode = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier modifier2 = ComposedModifierKt.c(composer, modifier1);
                    ComposeUiNode.b.getClass();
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
                    Updater.c(composer, map, setCompositionLocals);
                    Updater.c(composer, hashCode, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, modifier2, setModifier);
                    // The progress indicator colour is theme field a.p; the other arguments are
                    // left at their passed defaults.
                    ProgressIndicatorKt.a(null, ((SpeaklyColors) composer.n(ThemeKt.d)).a.p, 0.0F, 0L, 0, 0.0F,
                            composer, 0, 61);
                    // Closes the overlay box opened at 609; nothing else is emitted.
                    composer.v();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    SnackbarData data = (SnackbarData) scopeArg;
                    // fallback is always false, so the ternary at 634 reduces to the plain
                    // comparison with 18.
                    boolean fallback = false;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if ((intValue & 6) == 0) {
                        // The snackbar data bits are filled in only when mask 6 is clear, using
                        // composer.V.
                        intValue |= composer.V(data) ? 4 : 2;
                    }
                    if (composer.s(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // The data is forwarded with the flags masked to 0xe, the same masking as
                        // case 22.
                        SnackbarKt.c(data, null, null, 0L, 0L, 0L, 0L, 0L, composer, intValue & 0xe);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    // Cases 25 and 26 are identical: same string id, colour field p.q, family and
                    // size TextUnitKt.d(13).
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        String s = StringsKt.b(2132019359, new Object[0], composer);
                        FontFamily family = ThemeKt.c();
                        long fontSize = TextUnitKt.d(13);
                        TextKt.b(s, null, ((SpeaklyColors) composer.n(ThemeKt.d)).p.q, null, fontSize, null, family, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Duplicate of case 25.
                        String s = StringsKt.b(2132019359, new Object[0], composer);
                        FontFamily family = ThemeKt.c();
                        long fontSize = TextUnitKt.d(13);
                        TextKt.b(s, null, ((SpeaklyColors) composer.n(ThemeKt.d)).p.q, null, fontSize, null, family, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Passes only the string and theme colour a.k. The default branch has the
                        // same shape with a different string id and colour a.l.
                        TextKt.b(StringsKt.b(2132019128, new Object[0], composer), null,
                                ((SpeaklyColors) composer.n(ThemeKt.d)).a.k, null, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                // Delegates to the private helper; any behaviour change for variant 28 belongs
                // there.
                return renderAccentLabel(scopeArg, composerArg, changedArg);
            default:
                {
                    // Catches every variant other than 0 to 28. Because it casts to RowScope, a
                    // stray value whose caller passes another scope type throws ClassCastException
                    // here.
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                        // Uses the same string id as cases 4 and 5, but with colour a.l and no
                        // font family or size.
                        TextKt.b(StringsKt.b(2132018893, new Object[0], composer), null,
                                ((SpeaklyColors) composer.n(ThemeKt.d)).a.l, null, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
