/*
 * Lays out a sentence inside a FlowRow as one Text per SentenceData.Word, choosing text, colour,
 * decoration and click target for each word. For every word it derives the shown string from
 * revealState and the word's visibly flag. It picks a colour by matching the word against
 * expectedWords and removing the matched entry. It collects translation pairs from translations by
 * the lower-cased word. It then chains padding, a selection background or divider drawing, a
 * SentenceWordsLambda2 position callback built on wordBounds, and a click action. Since matches
 * are removed from expectedWords, the list passed in is changed by each pass, and which words
 * count as correct depends on word order.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.speaklymodel.SentenceData;
import com.dalrivan.speakly.core.speaklyui.theme.LiveSituationColors;
import com.dalrivan.speakly.core.speaklyui.theme.StudyTextColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.livesituation.RevealState;
import com.dalrivan.speakly.feature.livesituation.ui.AnswerRevealKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class SentenceWordsLambda implements Function3 {
    public final List words;
    public final RevealState revealState;
    public final long defaultColor;
    public final List expectedWords;
    public final LiveSituationColors colors;
    public final boolean showTranslations;
    public final Map translations;
    public final Integer selectedIndex;
    public final StudyTextColors studyTextColors;
    public final Function4 onWordClick;
    public final Function0 onClick;
    public final SnapshotStateMap wordBounds;

    public SentenceWordsLambda(List words, RevealState revealState, long defaultColor, List expectedWords, LiveSituationColors colors, boolean showTranslations, Map translations, Integer selectedIndex, StudyTextColors studyTextColors, Function4 onWordClick, Function0 onClick, SnapshotStateMap wordBounds) {
        this.words = words;
        this.revealState = revealState;
        this.defaultColor = defaultColor;
        this.expectedWords = expectedWords;
        this.colors = colors;
        this.showTranslations = showTranslations;
        this.translations = translations;
        this.selectedIndex = selectedIndex;
        this.studyTextColors = studyTextColors;
        this.onWordClick = onWordClick;
        this.onClick = onClick;
        this.wordBounds = wordBounds;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowRowScope scope = (FlowRowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, e.g. 16 gives
        // false and 17 gives true. When composer.s returns false, no words are emitted and
        // composer.M() is called instead.
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            Iterator iterator = this.words.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only turn negative by overflowing past Integer.MAX_VALUE elements, and
                // this branch ends in a throw, so the loop never continues with a negative index.
                if (index < 0) {
                    CollectionsKt.c0();
                    throw null;
                }
                SentenceData.Word word = (SentenceData.Word) item;
                String text = word.getWord();
                // 1 when the word contains no letters (e.g. punctuation), such words are shown as is
                int noLetters;
                // The scan stops at the first letter. For example, "?" runs to the end and gives
                // 1, "it's" stops at position 0 and gives 0, and an empty word also gives 1.
                int position = 0;
                while (true) {
                    if (position >= text.length()) {
                        noLetters = 1;
                        break;
                    }
                    if (Character.isLetter(text.charAt(position))) {
                        noLetters = 0;
                        break;
                    }
                    position++;
                }
                // Letterless words, and every word under RevealState.FULL, show the raw text.
                // Otherwise a word whose visibly flag is true, or any word under PARTIALLY_1, goes
                // through AnswerRevealKt.formatSentence, and the rest show raw text.
                String displayed = noLetters != 0 ? word.getWord() : (this.revealState == RevealState.FULL ? word.getWord() : (word.getVisibly() ? AnswerRevealKt.formatSentence(word.getWord()) : (this.revealState == RevealState.PARTIALLY_1 ? AnswerRevealKt.formatSentence(word.getWord()) : word.getWord())));
                LiveSituationColors colors = this.colors;
                long color;
                // Only words with letters are checked, and only when expectedWords is non-null. A
                // null list, or a letterless word, keeps defaultColor.
                if (noLetters == 0) {
                    List expected = this.expectedWords;
                    if (expected != null) {
                        Iterator expectedIterator = expected.iterator();
                        int found = 0;
                        while (true) {
                            if (!expectedIterator.hasNext()) {
                                found = -1;
                                break;
                            }
                            // Each expected entry is tested with StringsKt.p against the word
                            // reduced by trimToLetters. found ends as the position of the first
                            // entry that passes, or -1 if none does.
                            if (StringsKt.p((String) expectedIterator.next(), AnswerRevealKt.trimToLetters(word.getWord()))) {
                                break;
                            }
                            found++;
                        }
                        // each expected word is matched only once
                        if (found >= 0) {
                            // Removing by index shifts the later entries, so a repeated word can
                            // only match entries still left. remove throws
                            // UnsupportedOperationException if the caller passed an unmodifiable
                            // list.
                            expected.remove(found);
                            color = colors.checkedCorrectText;
                        } else {
                            color = colors.checkedIncorrectText;
                        }
                    } else {
                        color = this.defaultColor;
                    }
                } else {
                    color = this.defaultColor;
                }
                // Locale.ROOT keeps the key independent of the device locale, e.g. "I" lowers to
                // "i" even under Turkish rules.
                String key = word.getWord().toLowerCase(Locale.ROOT);
                ArrayList pairs;
                if (showTranslations && noLetters == 0) {
                    // A missing key gives null and so no pairs. Values found must be lists of
                    // lists, or the casts fail.
                    Iterable entries = (List) translations.get(key);
                    if (entries != null) {
                        pairs = new ArrayList<>();
                        for (List entry : (Iterable<List>) entries) {
                            Pair pair;
                            // Entries with fewer than two items are dropped, and items after the
                            // second are ignored. For example, [a, b, c] becomes Pair(a, b) and
                            // [a] is skipped.
                            if (entry.size() >= 2) {
                                Object first = entry.get(0);
                                Object second = entry.get(1);
                                pair = new Pair<>(first, second);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                pairs.add(pair);
                            }
                        }
                        // An all-dropped result becomes null, so every later check only needs to
                        // test pairs for null.
                        if (pairs.isEmpty()) {
                            pairs = null;
                        }
                    } else {
                        pairs = null;
                    }
                } else {
                    pairs = null;
                }
                Integer selected = selectedIndex;
                int isSelected;
                // A null selectedIndex selects no word, and only the word at the equal position is
                // marked.
                if (selected != null && selected.intValue() == index) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                Modifier.Companion companion = Modifier.Companion.d;
                Modifier padded = PaddingKt.h(companion, 4.0F, 0.0F, 2);
                Modifier decoration;
                // Selection takes priority over the translation divider: a selected word with
                // pairs gets only the background.
                if (isSelected != 0) {
                    decoration = BackgroundKt.b(companion, studyTextColors.inputTextBackground, RoundedCornerShapeKt.a(4.0F));
                } else if (pairs != null) {
                    long dividerColor = colors.divider;
                    decoration = DrawModifierKt.b(companion, new ColorDrawLambda((byte) 1, dividerColor));
                } else {
                    decoration = companion;
                }
                // Padding comes first in the chain, then the background or divider, then the
                // position callback and the click handler.
                Modifier modifier = padded.then(decoration);
                // The SentenceWordsLambda2 is rebuilt and passed to composer.t when
                // composer.d(index) is true or composer.D() returns Composer.Companion.a.
                // Otherwise the instance from composer.D() is reused.
                boolean indexChanged = composer.d(index);
                Object boundsCallback = composer.D();
                SnapshotStateMap bounds = wordBounds;
                Object empty = Composer.Companion.a;
                if (indexChanged || boundsCallback == empty) {
                    boundsCallback = new SentenceWordsLambda2(bounds, index, (byte) 0);
                    composer.t(boundsCallback);
                }
                Modifier positioned = OnGloballyPositionedModifierKt.a(modifier, (Function1) boundsCallback);
                Modifier clickable;
                if (pairs != null) {
                    composer.W(108739507);
                    Object source = composer.D();
                    if (source == empty) {
                        source = InteractionSourceKt.a();
                        composer.t(source);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) source;
                    boolean indexChangedAgain = composer.d(index);
                    Function4 wordClick = onWordClick;
                    // The action is rebuilt when any of index, onWordClick or pairs is flagged.
                    // pairs is a new ArrayList on every pass, and the SentenceWordsLambda4
                    // captures the index, wordBounds, onWordClick and pairs.
                    boolean invalid = indexChangedAgain | composer.V(wordClick) | composer.F(pairs);
                    Object clickAction = composer.D();
                    if (invalid || clickAction == empty) {
                        SentenceWordsLambda4 action = new SentenceWordsLambda4((byte) 0, index, bounds, wordClick, pairs);
                        composer.t(action);
                        clickAction = action;
                    }
                    // Both branches build the click modifier with the same arguments apart from
                    // the action, so every word is clickable and only the target differs.
                    clickable = ClickableKt.a(companion, interactionSource, null, false, null, (Function0) clickAction, 28);
                    composer.Q();
                } else {
                    // Words without pairs get a SentenceWordsLambda5 over onClick. Its only input
                    // is onClick, so it is rebuilt only when composer.V(onClick) is true or the
                    // slot is empty.
                    composer.W(109404643);
                    Object source = composer.D();
                    if (source == empty) {
                        source = InteractionSourceKt.a();
                        composer.t(source);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) source;
                    Function0 click = onClick;
                    boolean invalid = composer.V(click);
                    Object clickAction = composer.D();
                    if (invalid || clickAction == empty) {
                        clickAction = new SentenceWordsLambda5(click, (byte) 0);
                        composer.t(clickAction);
                    }
                    clickable = ClickableKt.a(companion, interactionSource, null, false, null, (Function0) clickAction, 28);
                    composer.Q();
                }
                Modifier textModifier = positioned.then(clickable);
                FontFamily family = ThemeKt.getQuinaryFontFamily();
                long fontSize = TextUnitKt.d(18);
                // Selection replaces the colour last, after any expectedWords match has already
                // removed its entry. A selected word still uses up a match.
                if (isSelected != 0) {
                    color = Color.c;
                }
                // The Text receives the chosen string, the full modifier chain, the final colour,
                // a size from TextUnitKt.d(18) and the quinary font family.
                TextKt.b(displayed, textModifier, color, null, fontSize, null, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                // nextIndex was taken before the word was handled, so index keeps the word's
                // position throughout the body, including inside the callbacks it builds.
                index = nextIndex;
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
