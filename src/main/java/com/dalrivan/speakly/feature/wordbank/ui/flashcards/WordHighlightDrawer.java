/*
 * Draw-behind callback for a review card's text; it reads the current TextLayoutResult from
 * textLayoutState and draws nothing while that is null. With showTranslations on, it first paints
 * a rounded highlight behind the selected word, then a dotted underline under every other word
 * whose lowercase form is a key of the card's word translations. With it off, it draws a solid bar
 * under each word marked isHidden. Every mark is drawn per text line, so a wrapped word gets one
 * rectangle or dotted segment on each line from its first character's line to its last's.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

public final class WordHighlightDrawer implements Function1 {
    public final boolean showTranslations;
    public final List wordInfos;
    public final long highlightColor;
    public final long underlineColor;
    public final MutableState textLayoutState;
    public final MutableState selectedWordIndex;
    public final WordBankReviewCard reviewCard;
    public final long translationColor;

    public WordHighlightDrawer(boolean showTranslations, List wordInfos, long highlightColor, long underlineColor, MutableState textLayoutState, MutableState selectedWordIndex, WordBankReviewCard reviewCard, long translationColor) {
        this.showTranslations = showTranslations;
        this.wordInfos = wordInfos;
        this.highlightColor = highlightColor;
        this.underlineColor = underlineColor;
        this.textLayoutState = textLayoutState;
        this.selectedWordIndex = selectedWordIndex;
        this.reviewCard = reviewCard;
        this.translationColor = translationColor;
    }

    // Offsets, sizes and corner radii are passed as two floats packed into one long (high bits x, low bits y)
    @Override
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        TextLayoutResult textLayoutResult = (TextLayoutResult) this.textLayoutState.getValue();
        if (textLayoutResult == null) {
            return Unit.INSTANCE;
        }
        MultiParagraph multiParagraph = textLayoutResult.b;
        Integer selectedIndex = (Integer) this.selectedWordIndex.getValue();
        boolean showTranslations = this.showTranslations;
        List wordInfos = this.wordInfos;
        // The highlight needs both a selected index and showTranslations. An index outside 0 until
        // wordInfos.size() draws nothing rather than failing.
        if (selectedIndex != null && showTranslations) {
            int wordCount = wordInfos.size();
            int index = selectedIndex;
            if (index >= 0 && index < wordCount) {
                IntProgression range = ((WordInfo) wordInfos.get(selectedIndex)).range;
                float paddingX = drawBehind.E1(3.0F);
                // The vertical padding is negative, so the highlight is shorter than the line.
                // With E1 giving 3 and -3, a segment from x 10 to 50 on a line spanning y 0 to 20
                // becomes a rectangle at (7, 3) sized 46 by 14.
                float paddingY = drawBehind.E1(-3.0F);
                float cornerRadius = drawBehind.E1(4.0F);
                int start = range.d;
                int end = range.e;
                int firstLine = multiParagraph.d(start);
                int lastLine = multiParagraph.d(end);
                // Lines come from multiParagraph.d of the word's first and last index. On the
                // first line the left edge is measured at range.d, and on the last line the right
                // edge at end + 1, one past range.e. Lines in between use h(line) and i(line). If
                // firstLine exceeds lastLine the word is skipped.
                if (firstLine <= lastLine) {
                    int line = firstLine;
                    while (true) {
                        float left = line == firstLine ? textLayoutResult.f(range.d, true) : textLayoutResult.h(line);
                        float right = line == lastLine ? textLayoutResult.f(end + 1, true) : textLayoutResult.i(line);
                        float top = multiParagraph.f(line);
                        float bottom = multiParagraph.b(line);
                        int leftBits = Float.floatToRawIntBits(left - paddingX);
                        int topBits = Float.floatToRawIntBits(top - paddingY);
                        long rectSize = (long) Float.floatToRawIntBits(2.0F * paddingX + (right - left)) << 32
                                | Float.floatToRawIntBits(2.0F * paddingY + (bottom - top)) & 0xffffffffL;
                        long radiusX = Float.floatToRawIntBits(cornerRadius);
                        int radiusYBits = Float.floatToRawIntBits(cornerRadius);
                        DrawScope.O0(drawBehind, this.highlightColor, (long) leftBits << 32 | topBits & 0xffffffffL,
                                rectSize, radiusX << 32 | radiusYBits & 0xffffffffL, null, 240);
                        if (line == lastLine) {
                            break;
                        }
                        line++;
                    }
                }
            }
        }
        if (showTranslations) {
            ArrayList translatedWords = new ArrayList<>();
            Iterator iterator = wordInfos.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = i + 1;
                // i goes negative only on int overflow of the running index, which calls
                // CollectionsKt.c0() and throws.
                if (i < 0) {
                    CollectionsKt.c0();
                    throw null;
                }
                WordInfo wordInfo = (WordInfo) next;
                Map<String, List<List<String>>> wordTranslations = this.reviewCard.getWordTranslations();
                // The lookup key is the word lowercased with Locale.ROOT, so matching does not
                // depend on the device locale. The word at the selected index is left out, so it
                // gets at most the highlight and never a dotted line.
                String lowerCase = wordInfo.word.toLowerCase(Locale.ROOT);
                if (wordTranslations.containsKey(lowerCase) && (selectedIndex == null || i != selectedIndex.intValue())) {
                    translatedWords.add(next);
                }
                i = nextIndex;
            }
            float strokeWidth = drawBehind.E1(2.0F);
            float dashLength = drawBehind.E1(0.5F);
            float gapLength = drawBehind.E1(4.0F);
            float bottomOffset = drawBehind.E1(4.0F);
            float halfStroke = strokeWidth / 2.0F;
            Iterator translatedIterator = translatedWords.iterator();
            while (translatedIterator.hasNext()) {
                WordInfo wordInfo = (WordInfo) translatedIterator.next();
                IntProgression range = wordInfo.range;
                int end = range.e;
                int start = range.d;
                int afterEnd = end + 1;
                int firstLine = multiParagraph.d(start);
                int lastLine = multiParagraph.d(range.e);
                if (firstLine <= lastLine) {
                    int line = firstLine;
                    while (true) {
                        // Each segment is inset by half the stroke width at both ends. A segment
                        // whose inset leaves no positive width is skipped.
                        float left = (line == firstLine ? textLayoutResult.f(start, true) : textLayoutResult.h(line)) + halfStroke;
                        float right = (line == lastLine ? textLayoutResult.f(afterEnd, true) : textLayoutResult.i(line)) - halfStroke;
                        if (!(left >= right)) {
                            // The dots sit half a stroke plus bottomOffset above the line bottom.
                            float y = multiParagraph.b(line) - halfStroke - bottomOffset;
                            float width = right - left;
                            float step = dashLength + gapLength;
                            // The count is how many dash-plus-gap steps fit once one gap is added
                            // back, truncated and at least 1. With dash 0.5, gap 4 and width 20,
                            // (20 + 4) / 4.5 = 5.33 gives 5 dashes spanning 4 × 4 + 5 × 0.5 =
                            // 18.5, so the first dash starts 0.75 from left.
                            int dashCount = (int) ((width + gapLength) / step);
                            if (dashCount < 1) {
                                dashCount = 1;
                            }
                            // Center the dotted line under the word
                            float x = (width - ((dashCount - 1) * gapLength + dashCount * dashLength)) / 2.0F + left;
                            int dash = 0;
                            while (dash < dashCount) {
                                long startX = Float.floatToRawIntBits(x);
                                int startYBits = Float.floatToRawIntBits(y);
                                long endOffset = (long) Float.floatToRawIntBits(x + dashLength) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL;
                                // Each dash is a horizontal line from x to x + dashLength at
                                // height y, drawn with strokeWidth.
                                DrawScope.B0(drawBehind, this.translationColor, startX << 32 | startYBits & 0xffffffffL, endOffset, strokeWidth, 1, null, 480);
                                dash++;
                                x += step;
                            }
                        }
                        if (line == lastLine) {
                            break;
                        }
                        line++;
                    }
                }
            }
        } else {
            // Hidden words are chosen by isHidden alone; translations and the selected index play
            // no part in this branch.
            ArrayList hiddenWords = new ArrayList<>();
            Iterator iterator = wordInfos.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((WordInfo) next).isHidden) {
                    hiddenWords.add(next);
                }
            }
            float barHeight = drawBehind.E1(3.0F);
            float bottomOffset = drawBehind.E1(8.0F);
            Iterator hiddenIterator = hiddenWords.iterator();
            while (hiddenIterator.hasNext()) {
                WordInfo wordInfo = (WordInfo) hiddenIterator.next();
                IntProgression range = wordInfo.range;
                int end = range.e;
                int start = range.d;
                int afterEnd = end + 1;
                int firstLine = multiParagraph.d(start);
                int lastLine = multiParagraph.d(range.e);
                if (firstLine <= lastLine) {
                    int line = firstLine;
                    while (true) {
                        float left = line == firstLine ? textLayoutResult.f(start, true) : textLayoutResult.h(line);
                        float right = line == lastLine ? textLayoutResult.f(afterEnd, true) : textLayoutResult.i(line);
                        // The bar's top is barHeight plus bottomOffset above the line bottom, so
                        // with values 3 and 8 on a line ending at 40 the bar spans 29 to 32.
                        // Unlike the dotted line, it is not inset at the ends.
                        float barTop = multiParagraph.b(line) - barHeight - bottomOffset;
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(barTop) & 0xffffffffL;
                        long barSize = (long) Float.floatToRawIntBits(right - left) << 32
                                | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                        DrawScope.G(drawBehind, this.underlineColor, topLeft, barSize, 0.0F, null, null, 120);
                        if (line == lastLine) {
                            break;
                        }
                        line++;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
