/*
 * Builds lazy list content: given a LazyListScope, it calls items with one entry per element of
 * the captured list. The key, content-type and composable closures passed to items each receive
 * the list. Kind 0 sets up the grammar screen items with a RouteFunctionDispatcher, then calls
 * LazyListScope.h with the "no_topic" key and a fixed composable. Any other kind sets up the
 * uncompleted section items with a ModeMapper. In both cases itemAction is handed only to the
 * composable closure.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.explore.ui.UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x2;
import com.dalrivan.speakly.feature.explore.ui.UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x3;
import com.dalrivan.speakly.feature.explore.ui.UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x4;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.ComposableSingletons$GrammarScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x1;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x2;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilder implements Function1 {
  public final byte kind;
  public final List entries;
  public final Function1 itemAction;

  public LazyListBuilder(List list, Function1 function1, byte b) {
    this.kind = b;
    this.entries = list;
    this.itemAction = function1;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    byte b = this.kind;
    Function1 function1 = this.itemAction;
    List list = this.entries;
    LazyListScope lazyListScope = (LazyListScope) obj;
    if (b != 0) {
      // getClass throws NullPointerException for a null scope.
      lazyListScope.getClass();
      // The count is list.size(), so a three-element list yields three entries and an empty list
      // none.
      lazyListScope.items(list.size(), new UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x2(new ModeMapper((byte) 27), list), new UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x3(list), new ComposableLambdaImpl(802480018, true, new UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x4(list, function1)));
      return Unit.INSTANCE;
    }
    lazyListScope.getClass();
    RouteFunctionDispatcher routeFunctionDispatcher = new RouteFunctionDispatcher((byte) 2);
    // Here too the count is list.size(); the "no_topic" call that follows runs even when the list
    // is empty.
    lazyListScope.items(list.size(), new GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x1(routeFunctionDispatcher, list), new GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x2(list), new ComposableLambdaImpl(2039820996, true, new GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x3(list, list, function1)));
    LazyListScope.h(lazyListScope, "no_topic", ComposableSingletons$GrammarScreenKt.a, 2);
    return Unit.INSTANCE;
  }
}
