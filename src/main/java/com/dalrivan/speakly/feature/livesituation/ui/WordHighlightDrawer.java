/*
 * Draws word underlines over laid-out text: a solid line in highlightColor under the selected
 * word, and a dotted line in underlineColor under every other word whose lowercased text is a key
 * of translationMap. It reads the latest layout result from shared state on each call and draws
 * nothing while that result is null. Both passes walk a word's lines, from the one holding its
 * first character to the one holding its last. For each line they ask
 * ChatBubbleKt.calculateLineLayout for a segment and skip any line for which it returns null.
 */
package com.dalrivan.speakly.feature.livesituation.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

public final class WordHighlightDrawer implements Function1 {
   /**
    * Index into words of the selected word, or null when no word is selected.
    */
   public final Integer selectedIndex;
   public final List words;
   public final long highlightColor;
   public final MutableState layoutResultState;
   /**
    * Keys are compared against words lowercased with Locale.ROOT, so only lowercase keys can ever
    * match.
    */
   public final Map translationMap;
   public final long underlineColor;

   public WordHighlightDrawer(Integer selectedIndex, List words, long highlightColor, MutableState layoutResult, Map translationMap, long underlineColor) {
      this.selectedIndex = selectedIndex;
      this.words = words;
      this.highlightColor = highlightColor;
      this.layoutResultState = layoutResult;
      this.translationMap = translationMap;
      this.underlineColor = underlineColor;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawScope scope = (DrawScope) arg;
      List characterNames = ChatBubbleKt.characterNames;
      TextLayoutResult layoutResult = (TextLayoutResult) this.layoutResultState.getValue();
      if (layoutResult == null) {
         return Unit.INSTANCE;
      }
      MultiParagraph paragraph = layoutResult.getMultiParagraph();
      float strokeWidth = scope.E1(2.0F);
      float halfStroke = strokeWidth / 2.0F;
      float dotLength = scope.E1(0.5F);
      float dotGap = scope.E1(4.0F);
      // Each dot starts one step after the previous one, so every dot is dotLength long and is
      // followed by dotGap of empty space.
      float dotStep = dotLength + dotGap;
      Integer selectedIndex = this.selectedIndex;
      List words = this.words;
      // Solid underline below the selected word, one segment per line it spans
      if (selectedIndex != null) {
         int size = words.size();
         int index = selectedIndex;
         // An index outside words draws no solid line; it also matches no position in the loop
         // below, so every translated word then gets dots.
         if (index >= 0 && index < size) {
            IntProgression range = ((WordInfo) words.get(selectedIndex)).range;
            int last = range.getLast();
            int first = range.getFirst();
            // One past the inclusive range end; it is used for the right bound on the word's last
            // line.
            int endOffset = last + 1;
            int firstLine = paragraph.d(first);
            int lastLine = paragraph.d(last);
            if (firstLine <= lastLine) {
               int line = firstLine;
               while (true) {
                  // On the first line the left bound comes from the word's first offset, and on
                  // the last line the right bound comes from endOffset. Lines in between take both
                  // bounds from the line index alone.
                  Triple segment = ChatBubbleKt.calculateLineLayout(halfStroke, dotGap, dotStep, dotLength,
                        line == firstLine ? layoutResult.f(first, true) : layoutResult.h(line),
                        line == lastLine ? layoutResult.f(endOffset, true) : layoutResult.i(line));
                  if (segment != null) {
                     float x = ((Number) segment.getFirst()).floatValue();
                     float width = ((Number) segment.getSecond()).floatValue();
                     // Raised by half the stroke so the line's full thickness ends at the line
                     // value instead of straddling it.
                     float y = paragraph.b(line) - halfStroke;
                     // Offsets are packed as x in the high and y in the low 32 bits
                     long start = (long) Float.floatToRawIntBits(x) << 32
                           | Float.floatToRawIntBits(y) & 0xffffffffL;
                     long end = (long) Float.floatToRawIntBits(x + width) << 32
                           | Float.floatToRawIntBits(y) & 0xffffffffL;
                     // start and end share y, so the segment is horizontal and spans the returned
                     // width.
                     DrawScope.B0(scope, this.highlightColor, start, end, strokeWidth, 1, null, 480);
                  }
                  if (line == lastLine) {
                     break;
                  }
                  line++;
               }
            }
         }
      }

      ArrayList marked = new ArrayList<>();
      Iterator iterator = words.iterator();
      int position = 0;
      while (iterator.hasNext()) {
         Object word = iterator.next();
         int next = position + 1;
         // Guards the running index against int overflow before it is compared with selectedIndex.
         if (position < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         String key = ((WordInfo) word).word.toLowerCase(Locale.ROOT);
         // The selected word is excluded so it gets only the solid underline, with no dots drawn
         // on top.
         if (this.translationMap.containsKey(key) && (selectedIndex == null || position != selectedIndex.intValue())) {
            marked.add(word);
         }
         position = next;
      }

      // Dotted underline below every other word that has a translation
      for (WordInfo info : (ArrayList<WordInfo>) marked) {
         IntProgression range = info.range;
         int last = range.getLast();
         int first = range.getFirst();
         int endOffset = last + 1;
         int firstLine = paragraph.d(first);
         int lastLine = paragraph.d(last);
         if (firstLine <= lastLine) {
            int line = firstLine;
            while (true) {
               Triple segment = ChatBubbleKt.calculateLineLayout(halfStroke, dotGap, dotStep, dotLength,
                     line == firstLine ? layoutResult.f(first, true) : layoutResult.h(line),
                     line == lastLine ? layoutResult.f(endOffset, true) : layoutResult.i(line));
               if (segment != null) {
                  float x = ((Number) segment.getFirst()).floatValue();
                  // Example: with x at 10, dotLength 1, dotGap 4 and a count of 3, the dots span
                  // 10–11, 15–16 and 20–21.
                  int dotCount = ((Number) segment.getThird()).intValue();
                  float y = paragraph.b(line) - halfStroke;
                  for (int dot = 0; dot < dotCount; dot++) {
                     int xBits = Float.floatToRawIntBits(x);
                     int yBits = Float.floatToRawIntBits(y);
                     long end = (long) Float.floatToRawIntBits(x + dotLength) << 32
                           | Float.floatToRawIntBits(y) & 0xffffffffL;
                     DrawScope.B0(scope, this.underlineColor, (long) xBits << 32 | yBits & 0xffffffffL, end,
                           strokeWidth, 1, null, 480);
                     x += dotStep;
                  }
               }
               if (line == lastLine) {
                  break;
               }
               line++;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
