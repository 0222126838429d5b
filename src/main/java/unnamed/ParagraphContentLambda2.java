/*
 * Calls ParagraphContentKt.ParagraphContent with the title, subtitle, item list, tab, selection
 * and playback values, click callback and modifier captured at construction, plus the composer
 * handed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.listeningexercise.LeTab;
import com.dalrivan.speakly.feature.listeningexercise.ui.ParagraphContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParagraphContentLambda2 implements Function2 {
    public final String title;
    public final String subtitle;
    public final List items;
    public final LeTab tab;
    public final int selectedIndex;
    public final boolean isPlaying;
    public final int currentIndex;
    public final Function1 onParagraphClick;
    public final Modifier modifier;

    /**
     * The changed argument is dropped; the call in invoke uses a fixed flags value instead.
     */
    public ParagraphContentLambda2(String title, String subtitle, List items, LeTab tab, int selectedIndex, boolean isPlaying, int currentIndex, Function1 onParagraphClick, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.tab = tab;
        this.selectedIndex = selectedIndex;
        this.isPlaying = isPlaying;
        this.currentIndex = currentIndex;
        this.onParagraphClick = onParagraphClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are always updateChangedFlags(100663297), and changedArg never affects them.
        // selectedIndex and currentIndex are both ints, so their order here must match the
        // callee's parameters, or the values will be silently swapped.
        ParagraphContentKt.ParagraphContent(this.title, this.subtitle, this.items, this.tab, this.selectedIndex, this.isPlaying, this.currentIndex, this.onParagraphClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(100663297));
        return Unit.INSTANCE;
    }
}
