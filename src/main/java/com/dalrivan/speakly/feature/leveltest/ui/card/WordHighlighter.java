/*
 * Draw block that underlines the hidden words of a laid-out text. On every draw it reads the
 * latest TextLayoutResult from the shared MutableState, which the text's layout step is expected
 * to fill; until that happens nothing is drawn. Words with isHidden set are collected first, then
 * each one's character range is split by text line, and one filled rectangle is drawn per line the
 * word touches, always in the single highlight colour. The rectangle's height and its distance
 * from the line's b value come from the constants 3 and 8, passed through the scope's E1 first, so
 * they stay the same for every word and line.
 */
package com.dalrivan.speakly.feature.leveltest.ui.card;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

public final class WordHighlighter implements Function1 {
    public final List<WordInfo> $wordInfos;
    public final long $highlightColor;
    public final MutableState<TextLayoutResult> $textLayout;

    public WordHighlighter(List<WordInfo> $wordInfos, long $highlightColor, MutableState<TextLayoutResult> $textLayout) {
        this.$wordInfos = $wordInfos;
        this.$highlightColor = $highlightColor;
        this.$textLayout = $textLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        TextLayoutResult layout = (TextLayoutResult) this.$textLayout.getValue();
        // No layout yet, as on the very first frame, means nothing to measure against, so the draw
        // does nothing.
        if(layout == null) {
            return Unit.INSTANCE;
        }
        MultiParagraph multiParagraph = layout.b;
        ArrayList arrayList = new ArrayList();
        for(Object item : this.$wordInfos) {
            if(((WordInfo)item).isHidden) {
                arrayList.add(item);
            }
        }

        float underlineHeight = scope.E1(3f);
        float underlineOffset = scope.E1(8f);
        // One underline rectangle per text line that a hidden word spans
        for(Object entry : arrayList) {
            WordInfo wordInfo = (WordInfo)entry;
            IntProgression wordRange = wordInfo.range;
            int rangeStart = wordRange.d;
            int rangeEnd = wordRange.e;
            int startLine = multiParagraph.d(rangeStart);
            int endLine = multiParagraph.d(rangeEnd);
            // When startLine exceeds endLine nothing is drawn for that word; otherwise every line
            // from startLine to endLine is visited once.
            if(startLine <= endLine) {
                int line = startLine;
                while(true) {
                    float left = line == startLine ? layout.f(wordRange.d, true) : layout.h(line);
                    // The range end is treated as the word's last character, so the right edge is
                    // measured at the position just after it.
                    float right = line == endLine ? layout.f(rangeEnd + 1, true) : layout.i(line);
                    // The rectangle starts underlineHeight plus underlineOffset above the line's b
                    // value and extends underlineHeight downward, leaving an underlineOffset gap.
                    float bottom = multiParagraph.b(line) - underlineHeight - underlineOffset;
                    // Packs two floats into one long, the first in the high 32 bits and the second
                    // in the low 32, the layout Compose uses for Offset and Size values.
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL;
                    long size = (long) Float.floatToRawIntBits(right - left) << 32 | Float.floatToRawIntBits(underlineHeight) & 0xFFFFFFFFL;
                    DrawScope.G(scope, this.$highlightColor, topLeft, size, 0.0F, null, null, 120);
                    if(line == endLine) {
                        break;
                    }

                    ++line;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
