/*
 * Gathers many small callbacks into one Function1 over a shared MutableState, with the variant
 * byte choosing which one invoke runs. Most variants cast the argument to an expected type, write
 * it or a value derived from it into the state, and return Unit; variants 20, 22 and 24 only read
 * the state and return a Boolean. Several variants also read the current state and cast it to a
 * Set, a Long or an IntSize, so each instance must be given a state holding the type its variant
 * expects or the cast fails.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;

import coil3.compose.AsyncImagePainter;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguageOption;
import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateUpdater implements Function1 {
    /**
     * Picks the branch in invoke; any value not listed in the switch runs the set toggle in the
     * default branch.
     */
    public final byte variant;
    public final MutableState state;

    public StateUpdater(MutableState mutableState, byte variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        MutableState mutableState = this.state;
        switch (variant) {
            case 0:
                String text = (String) obj;
                mutableState.setValue(text);
                return Unit.INSTANCE;
            case 1:
                // Variants 1, 2 and 3 behave the same, storing the Boolean from focusState.a().
                FocusState focusState = (FocusState) obj;
                mutableState.setValue(Boolean.valueOf(focusState.a()));
                return Unit.INSTANCE;
            case 2:
                FocusState focusState2 = (FocusState) obj;
                mutableState.setValue(Boolean.valueOf(focusState2.a()));
                return Unit.INSTANCE;
            case 3:
                FocusState focusState3 = (FocusState) obj;
                mutableState.setValue(Boolean.valueOf(focusState3.a()));
                return Unit.INSTANCE;
            case 4:
                // Variants 4 and 5 store the LayoutCoordinates object itself, not a position taken
                // from it.
                mutableState.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 6:
                TextAnnotatedStringNode.TextSubstitutionValue textSubstitutionValue = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                // When c is true the value from b is stored, otherwise the one from a.
                mutableState.setValue(textSubstitutionValue.c ? textSubstitutionValue.b : textSubstitutionValue.a);
                return Unit.INSTANCE;
            case 7:
                List<Rect> list = (List) obj;
                // Variant 7 is the only one that checks for a null state; with a null state the
                // list is dropped.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 8:
                String input = (String) obj;
                // Keeps at most 500 characters
                mutableState.setValue(StringsKt.X(500, input));
                return Unit.INSTANCE;
            case 9:
                Boolean bool = (Boolean) obj;
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 10:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                List names = ChatBubbleKt.characterNames;
                mutableState.setValue(textLayoutResult);
                return Unit.INSTANCE;
            case 11:
                IntSize intSize = (IntSize) obj;
                float sizeSpacing = CommunityChatScreenKt.LargeSpacing;
                long packedSize = intSize.a;
                mutableState.setValue(intSize);
                return Unit.INSTANCE;
            case 12:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                float layerSpacing = CommunityChatScreenKt.LargeSpacing;
                // Expects the state to hold an IntSize, as variant 11 stores; d receives 0 when
                // IntSize.b matches the stored packed value against 0L and 1 otherwise.
                graphicsLayerScope.d(IntSize.b(((IntSize) mutableState.getValue()).a, 0L) ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            case 13:
                Rect rect = (Rect) obj;
                float rectSpacing = CommunityChatScreenKt.LargeSpacing;
                mutableState.setValue(rect);
                return Unit.INSTANCE;
            case 14:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                float offsetSpacing = CommunityChatScreenKt.LargeSpacing;
                // The packed long from J(0L) is wrapped in an Offset, so the state holds a typed
                // value.
                long position = layoutCoordinates.J(0L);
                mutableState.setValue(new Offset(position));
                return Unit.INSTANCE;
            case 15:
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) obj;
                float positionSpacing = CommunityChatScreenKt.LargeSpacing;
                // Only the low 32 bits of J(0L) are kept, read as a float; if they hold 120.5, the
                // state becomes 120.5f.
                mutableState.setValue(Float.valueOf(Float.intBitsToFloat((int) (layoutCoordinates2.J(0L) & 4294967295L))));
                return Unit.INSTANCE;
            case 16:
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) obj;
                float textSpacing = CommunityChatScreenKt.LargeSpacing;
                mutableState.setValue(textLayoutResult2);
                return Unit.INSTANCE;
            case 17:
                LayoutCoordinates layoutCoordinates3 = (LayoutCoordinates) obj;
                float boundsSpacing = CommunityChatScreenKt.LargeSpacing;
                mutableState.setValue(LayoutCoordinatesKt.c(layoutCoordinates3).P(layoutCoordinates3, true));
                return Unit.INSTANCE;
            case 18:
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                // Any state that is not an AsyncImagePainter.State.Success instance, whatever
                // other subclass it is, stores false.
                mutableState.setValue(Boolean.valueOf(state instanceof AsyncImagePainter.State.Success));
                return Unit.INSTANCE;
            case 19:
                AsyncImagePainter.State state2 = (AsyncImagePainter.State) obj;
                mutableState.setValue(Boolean.valueOf(state2 instanceof AsyncImagePainter.State.Success));
                return Unit.INSTANCE;
            case 20:
                EditProfileLanguageOption editProfileLanguageOption = (EditProfileLanguageOption) obj;
                // The id is boxed as a Long before the lookup, so the Set must hold Long values;
                // Long equality compares values, so a separately boxed id still matches.
                return Boolean.valueOf(((Set) mutableState.getValue()).contains(Long.valueOf(editProfileLanguageOption.id)));
            case 21:
                EditProfileLanguageOption editProfileLanguageOption2 = (EditProfileLanguageOption) obj;
                long toggledId = editProfileLanguageOption2.id;
                // With a current set of 3 and 7, clicking id 7 takes the SetsKt.b branch and
                // clicking 5 takes the SetsKt.e branch; the result replaces the state's value.
                mutableState.setValue(((Set) mutableState.getValue()).contains(Long.valueOf(toggledId)) ? SetsKt.b((Set) mutableState.getValue(), Long.valueOf(toggledId)) : SetsKt.e((Set) mutableState.getValue(), Long.valueOf(toggledId)));
                return Unit.INSTANCE;
            case 22:
                EditProfileLanguageOption editProfileLanguageOption3 = (EditProfileLanguageOption) obj;
                long optionId = editProfileLanguageOption3.id;
                // A null selection yields false rather than failing, and the comparison unboxes to
                // a primitive long.
                Long selectedId = (Long) mutableState.getValue();
                return Boolean.valueOf(selectedId != null && optionId == selectedId.longValue());
            case 23:
                EditProfileLanguageOption editProfileLanguageOption4 = (EditProfileLanguageOption) obj;
                // Stores the single chosen id, replacing any earlier one; this is the value
                // variant 22 compares against.
                mutableState.setValue(Long.valueOf(editProfileLanguageOption4.id));
                return Unit.INSTANCE;
            case 24:
                EditProfileLanguageOption editProfileLanguageOption5 = (EditProfileLanguageOption) obj;
                return Boolean.valueOf(((Set) mutableState.getValue()).contains(Long.valueOf(editProfileLanguageOption5.id)));
            case 25:
                EditProfileLanguageOption editProfileLanguageOption6 = (EditProfileLanguageOption) obj;
                long languageIdToToggle = editProfileLanguageOption6.id;
                // Same toggle as variant 21, using SetsKt.b when the id is present and SetsKt.e
                // when it is absent.
                mutableState.setValue(((Set) mutableState.getValue()).contains(Long.valueOf(languageIdToToggle)) ? SetsKt.b((Set) mutableState.getValue(), Long.valueOf(languageIdToToggle)) : SetsKt.e((Set) mutableState.getValue(), Long.valueOf(languageIdToToggle)));
                return Unit.INSTANCE;
            case 26:
                String value = (String) obj;
                mutableState.setValue(value);
                return Unit.INSTANCE;
            case 27:
                // With 5 ids already selected, a new id leaves the set as it is, while an id
                // already present still takes the SetsKt.b branch; with 4 selected, a new id takes
                // the SetsKt.e branch. The argument arrives as a Long and is used as the key
                // without reboxing.
                Long languageId = (Long) obj;
                // Toggles the id, adding it only while fewer than 5 are selected
                mutableState.setValue(((Set) mutableState.getValue()).contains(languageId) ? SetsKt.b((Set) mutableState.getValue(), languageId) : ((Set) mutableState.getValue()).size() >= 5 ? (Set) mutableState.getValue() : SetsKt.e((Set) mutableState.getValue(), languageId));
                return Unit.INSTANCE;
            case 28:
                LayoutCoordinates layoutCoordinates4 = (LayoutCoordinates) obj;
                // Like variant 15, but reads the low 32 bits of i0(0L) instead of J(0L).
                mutableState.setValue(Float.valueOf(Float.intBitsToFloat((int) (layoutCoordinates4.i0(0L) & 4294967295L))));
                return Unit.INSTANCE;
            default:
                EditProfileLanguageOption editProfileLanguageOption7 = (EditProfileLanguageOption) obj;
                long clickedId = editProfileLanguageOption7.id;
                // The default branch repeats the toggle of variants 21 and 25 for every variant
                // value below 0 or above 28.
                mutableState.setValue(((Set) mutableState.getValue()).contains(Long.valueOf(clickedId)) ? SetsKt.b((Set) mutableState.getValue(), Long.valueOf(clickedId)) : SetsKt.e((Set) mutableState.getValue(), Long.valueOf(clickedId)));
                return Unit.INSTANCE;
        }
    }
}
