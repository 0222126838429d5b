/*
 * Captures the text, three state flags, three packed color values and click handler of one answer
 * option. On invoke with a Composer and an Integer, it re-emits
 * LevelTestMultipleChoiceCardKt.AnswerOption with those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LevelTestMultipleChoiceCardContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isCorrect;
    public final long startColor;
    public final long endColor;
    public final long borderColor;
    public final Function0 onClick;

    /**
     * The trailing int is accepted but not kept, so it has no effect on invoke.
     */
    public LevelTestMultipleChoiceCardContent(String title, String subtitle, boolean isSelected, boolean isEnabled, boolean isCorrect, long startColor, long endColor, long borderColor, Function0 onClick, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isCorrect = isCorrect;
        this.startColor = startColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from updateChangedFlags(1), not from the Integer argument, which is only
        // null-checked through getClass. Every replay therefore passes the same changed value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LevelTestMultipleChoiceCardKt.AnswerOption(this.title, this.subtitle, this.isSelected, this.isEnabled, this.isCorrect, this.startColor, this.endColor, this.borderColor, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
