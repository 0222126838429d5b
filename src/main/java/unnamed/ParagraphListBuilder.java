/*
 * Fills a LazyListScope with an optional header followed by one entry per paragraph. The header,
 * built from the colors, subtitle and title, is added before the paragraph entries, so it sits at
 * the top of the list. Paragraph entries are registered in one call that takes the list size and
 * three lambdas, all sharing the same paragraph list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors;
import com.dalrivan.speakly.feature.listeningexercise.LeTab;
import com.dalrivan.speakly.feature.listeningexercise.ui.ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x1;
import com.dalrivan.speakly.feature.listeningexercise.ui.ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x2;
import com.dalrivan.speakly.feature.listeningexercise.ui.ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ParagraphListBuilder implements Function1 {
   public final List paragraphs;
   public final String title;
   /**
    * Passed unchanged to the per-paragraph content together with the tab, colors and click
    * callback.
    */
   public final int highlightedIndex;
   public final String subtitle;
   public final LeTab tab;
   public final ExploreColors colors;
   public final Function1 onParagraphClick;

   public ParagraphListBuilder(String title, List paragraphs, ExploreColors colors, String subtitle, int highlightedIndex, LeTab tab, Function1 onParagraphClick) {
      this.title = title;
      this.paragraphs = paragraphs;
      this.colors = colors;
      this.subtitle = subtitle;
      this.highlightedIndex = highlightedIndex;
      this.tab = tab;
      this.onParagraphClick = onParagraphClick;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      LazyListScope scope = (LazyListScope)scopeArg;
      String title = this.title;
      ExploreColors colors = this.colors;
      // The header item is only added when the title has visible text.
      if (!StringsKt.x(title)) {
         PracticeFeedbackContent header = new PracticeFeedbackContent(colors, this.subtitle, title, (byte)16);
         ComposableLambdaImpl headerContent = new ComposableLambdaImpl(206889364, true, header);
         LazyListScope.h(scope, (Object)null, headerContent, 3);
      }

      // The key factory with id 18 goes only to the key lambda, which also receives the paragraph
      // list.
      NavDisplayState keyFactory = new NavDisplayState((byte)18);
      List paragraphs = this.paragraphs;
      // The count is read once here; an empty list gives 0, leaving at most the header.
      int size = paragraphs.size();
      ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x1 keyLambda = new ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x1(keyFactory, paragraphs);
      ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x2 contentTypeLambda = new ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x2(paragraphs);
      // The item lambda receives the paragraph list twice, in its first and third positions, along
      // with highlightedIndex, tab, colors and the click callback.
      ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x3 itemContent = new ParagraphContentParagraphContentLambdaInlinedItemsIndexedDefaultClosure6x0x3(paragraphs, this.highlightedIndex, paragraphs, this.tab, colors, this.onParagraphClick);
      scope.a(size, (Function1)keyLambda, (Function1)contentTypeLambda, new ComposableLambdaImpl(2039820996, true, itemContent));
      return Unit.INSTANCE;
   }
}
