/*
 * Restartable composition lambda that calls ParagraphContent again for one paragraph of a
 * listening exercise. It passes on the captured position, paragraph, current index, enabled flag,
 * tab, colors and event callback unchanged. Compose calls invoke with the Composer and an Integer
 * that is only checked for null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull;
import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors;
import com.dalrivan.speakly.feature.listeningexercise.LeTab;
import com.dalrivan.speakly.feature.listeningexercise.ui.ParagraphContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParagraphContentLambda implements Function2 {
    /**
     * The two ints, position and currentIndex, reach ParagraphContent as separate arguments in
     * this same order, so mixing up the constructor's first and third arguments would pass them in
     * swapped slots.
     */
    public final int position;
    public final ListeningExerciseFull.Paragraph paragraph;
    public final int currentIndex;
    public final boolean enabled;
    public final LeTab tab;
    public final ExploreColors colors;
    public final Function1 onEvent;
    public final int changed;

    public ParagraphContentLambda(int position, ListeningExerciseFull.Paragraph paragraph, int currentIndex, boolean enabled, LeTab leTab, ExploreColors exploreColors, Function1 function1, int changed) {
        this.position = position;
        this.paragraph = paragraph;
        this.currentIndex = currentIndex;
        this.enabled = enabled;
        this.tab = leTab;
        this.colors = exploreColors;
        this.onEvent = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored change bits get their low bit set before updateChangedFlags. For example,
        // changed = 48 is passed in as 49.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ParagraphContentKt.ParagraphContent(this.position, this.paragraph, this.currentIndex, this.enabled, this.tab, this.colors, this.onEvent, composer, flags);
        return Unit.INSTANCE;
    }
}
