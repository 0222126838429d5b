/*
 * Packs thirty small two-argument functions into one Function2 selected by $r8$id: ids 0 to 28
 * each have a case, and every other id runs the ParagraphStyle branch. Case 0 joins a
 * LanguageToRequest's code and name, and case 1 adds one to an Integer while ignoring its second
 * argument. Most of the other cases take a SaverScope and a Compose text value and reduce it to a
 * boxed number, a string, the value itself, or a sequence of parts handed to CollectionsKt.j.
 * Nested values go through SaversKt.a, together with a saver field of SaversKt and the same scope.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import com.dalrivan.speakly.feature.onboarding.requestlanguage.LanguageToRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyItemContent2 implements Function2 {
    /**
     * Fixed at construction, this picks the case that invoke runs.
     */
    public final byte $r8$id;

    public LazyItemContent2(byte id) {
        this.$r8$id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$id) {
            case 0:
                ((Integer) obj).intValue();
                LanguageToRequest languageToRequest = (LanguageToRequest) obj2;
                languageToRequest.getClass();
                // Joins code and then name with no separator, so code "en" and name "English" give
                // "enEnglish". The Integer first argument plays no part.
                return languageToRequest.code + languageToRequest.name;
            case 1:
                int intValue = ((Integer) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // The element is ignored, so an accumulator of 2 yields 3. Applied once per
                // element starting from 0, the result counts the elements.
                return Integer.valueOf(intValue + 1);
            case 2:
                SaverScope saverScope = (SaverScope) obj;
                // Returns the value unchanged, whatever the scope.
                return obj2;
            case 3:
                SaverScope saverScope2 = (SaverScope) obj;
                AnnotatedString annotatedString = (AnnotatedString) obj2;
                SaverKt$Saver$1 saverKt$Saver$1 = SaversKt.a;
                // The result puts annotatedString.e first, followed by what SaversKt.a returns for
                // annotatedString.d with the SaversKt.b saver.
                return CollectionsKt.j(annotatedString.e, SaversKt.a(annotatedString.d, SaversKt.b, saverScope2));
            case 4:
                SaverScope saverScope3 = (SaverScope) obj;
                TextDecoration textDecoration = (TextDecoration) obj2;
                SaverKt$Saver$1 saverKt$Saver$12 = SaversKt.a;
                // A type with one field reduces to that field, boxed. Cases 7, 9, 13 to 17 and 25
                // to 27 follow the same pattern.
                return Integer.valueOf(textDecoration.a);
            case 5:
                SaverScope saverScope4 = (SaverScope) obj;
                TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj2;
                SaverKt$Saver$1 saverKt$Saver$13 = SaversKt.a;
                // Both float fields are boxed, a first and then b.
                return CollectionsKt.j(Float.valueOf(textGeometricTransform.a), Float.valueOf(textGeometricTransform.b));
            case 6:
                SaverScope saverScope5 = (SaverScope) obj;
                TextIndent textIndent = (TextIndent) obj2;
                SaverKt$Saver$1 saverKt$Saver$14 = SaversKt.a;
                // Each of the two long fields is rewrapped as a TextUnit and passed with the
                // SaversKt.w saver. The default branch uses the same saver for paragraphStyle.c.
                return CollectionsKt.j(SaversKt.a(new TextUnit(textIndent.a), SaversKt.w, saverScope5), SaversKt.a(new TextUnit(textIndent.b), SaversKt.w, saverScope5));
            case 7:
                SaverScope saverScope6 = (SaverScope) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                SaverKt$Saver$1 saverKt$Saver$15 = SaversKt.a;
                return Integer.valueOf(fontWeight.d);
            case 8:
                SaverScope saverScope7 = (SaverScope) obj;
                LinkAnnotation.Url url = (LinkAnnotation.Url) obj2;
                SaverKt$Saver$1 saverKt$Saver$16 = SaversKt.a;
                // Case 19 builds the same two-part shape for LinkAnnotation.Clickable, also
                // sending field b through the SaversKt.j saver.
                return CollectionsKt.j(url.a, SaversKt.a(url.b, SaversKt.j, saverScope7));
            case 9:
                SaverScope saverScope8 = (SaverScope) obj;
                BaselineShift baselineShift = (BaselineShift) obj2;
                SaverKt$Saver$1 saverKt$Saver$17 = SaversKt.a;
                return Float.valueOf(baselineShift.a);
            case 10:
                SaverScope saverScope9 = (SaverScope) obj;
                List list = (List) obj2;
                SaverKt$Saver$1 saverKt$Saver$18 = SaversKt.a;
                // Sizes the result to the input length and converts each range with SaversKt.c in
                // index order. An empty list gives an empty ArrayList.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(SaversKt.a((AnnotatedString.Range) list.get(i), SaversKt.c, saverScope9));
                }
                return arrayList;
            case 11:
                SaverScope saverScope10 = (SaverScope) obj;
                TextRange textRange = (TextRange) obj2;
                SaverKt$Saver$1 saverKt$Saver$19 = SaversKt.a;
                long packedRange = textRange.a;
                // Splits the packed long into its high and low 32 bits, high first: (5L << 32) | 9
                // gives 5 and then 9.
                return CollectionsKt.j(Integer.valueOf((int) (packedRange >> 32)), Integer.valueOf((int) (packedRange & 4294967295L)));
            case 12:
                SaverScope saverScope11 = (SaverScope) obj;
                Shadow shadow = (Shadow) obj2;
                SaverKt$Saver$1 saverKt$Saver$110 = SaversKt.a;
                // Color and Offset wrappers are rebuilt from the long fields so that each goes
                // through its own saver, q or y. The float c_2 is boxed directly.
                return CollectionsKt.j(SaversKt.a(new Color(shadow.a), SaversKt.q, saverScope11), SaversKt.a(new Offset(shadow.b), SaversKt.y, saverScope11), Float.valueOf(shadow.c_2));
            case 13:
                SaverScope saverScope12 = (SaverScope) obj;
                TextAlign textAlign = (TextAlign) obj2;
                SaverKt$Saver$1 saverKt$Saver$111 = SaversKt.a;
                return Integer.valueOf(textAlign.a);
            case 14:
                SaverScope saverScope13 = (SaverScope) obj;
                TextDirection textDirection = (TextDirection) obj2;
                SaverKt$Saver$1 saverKt$Saver$112 = SaversKt.a;
                return Integer.valueOf(textDirection.a);
            case 15:
                SaverScope saverScope14 = (SaverScope) obj;
                Hyphens hyphens = (Hyphens) obj2;
                SaverKt$Saver$1 saverKt$Saver$113 = SaversKt.a;
                return Integer.valueOf(hyphens.a);
            case 16:
                SaverScope saverScope15 = (SaverScope) obj;
                FontStyle fontStyle = (FontStyle) obj2;
                SaverKt$Saver$1 saverKt$Saver$114 = SaversKt.a;
                return Integer.valueOf(fontStyle.a);
            case 17:
                SaverScope saverScope16 = (SaverScope) obj;
                FontSynthesis fontSynthesis = (FontSynthesis) obj2;
                SaverKt$Saver$1 saverKt$Saver$115 = SaversKt.a;
                return Integer.valueOf(fontSynthesis.a);
            case 18:
                SaverScope saverScope17 = (SaverScope) obj;
                TextUnit textUnit = (TextUnit) obj2;
                SaverKt$Saver$1 saverKt$Saver$116 = SaversKt.a;
                // When textUnit is non-null and TextUnit.a reports a match with TextUnit.c, the
                // result is Boolean.FALSE. Otherwise it emits the float from TextUnit.c and a
                // TextUnitType built from TextUnit.b, the latter through the SaversKt.x saver.
                return (textUnit != null ? TextUnit.a(textUnit.a, TextUnit.c) : false) ? Boolean.FALSE : CollectionsKt.j(Float.valueOf(TextUnit.c(textUnit.a)), SaversKt.a(new TextUnitType(TextUnit.b(textUnit.a)), SaversKt.x, saverScope17));
            case 19:
                SaverScope saverScope18 = (SaverScope) obj;
                LinkAnnotation.Clickable clickable = (LinkAnnotation.Clickable) obj2;
                SaverKt$Saver$1 saverKt$Saver$117 = SaversKt.a;
                return CollectionsKt.j(clickable.a, SaversKt.a(clickable.b, SaversKt.j, saverScope18));
            case 20:
                SaverScope saverScope19 = (SaverScope) obj;
                TextUnitType textUnitType = (TextUnitType) obj2;
                SaverKt$Saver$1 saverKt$Saver$118 = SaversKt.a;
                long packedType = textUnitType.a;
                // Maps the packed type to 0 when TextUnitType.a matches the first constant and to
                // 1 when it matches the second. Anything else gives Boolean.FALSE, so the result
                // is either a boxed Integer or a Boolean.
                return TextUnitType.a(packedType, 8589934592L) ? 0 : TextUnitType.a(packedType, 4294967296L) ? 1 : Boolean.FALSE;
            case 21:
                SaverScope saverScope20 = (SaverScope) obj;
                Offset offset = (Offset) obj2;
                SaverKt$Saver$1 saverKt$Saver$119 = SaversKt.a;
                // Follows the same pattern as case 18: a non-null offset that matches the fixed
                // constant gives Boolean.FALSE. Otherwise the high and low 32 bits of offset.a are
                // each reinterpreted as float bits, so a high half of 0x3F800000 comes back as
                // 1.0f.
                return (offset != null ? Offset.d(offset.a, 9205357640488583168L) : false) ? Boolean.FALSE : CollectionsKt.j(Float.valueOf(Float.intBitsToFloat((int) (offset.a >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.a & 4294967295L))));
            case 22:
                SaverScope saverScope21 = (SaverScope) obj;
                LocaleList localeList = (LocaleList) obj2;
                SaverKt$Saver$1 saverKt$Saver$120 = SaversKt.a;
                List list2 = localeList.d;
                // Uses the same sized loop as case 10, sending each Locale through the SaversKt.A
                // saver. An empty list gives an empty list.
                ArrayList arrayList2 = new ArrayList(list2.size());
                int size2 = list2.size();
                for (int i = 0; i < size2; i++) {
                    arrayList2.add(SaversKt.a((Locale) list2.get(i), SaversKt.A, saverScope21));
                }
                return arrayList2;
            case 23:
                SaverScope saverScope22 = (SaverScope) obj;
                Locale locale = (Locale) obj2;
                SaverKt$Saver$1 saverKt$Saver$121 = SaversKt.a;
                // Returns the string that toLanguageTag gives for locale.a, so a locale becomes a
                // single string.
                return locale.a.toLanguageTag();
            case 24:
                SaverScope saverScope23 = (SaverScope) obj;
                LineHeightStyle lineHeightStyle = (LineHeightStyle) obj2;
                SaverKt$Saver$1 saverKt$Saver$122 = SaversKt.a;
                // The three int-backed parts are rewrapped as Alignment, Trim and Mode, so each
                // passes through its own saver: C, D or E.
                return CollectionsKt.j(SaversKt.a(new LineHeightStyle.Alignment(lineHeightStyle.a), SaversKt.C, saverScope23), SaversKt.a(new LineHeightStyle.Trim(lineHeightStyle.b), SaversKt.D, saverScope23), SaversKt.a(new LineHeightStyle.Mode(lineHeightStyle.c_2), SaversKt.E, saverScope23));
            case 25:
                SaverScope saverScope24 = (SaverScope) obj;
                LineHeightStyle.Alignment alignment = (LineHeightStyle.Alignment) obj2;
                SaverKt$Saver$1 saverKt$Saver$123 = SaversKt.a;
                return Float.valueOf(alignment.a);
            case 26:
                SaverScope saverScope25 = (SaverScope) obj;
                LineHeightStyle.Trim trim = (LineHeightStyle.Trim) obj2;
                SaverKt$Saver$1 saverKt$Saver$124 = SaversKt.a;
                return Integer.valueOf(trim.a);
            case 27:
                SaverScope saverScope26 = (SaverScope) obj;
                LineHeightStyle.Mode mode = (LineHeightStyle.Mode) obj2;
                SaverKt$Saver$1 saverKt$Saver$125 = SaversKt.a;
                return Integer.valueOf(mode.a);
            case 28:
                SaverScope saverScope27 = (SaverScope) obj;
                VerbatimTtsAnnotation verbatimTtsAnnotation = (VerbatimTtsAnnotation) obj2;
                SaverKt$Saver$1 saverKt$Saver$126 = SaversKt.a;
                // Returns the annotation's field as it is, without boxing or wrapping.
                return verbatimTtsAnnotation.a;
            default:
                SaverScope saverScope28 = (SaverScope) obj;
                ParagraphStyle paragraphStyle = (ParagraphStyle) obj2;
                SaverKt$Saver$1 saverKt$Saver$127 = SaversKt.a;
                // Emits nine entries in a fixed order. First come alignment, direction and the
                // TextUnit from c, each rewrapped; then d, e and f through their savers as they
                // are; then the LineBreak and Hyphens wrappers; and last i. Only its position
                // tells one entry from another, so inserting or moving an entry shifts every later
                // slot.
                return CollectionsKt.j(SaversKt.a(new TextAlign(paragraphStyle.a), SaversKt.r, saverScope28), SaversKt.a(new TextDirection(paragraphStyle.b), SaversKt.s, saverScope28), SaversKt.a(new TextUnit(paragraphStyle.c), SaversKt.w, saverScope28), SaversKt.a(paragraphStyle.d, SaversKt.m, saverScope28), SaversKt.a(paragraphStyle.e, Savers_androidKt.a, saverScope28), SaversKt.a(paragraphStyle.f, SaversKt.B, saverScope28), SaversKt.a(new LineBreak(paragraphStyle.g), Savers_androidKt.c, saverScope28), SaversKt.a(new Hyphens(paragraphStyle.h), SaversKt.t, saverScope28), SaversKt.a(paragraphStyle.i, Savers_androidKt.d, saverScope28));
        }
    }
}
