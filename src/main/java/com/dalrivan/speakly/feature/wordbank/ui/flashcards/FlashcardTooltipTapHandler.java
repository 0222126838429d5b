/*
 * Handles a tap on a flashcard's text. It ignores the tap when tooltips are off or no text layout
 * has been stored yet. Otherwise it finds the word whose character range holds the tapped offset,
 * looks up that word's translations on the review card and parses them into pairs. If there are
 * pairs, it publishes the word's index and a FlashcardTooltipState built from them and from values
 * read for the word's line; in every other case it clears both. The three MutableState fields are
 * shared with whoever built the handler: layoutResultState is only read, while
 * selectedWordIndexState and tooltipState are written together on every path past the early
 * returns.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

/**
 * Implementing Function1 lets an instance be used wherever a function from Offset to Unit is
 * expected; all fields are final and set once in the constructor.
 */
public final class FlashcardTooltipTapHandler implements Function1<Offset, Unit> {
    /**
     * When false, every tap returns at once and leaves any current selection and tooltip as they
     * are.
     */
    public final boolean $tooltipsEnabled;
    public final MutableState<TextLayoutResult> $layoutResultState;
    /**
     * List order decides ties: the first word whose range contains the tap wins, and its position
     * in this list is the value stored in selectedWordIndexState.
     */
    public final List<WordInfo> $wordInfos;
    public final MutableState<Integer> $selectedWordIndexState;
    public final MutableState<FlashcardTooltipState> $tooltipState;
    public final WordBankReviewCard $reviewCard;

    public FlashcardTooltipTapHandler(boolean tooltipsEnabled, List<WordInfo> wordInfos, WordBankReviewCard reviewCard, MutableState<TextLayoutResult> layoutResultState, MutableState<Integer> selectedWordIndexState, MutableState<FlashcardTooltipState> tooltipState) {
        this.$tooltipsEnabled = tooltipsEnabled;
        this.$wordInfos = wordInfos;
        this.$reviewCard = reviewCard;
        this.$layoutResultState = layoutResultState;
        this.$selectedWordIndexState = selectedWordIndexState;
        this.$tooltipState = tooltipState;
    }

    @Override
    public final Unit invoke(Offset offset) {
        if (!this.$tooltipsEnabled) {
            return Unit.INSTANCE;
        } else {
            TextLayoutResult localTextLayoutResult = (TextLayoutResult)this.$layoutResultState.getValue();
            // A null layout means nothing has been stored yet, so the tap is dropped without
            // clearing state.
            if (localTextLayoutResult == null) {
                return Unit.INSTANCE;
            } else {
                MultiParagraph localMultiParagraph = localTextLayoutResult.getMultiParagraph();
                // character offset under the tapped position
                final int clickPos = localMultiParagraph.g(offset.a);
                Iterator localIterator = this.$wordInfos.iterator();
                int i = 0;
                // Stays -1 when the scan finds no word; that sentinel selects the clearing branch
                // below.
                int matchIndex = -1;

                while(localIterator.hasNext()) {
                    WordInfo wordInfo = (WordInfo)localIterator.next();
                    IntProgression wordRange = wordInfo.range;
                    int rangeFirst = wordRange.getFirst();
                    // Both ends are inclusive: a word with range 4..8 matches taps at offsets 4
                    // through 8, while offset 9 matches only if a later range covers it.
                    if (clickPos <= wordRange.getLast() && rangeFirst <= clickPos) {
                        matchIndex = i;
                        break;
                    }

                    ++i;
                }

                // A tap outside every word clears the selection and tooltip, so tapping empty text
                // closes an open tooltip.
                if (matchIndex == -1) {
                    this.$selectedWordIndexState.setValue(null);
                    this.$tooltipState.setValue(null);
                } else {
                    WordInfo clickedInfo = (WordInfo)this.$wordInfos.get(matchIndex);
                    // Locale.ROOT keeps the lowercasing independent of the device locale (the
                    // Turkish dotted and dotless I, for example); a map key holding any uppercase
                    // letter can never match.
                    String lookupKey = clickedInfo.token.toLowerCase(Locale.ROOT);
                    // A word missing from the map gives null, which is handled the same as an
                    // empty list: both selection and tooltip are cleared.
                    List translationsRaw = (List)this.$reviewCard.getWordTranslations().get(lookupKey);
                    if (translationsRaw != null && !translationsRaw.isEmpty()) {
                        Iterable translationEntries = (Iterable)translationsRaw;
                        ArrayList parsedPairs = new ArrayList();
                        Iterator entryIterator = translationEntries.iterator();

                        // entries with fewer than two texts are skipped
                        while(entryIterator.hasNext()) {
                            List entry = (List)entryIterator.next();
                            Pair pair;
                            // Only the first two items are used, in order: the entry ["casa",
                            // "house", "noun"] becomes Pair("casa", "house"), and "noun" is
                            // dropped.
                            if (entry.size() >= 2) {
                                Object targetText = entry.get(0);
                                Object nativeText = entry.get(1);
                                pair = new Pair<>(targetText, nativeText);
                            } else {
                                pair = null;
                            }

                            if (pair != null) {
                                parsedPairs.add(pair);
                            }
                        }

                        List parsedTranslations = parsedPairs;
                        // If every entry was too short, the word is treated as untranslated, so a
                        // tooltip is never published with an empty list.
                        if (parsedTranslations.isEmpty()) {
                            this.$selectedWordIndexState.setValue(null);
                            this.$tooltipState.setValue(null);
                        } else {
                            this.$selectedWordIndexState.setValue(matchIndex);
                            // The position values come from the word's first character offset, not
                            // from the tap, so a tap anywhere inside one word yields the same
                            // tooltip state.
                            int line = localMultiParagraph.d(clickedInfo.range.getFirst());
                            float topCenter = localMultiParagraph.f(line);
                            float bottomCenter = localMultiParagraph.b(line);
                            FlashcardTooltipState state = new FlashcardTooltipState(parsedTranslations, topCenter, bottomCenter);
                            this.$tooltipState.setValue(state);
                        }
                    } else {
                        this.$selectedWordIndexState.setValue(null);
                        this.$tooltipState.setValue(null);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
