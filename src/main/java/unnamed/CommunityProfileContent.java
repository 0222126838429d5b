/*
 * One Function3 renders one of five Compose bodies, chosen by the variant byte, and every body
 * reads the single MutableState given at construction. Variant 0 treats the state as a list and
 * passes RESUMED or CREATED to RememberLifecycleOwnerKt.a, depending on whether any item matches
 * the NavEntry. Variant 2 passes the state's string to an edit-text sheet, together with a
 * StateUpdater built on the same state. Variants 1 and 3 emit a column and, when
 * ObjectHelpers.spacerThenValue yields an Integer, show the text for that id formatted with 30.
 * Variant 1 shows it as a tinted icon-and-label row and variant 3 as hint text. Any other variant
 * shows each id in the state's list as hint text.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.compose.RememberLifecycleOwnerKt;
import androidx.navigation3.runtime.NavEntry;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.CharsKt;

public final class CommunityProfileContent implements Function3 {
    /**
     * Chooses the body in invoke: 0, 1, 2 or 3, or any other byte for the list body in the default
     * branch.
     */
    public final byte variant;
    /**
     * Read by every variant: as a List in variant 0 and the default, as a String in variant 2, and
     * passed to ObjectHelpers.spacerThenValue in 1 and 3. Its runtime content must match that
     * variant's cast, or invoke throws ClassCastException.
     */
    public final MutableState state;

    public CommunityProfileContent(MutableState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * receiver is the NavEntry in variant 0 and the ColumnScope in variant 2, and flagsArg is an
     * Integer. Only those two variants read either argument; the rest use only the composer.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        Object emptySlot = Composer.Companion.a;
        // ORed into the flags in variant 2 when composer.V returns false, mirroring the literal 2
        // used in variant 0.
        int unchangedBits = 2;
        UiNodeSetter setModifier = ComposeUiNode.Companion.c;
        UiNodeSetter setKeyHash = ComposeUiNode.Companion.f;
        UiNodeSetter setLocalMap = ComposeUiNode.Companion.d;
        UiNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        UiNodeFactory nodeFactory = LayoutNode.n0;
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
        Arrangement.Vertical verticalArrangement = Arrangement.c;
        Modifier.Companion emptyModifier = Modifier.Companion.d;
        MutableState state = this.state;
        // Used only in variant 2, as the second argument to composer.s when the masked flags equal
        // 18.
        boolean defaultExecute = false;
        switch (variant) {
            case 0: {
                NavEntry navEntry = (NavEntry) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // When neither bit of mask 6 is set, this ORs in 4 if composer.V(navEntry) returns
                // true and 2 otherwise. Example: starting from 0 with V true, the flags become 4,
                // so entryChanged is true because 4 & 14 == 4, and 4 & 19 == 4, which differs from
                // 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.V(navEntry) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18, for example with
                // flags 18 or 22. When s returns false, the else branch calls composer.M() and
                // builds nothing.
                if (composer.s(intValue & 1, (intValue & 19) != 18)) {
                    List list = (List) state.getValue();
                    boolean entryChanged = (intValue & 14) == 4;
                    // A new matcher is built and passed to composer.t only when entryChanged is
                    // true or D() returned Composer.Companion.a. Otherwise the object from D() is
                    // reused as the matcher.
                    Object matcher = composer.D();
                    if (entryChanged || matcher == emptySlot) {
                        matcher = new SwitchFunction(navEntry, (byte) 12);
                        composer.t(matcher);
                    }
                    Function1 isMatch = (Function1) matcher;
                    // The entry's lifecycle is resumed only while the list holds a matching item
                    boolean anyMatch = false;
                    // Both loops stop at the first item for which isMatch returns true.
                    // RandomAccess lists are scanned by index and other lists by iterator. An
                    // empty list leaves anyMatch false, which selects CREATED below.
                    if (list instanceof RandomAccess) {
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            if ((Boolean) isMatch.invoke(list.get(index))) {
                                anyMatch = true;
                                break;
                            }
                        }
                    } else if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if ((Boolean) isMatch.invoke(iterator.next())) {
                                anyMatch = true;
                                break;
                            }
                        }
                    }
                    LifecycleOwner lifecycleOwner = RememberLifecycleOwnerKt.a(anyMatch ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED, composer, 2);
                    CompositionLocalKt.a(LocalLifecycleOwnerKt.a.b(lifecycleOwner), ComposableLambdaKt.b(-1713684244, new NavEntryContent3(navEntry, (byte) 0), composer), composer, 56);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            // Emits a column in a fixed sequence. It first reads the measure policy, the key hash
            // from o(), the local map from q() and the modifier, and then calls J(). It calls
            // L(nodeFactory) when g() is true and r() otherwise, and only after that applies each
            // value through its setter.
            case 1: {
                Composer composer = (Composer) composerArg;
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                // o() yields a long, and Long.hashCode folds its upper and lower 32 bits together
                // into the int handed to setKeyHash.
                int keyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier columnModifier = ComposedModifierKt.c(composer, emptyModifier);
                ComposeUiNode.b.getClass();
                // When k() returns null, ComposablesKt.b() is called and then throw null raises a
                // NullPointerException, so no node is emitted for that composer.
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
                Updater.c(composer, localMap, setLocalMap);
                Updater.c(composer, keyHash, setKeyHash);
                Updater.b(composer);
                Updater.c(composer, columnModifier, setModifier);
                // A null result only passes -653861323 to W() and then calls Q(). An Integer
                // passes -653861322 to W(), and its value is then used as the resource id for the
                // label.
                Number number = (Integer) ObjectHelpers.spacerThenValue(emptyModifier, 4.0f, composer, state);
                if (number == null) {
                    composer.W(-653861323);
                    composer.Q();
                } else {
                    composer.W(-653861322);
                    int count = number.intValue();
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(4.0f), Alignment.Companion.k, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap rowLocalMap = composer.q();
                    Modifier rowModifier = ComposedModifierKt.c(composer, emptyModifier);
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
                    Updater.c(composer, rowLocalMap, setLocalMap);
                    AppUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, rowModifier, setModifier);
                    Painter icon = PainterResources_androidKt.a(2131231267, 0, composer);
                    // The same highlight tint is given to the icon and to the label text, so the
                    // two always match.
                    long tint = ColorKt.highlightColor;
                    IconKt.b(icon, null, SizeKt.o(emptyModifier, 20.0f), tint, composer, 440, 0);
                    // The text for the count id, formatted with the single argument 30.
                    String label = StringsKt.stringResource(count, new Object[]{30}, composer);
                    FontFamily fontFamily = ThemeKt.appFontFamily();
                    long textSize = TextUnitKt.d(14);
                    long lineHeight = TextUnitKt.d(20);
                    TextKt.b(label, null, tint, null, textSize, null, fontFamily, ComposeExtKt.textLetterSpacing(), null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
                    // Each J() in this variant is matched by one v() later on. This one matches
                    // the row, and the v() after the if/else matches the column, so moving either
                    // one changes which node it closes.
                    composer.v();
                    composer.Q();
                }
                composer.v();
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                if ((intValue & 6) == 0) {
                    // Same flag step as variant 0, with unchangedBits supplying 2 when V returns
                    // false.
                    intValue |= composer.V(columnScope) ? 4 : unchangedBits;
                }
                if (composer.s(intValue & 1, (intValue & 19) != 18 ? true : defaultExecute)) {
                    String text = (String) state.getValue();
                    // The StateUpdater depends only on state. It is built and passed to composer.t
                    // only when D() returns Composer.Companion.a, and is reused on later passes.
                    Object onChange = composer.D();
                    if (onChange == emptySlot) {
                        onChange = new StateUpdater(state, (byte) 26);
                        composer.t(onChange);
                    }
                    // Forwards the flag bits masked by 14, ORed with 384; for example, flags 4
                    // become 388.
                    CommunityEditProfileSheetsKt.EditTextSheetContent(columnScope, text, (Function1) onChange, composer, (intValue & 14) | 384);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier columnModifier = ComposedModifierKt.c(composer, emptyModifier);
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
                Updater.c(composer, columnPolicy, setMeasurePolicy);
                Updater.c(composer, localMap, setLocalMap);
                Updater.c(composer, keyHash, setKeyHash);
                Updater.b(composer);
                Updater.c(composer, columnModifier, setModifier);
                // Uses the same column sequence as variant 1, but an Integer result is formatted
                // with 30 and shown through HintText instead of an icon row. A null result shows
                // nothing inside the column.
                Number number = (Integer) ObjectHelpers.spacerThenValue(emptyModifier, 4.0f, composer, state);
                if (number == null) {
                    composer.W(-1364954275);
                    composer.Q();
                } else {
                    composer.W(-1364954274);
                    CommunityProfileSetupScreenKt.HintText(StringsKt.stringResource(number.intValue(), new Object[]{30}, composer), composer, 0);
                    composer.Q();
                }
                composer.v();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier columnModifier = ComposedModifierKt.c(composer, emptyModifier);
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
                Updater.c(composer, columnPolicy, setMeasurePolicy);
                Updater.c(composer, localMap, setLocalMap);
                Updater.c(composer, keyHash, setKeyHash);
                Updater.b(composer);
                Updater.c(composer, columnModifier, setModifier);
                // Inside the outer column, a spacer built from SizeKt.h(emptyModifier, 8.0f) comes
                // before a nested column, which is emitted with the same J() and node-creation
                // sequence.
                SpacerKt.a(composer, SizeKt.h(emptyModifier, 8.0f));
                ColumnMeasurePolicy listPolicy = ColumnKt.a(Arrangement.g(6.0f), horizontalAlignment, composer, 6);
                int listKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap listLocalMap = composer.q();
                Modifier listModifier = ComposedModifierKt.c(composer, emptyModifier);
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
                Updater.c(composer, listPolicy, setMeasurePolicy);
                Updater.c(composer, listLocalMap, setLocalMap);
                AppUtils.setKeyHash(listKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, listModifier, setModifier);
                composer.W(2011011278);
                // state must hold a List of Numbers. Each element is resolved as an id with no
                // format arguments and shown as one HintText, in list order. An empty list leaves
                // the nested column without children.
                Iterator it = ((List) state.getValue()).iterator();
                while (it.hasNext()) {
                    String text = StringsKt.stringResource(((Number) it.next()).intValue(), new Object[0], composer);
                    // Drop trailing whitespace
                    CharSequence trimmed = "";
                    // Scans back from the last character to the first one for which CharsKt.c
                    // returns false, and keeps the text up to and including it. Example: for a
                    // 5-character text whose last two characters make CharsKt.c true, the scan
                    // stops at index 2 and trimmed is the first 3 characters. An empty text, or
                    // one where CharsKt.c is true for every character, leaves trimmed as the empty
                    // string.
                    int end = text.length() - 1;
                    while (end >= 0) {
                        if (!CharsKt.c(text.charAt(end))) {
                            trimmed = text.subSequence(0, end + 1);
                            break;
                        }
                        end--;
                    }
                    CommunityProfileSetupScreenKt.HintText(kotlin.text.StringsKt.G(trimmed.toString(), "."), composer, 0);
                }
                // Q() matches the W(2011011278) call before the loop, and the two v() calls then
                // match the nested column's J() and the outer column's J().
                composer.Q();
                composer.v();
                composer.v();
                return Unit.INSTANCE;
            }
        }
    }
}
