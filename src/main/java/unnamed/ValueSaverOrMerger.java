/*
 * Packs many small save and merge functions into one Function2, chosen by the byte given at
 * construction. Selectors 0 to 10 take a SaverScope and a text, style, scroll or selection object
 * and return a value read from its fields. Some nested fields are handed to SaversKt.a together
 * with a matching saver object and the same scope. Selectors 11 to 28 take two values of one
 * semantics property and return one of them, a result derived from both lists, or throw. Any other
 * selector compares two SemanticsNodes by a float property, and the selector is the only state.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.material3.SearchBarScrollState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.CredentialRequestData;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsSortKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SaversKt$NonNullValueClassSaver$1;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class ValueSaverOrMerger implements Function2 {

    /**
     * Fixed per instance; values 0 to 28 pick a named case, and every other value, including
     * negatives, falls through to the node comparison.
     */
    public final byte switching_field;

    public ValueSaverOrMerger(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke(Object scopingInstance, Object argument) {
        // Widening the byte keeps its sign, so a byte of -1 reaches the default branch.
        switch ((int) this.switching_field) {
            case 0 /*UrlAnnotation*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                UrlAnnotation urlAnnotation = (UrlAnnotation) argument;
                SaverKt$Saver$1 saver = SaversKt.a;
                // Only field a of the annotation is returned, without a nested saver.
                return urlAnnotation.a;
            }
            case 1 /*SpanStyle*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                SpanStyle spanStyle = (SpanStyle) argument;
                SaverKt$Saver$1 saver = SaversKt.a;

                // Fourteen slots in a fixed order; changing a position or the count changes the
                // layout of every saved SpanStyle.
                Object[] saved = new Object[14];
                // The color arrives as a raw long from spanStyle.a.b() and is wrapped in Color so
                // it can go through SaversKt.q, the same saver used for slot 11.
                long colorValue = spanStyle.a.b();
                Color color = new Color(colorValue);
                SaversKt$NonNullValueClassSaver$1 colorSaver = SaversKt.q;
                saved[0] = SaversKt.a(color, colorSaver, saverScope);
                long textUnitValue = spanStyle.b;
                TextUnit textUnit = new TextUnit(textUnitValue);
                SaversKt$NonNullValueClassSaver$1 textUnitSaver = SaversKt.w;
                saved[1] = SaversKt.a(textUnit, textUnitSaver, saverScope);
                FontWeight defaultFontWeight = FontWeight.e;
                // Fields c to e, i to k, m and n are passed without wrapping, each with its own
                // saver.
                saved[2] = SaversKt.a(spanStyle.c, SaversKt.n, saverScope);
                saved[3] = SaversKt.a(spanStyle.d, SaversKt.u, saverScope);
                saved[4] = SaversKt.a(spanStyle.e, SaversKt.v, saverScope);
                // Slot 5 always holds the Integer -1, whatever the style holds.
                saved[5] = (-1);
                // Slot 6 takes spanStyle.g as it is, with no saver.
                saved[6] = spanStyle.g;
                // spanStyle.h is a raw long, so it is wrapped in TextUnit and shares the saver
                // used for slot 1.
                saved[7] = SaversKt.a(new TextUnit(spanStyle.h), textUnitSaver, saverScope);
                saved[8] = SaversKt.a(spanStyle.i, SaversKt.o, saverScope);
                saved[9] = SaversKt.a(spanStyle.j, SaversKt.l, saverScope);
                LocaleList defaultLocaleList = LocaleList.i;
                saved[10] = SaversKt.a(spanStyle.k, SaversKt.z, saverScope);
                // Second color, wrapped and saved with the same saver as slot 0.
                long secondaryColorValue = spanStyle.l;
                Color secondaryColor = new Color(secondaryColorValue);
                saved[11] = SaversKt.a(secondaryColor, colorSaver, saverScope);
                saved[12] = SaversKt.a(spanStyle.m, SaversKt.k, saverScope);
                Shadow defaultShadow = Shadow.d;
                saved[13] = SaversKt.a(spanStyle.n, SaversKt.p, saverScope);
                // The array itself is passed to CollectionsKt.j; the same call ends cases 2, 3 and
                // 6.
                return CollectionsKt.j(saved);
            }
            case 2 /*TextLinkStyles*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                TextLinkStyles linkStyles = (TextLinkStyles) argument;
                SaverKt$Saver$1 saver = SaversKt.a;

                // All four link style fields go through the same saver, SaversKt.i, in field order
                // a, b, c, d.
                Object[] saved = new Object[4];
                saved[0] = SaversKt.a(linkStyles.a, SaversKt.i, saverScope);
                saved[1] = SaversKt.a(linkStyles.b, SaversKt.i, saverScope);
                saved[2] = SaversKt.a(linkStyles.c, SaversKt.i, saverScope);
                saved[3] = SaversKt.a(linkStyles.d, SaversKt.i, saverScope);
                return CollectionsKt.j(saved);
            }
            case 3 /*PlatformParagraphStyle*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                PlatformParagraphStyle paragraphStyle = (PlatformParagraphStyle) argument;

                Object[] saved = new Object[2];
                // Slot 0 is stored raw; only slot 1 is wrapped and passed through a saver.
                saved[0] = paragraphStyle.a;
                SaverKt$Saver$1 saver = SaversKt.a;
                // paragraphStyle.b is wrapped in EmojiSupportMatch before going to
                // Savers_androidKt.b.
                EmojiSupportMatch emojiSupportMatch = new EmojiSupportMatch(paragraphStyle.b);
                saved[1] = SaversKt.a(emojiSupportMatch, Savers_androidKt.b, saverScope);
                return CollectionsKt.j(saved);
            }
            case 4 /*EmojiSupportMatch*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                // Cases 4, 5 and 7 unwrap a single-field value and return that field; the scope is
                // cast but not used.
                return ((EmojiSupportMatch) argument).a;
            }
            case 5 /*LineBreak*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                return ((LineBreak) argument).a;
            }
            case 6 /*TextMotion*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                TextMotion textMotion = (TextMotion) argument;

                Object[] saved = new Object[2];
                // textMotion.a is wrapped in TextMotion.Linearity for Savers_androidKt.e, while
                // textMotion.b goes into slot 1 unchanged.
                TextMotion.Linearity linearity = new TextMotion.Linearity(textMotion.a);
                saved[0] = SaversKt.a(linearity, Savers_androidKt.e, saverScope);
                saved[1] = textMotion.b;
                return CollectionsKt.j(saved);
            }
            case 7 /*Linearity*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                return ((TextMotion.Linearity) argument).a;
            }
            case 8 /*ScrollState*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                ScrollState scrollState = (ScrollState) argument;

                // The cast requires scrollState.a to be a SnapshotMutableIntStateImpl; any other
                // implementation throws ClassCastException.
                return ((SnapshotMutableIntStateImpl) scrollState.a).e();
            }
            case 9 /*SearchBarScrollState*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                Float[] values = new Float[3];
                SearchBarScrollState state = (SearchBarScrollState) argument;
                // Slot order is fields a, c, then b, not alphabetical; swapping these lines
                // changes which value lands in which slot.
                values[0] = ((SnapshotMutableFloatStateImpl) state.a).a();
                values[1] = ((SnapshotMutableFloatStateImpl) state.c).a();
                values[2] = ((SnapshotMutableFloatStateImpl) state.b).a();
                // The three boxed floats are handed to CollectionsKt.I, the same call that ends
                // the SelectionState case.
                return CollectionsKt.I(values);
            }
            case 10 /*SelectionState*/: {
                SaverScope saverScope = (SaverScope) scopingInstance;
                SelectionState selectionState = (SelectionState) argument;

                // The annotated strings are read from the snapshot state once. Each one is then
                // saved through AnnotatedString.w.a with the same scope, keeping list order.
                List annotations = (List) ((SnapshotMutableStateImpl) selectionState.b).getValue();
                // Pre-sized to the list length; an empty list yields an empty saved list.
                ArrayList saved = new ArrayList<>(annotations.size());
                int size = annotations.size();
                for (int index = 0; index < size; index++) {
                    AnnotatedString annotatedString = (AnnotatedString) annotations.get(index);
                    saved.add(AnnotatedString.w.a.invoke(saverScope, annotatedString));
                }

                // Each of the following values re-reads selectionState.a(). Each falls back to
                // null when the selection, the needed anchor or that anchor's direction is null.
                Selection selection = selectionState.a();
                Selection.AnchorInfo anchor;
                ResolvedTextDirection direction;
                Integer startOffset;
                if (selection != null && (anchor = selection.a) != null) {
                    startOffset = anchor.b;
                } else {
                    startOffset = null;
                }
                selection = selectionState.a();
                Long startId;
                if (selection != null && (anchor = selection.a) != null) {
                    startId = anchor.c;
                } else {
                    startId = null;
                }
                selection = selectionState.a();
                String startDirection;
                if (selection != null && (anchor = selection.a) != null && (direction = anchor.a) != null) {
                    // Directions are saved by enum name, so renaming a ResolvedTextDirection
                    // constant changes the saved text.
                    startDirection = direction.name();
                } else {
                    startDirection = null;
                }
                selection = selectionState.a();
                Integer endOffset;
                if (selection != null && (anchor = selection.b) != null) {
                    endOffset = anchor.b;
                } else {
                    endOffset = null;
                }
                selection = selectionState.a();
                Long endId;
                if (selection != null && (anchor = selection.b) != null) {
                    endId = anchor.c;
                } else {
                    endId = null;
                }
                selection = selectionState.a();
                String endDirection;
                if (selection != null && (anchor = selection.b) != null && (direction = anchor.a) != null) {
                    endDirection = direction.name();
                } else {
                    endDirection = null;
                }
                selection = selectionState.a();
                // handlesCrossed is null only when there is no selection; otherwise it is boxed
                // from selection.c_2.
                Boolean handlesCrossed = selection != null ? Boolean.valueOf(selection.c_2) : null;
                // Eight values in order: saved strings, start offset, start id, start direction,
                // end offset, end id, end direction, handlesCrossed. With no selection this is the
                // saved list followed by seven nulls.
                return CollectionsKt.I(saved, startOffset, startId, startDirection, endOffset, endId, endDirection, handlesCrossed);
            }
            case 11: {
                // From here on, the two arguments are two values of one semantics property, not a
                // scope and a value.
                List first = (List) scopingInstance;
                List second = (List) argument;
                SemanticsPropertyKey key = SemanticsActions.a;
                // A null first list is replaced with EmptyList.d, so CollectionsKt.N always
                // receives a non-null first argument; second is passed as it is.
                return CollectionsKt.N(first == null ? EmptyList.d : first, second);
            }
            case 12: {
                List first = (List) scopingInstance;
                List second = (List) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;
                // A null first returns second itself. Otherwise a new list holds first's items
                // followed by second's, for example [a] and [b] give [a, b], and neither input is
                // changed. second must be non-null when first is not, because addAll throws on
                // null.
                if (first != null) {
                    ArrayList merged = new ArrayList<>(first);
                    merged.addAll(second);
                    second = merged;
                }
                return second;
            }
            case 13: {
                Float first = (Float) scopingInstance;
                Float second = (Float) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;

                // Keeps the first value and drops the second, even when first is null; cases 16 to
                // 18, 20 and 22 to 27 do the same.
                return first;
            }
            case 14: {
                Unit first = (Unit) scopingInstance;
                Unit second = (Unit) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;
                // Cases 14, 15 and 21 always throw IllegalStateException, so any attempt to merge
                // these properties fails whatever the arguments are.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 15: {
                Unit first = (Unit) scopingInstance;
                Unit second = (Unit) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 16 /*Role*/: {
                Role first = (Role) scopingInstance;
                Role second = (Role) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;

                return first;
            }
            case 17: {
                String first = (String) scopingInstance;
                String second = (String) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;

                return first;
            }
            case 18: {
                Unit first = (Unit) scopingInstance;
                Unit second = (Unit) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;

                return first;
            }
            case 19: {
                List first = (List) scopingInstance;
                List second = (List) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;
                // Same concatenation rule as case 12.
                if (first != null) {
                    ArrayList merged = new ArrayList<>(first);
                    merged.addAll(second);
                    second = merged;
                }
                return second;
            }
            case 20: {
                Shape first = (Shape) scopingInstance;
                Shape second = (Shape) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;

                return first;
            }
            case 21: {
                String first = (String) scopingInstance;
                String second = (String) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 22: {
                ContentType first = (ContentType) scopingInstance;
                ContentType second = (ContentType) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;

                return first;
            }
            case 23: {
                ContentDataType first = (ContentDataType) scopingInstance;
                ContentDataType second = (ContentDataType) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;

                return first;
            }
            case 24: {
                FillableData first = (FillableData) scopingInstance;
                FillableData second = (FillableData) argument;
                SemanticsPropertyKey key = SemanticsProperties.a;

                return first;
            }
            case 25: {
                Boolean first = (Boolean) scopingInstance;
                Boolean second = (Boolean) argument;

                // Cases 25 to 27 read no property key but follow the same keep-first rule.
                return first;
            }
            case 26: {
                String first = (String) scopingInstance;
                String second = (String) argument;

                return first;
            }
            case 27: {
                CredentialRequestData first = (CredentialRequestData) scopingInstance;
                CredentialRequestData second = (CredentialRequestData) argument;

                return first;
            }
            case 28: {
                Object first = scopingInstance;
                Object second = argument;

                // Unlike the other keep-first cases, a null first falls back to second, so null is
                // returned only when both are null.
                if (first == null) return second;
                return first;
            }
            default: {
                // Orders two semantics nodes by their float property value, missing values counting as 0
                SemanticsNode first = (SemanticsNode) scopingInstance;
                SemanticsNode second = (SemanticsNode) argument;
                Comparator[] comparators = SemanticsSortKt.a;
                Object zero = 0.0F;
                SemanticsConfiguration configuration = first.d;
                // Both nodes are looked up with this one key, so the comparison always concerns
                // the same property.
                SemanticsPropertyKey key = SemanticsProperties.u;
                Object firstValue = configuration.d.e(key);
                // A present value must be a Number, or the cast throws ClassCastException.
                float firstFloat = ((Number) (firstValue == null ? zero : firstValue)).floatValue();
                Object secondValue = second.d.d.e(key);
                // Float.compare orders by value and treats NaN as greater than every number and
                // -0.0 as less than 0.0. For example, 2.5 against a node without the value gives
                // 1, and two nodes without it give 0.
                return Float.compare(firstFloat, ((Number) (secondValue != null ? secondValue : zero)).floatValue());
            }
        }
    }
}
