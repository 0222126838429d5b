/*
 * Turns a tap on laid-out text into a translation lookup. It maps the tap position to a character
 * offset, finds the word whose range holds that offset, and looks that word up in translationMap
 * after lowercasing it with Locale.ROOT. When at least one usable translation pair exists, it
 * reports the pairs, an anchor position and the word index through onTranslationFound. Every other
 * outcome goes to onNotFound, and nothing is reported at all while the shared layout result is
 * still null.
 */
package com.dalrivan.speakly.feature.livesituation.ui;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntProgression;

public final class WordTapHandler implements Function1<Offset, Unit> {
   public final List words;
   public final Map translationMap;
   public final MutableState layoutResultState;
   public final MutableFloatState scrollOffsetState;
   /**
    * Receives the pair list, the two anchor coordinates and the word index. It may be null, in
    * which case a found translation produces no callback.
    */
   public final Function4 onTranslationFound;
   /**
    * May be null, in which case misses produce no callback.
    */
   public final Function0 onNotFound;

   public WordTapHandler(List words, Map translationMap, Function4 onTranslationFound, Function0 onNotFound, MutableState layoutResult, MutableFloatState scrollOffset) {
      this.words = words;
      this.translationMap = translationMap;
      this.onTranslationFound = onTranslationFound;
      this.onNotFound = onNotFound;
      this.layoutResultState = layoutResult;
      this.scrollOffsetState = scrollOffset;
   }

   @Override
   public final Unit invoke(Offset offset) {
      List characterNames = ChatBubbleKt.getCharacterNames();
      TextLayoutResult layoutResult = (TextLayoutResult) this.layoutResultState.getValue();
      if (layoutResult == null) {
         return Unit.INSTANCE;
      }
      MultiParagraph paragraph = layoutResult.getMultiParagraph();
      int tappedOffset = LsWordTextKt.offsetAt(layoutResult, offset);
      List words = this.words;
      Iterator iterator = words.iterator();
      // Index of the word containing the tapped character, or -1
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }
         IntProgression range = ((WordInfo) iterator.next()).getRange();
         int first = range.getFirst();
         if (tappedOffset <= range.getLast() && first <= tappedOffset) {
            break;
         }
         index++;
      }

      Function0 onNotFound = this.onNotFound;
      if (index != -1) {
         WordInfo info = (WordInfo) words.get(index);
         String key = info.getWord().toLowerCase(Locale.ROOT);
         List translations = (List) this.translationMap.get(key);
         if (translations != null && !translations.isEmpty()) {
            ArrayList pairs = new ArrayList<>();
            for (List entry : (List<List>) translations) {
               Pair pair;
               // Entries with fewer than two elements are dropped, and any elements after the
               // second are ignored.
               if (entry.size() >= 2) {
                  Object source = entry.get(0);
                  Object target = entry.get(1);
                  pair = new Pair<>(source, target);
               } else {
                  pair = null;
               }
               if (pair != null) {
                  pairs.add(pair);
               }
            }

            // A word whose entries are all too short counts as not found, the same as a missing
            // key or an empty list.
            if (!pairs.isEmpty()) {
               // The anchor is taken from the line that holds the word's first character, shifted
               // by the current scroll value read from shared state.
               int line = paragraph.getLineForOffset(info.getRange().getFirst());
               FloatState scrollOffset = this.scrollOffsetState;
               float scrollX = scrollOffset.getFloatValue();
               float x = paragraph.getLineTop(line) + scrollX;
               float scrollY = scrollOffset.getFloatValue();
               float y = paragraph.getLineBottom(line) + scrollY;
               Function4 onTranslationFound = this.onTranslationFound;
               if (onTranslationFound != null) {
                  onTranslationFound.invoke(pairs, x, y, index);
               }
            } else if (onNotFound != null) {
               onNotFound.invoke();
            }
         } else if (onNotFound != null) {
            onNotFound.invoke();
         }
      } else if (onNotFound != null) {
         onNotFound.invoke();
      }

      return Unit.INSTANCE;
   }
}
