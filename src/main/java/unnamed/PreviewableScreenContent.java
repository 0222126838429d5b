/*
 * Calls again one of six composables, picked by the variant byte. It passes the two stored Objects
 * cast to that composable's parameter types, together with the Composer and an adjusted changed
 * mask. Because first and second are untyped, each variant relies on its creator storing values of
 * the matching types in that order.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklyui.composables.ToolbarKt;
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType;
import com.dalrivan.speakly.feature.aitutorchat.TopicListViewModel;
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicListScreenKt;
import com.dalrivan.speakly.feature.leagues.WeeklyResetSummaryViewModel;
import com.dalrivan.speakly.feature.leagues.ui.WeeklyResetSummaryScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewableScreenContent implements Function2 {
    public final byte variant;
    /**
     * Cast per variant in invoke: Modifier for 0, PaddingValues for 1 and 3, Transition for 2,
     * WriteCardState for 4 and BoxScope for the default.
     */
    public final Object first;
    /**
     * Cast per variant: ToolbarType.StudyArea for 0, TopicListViewModel for 1,
     * WeeklyResetSummaryViewModel for 3, and Function0 for 4 and the default; variant 2 passes it
     * uncast.
     */
    public final Object second;
    public final int changed;

    public PreviewableScreenContent(Object obj, Object obj2, int i, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer mask in the second argument is ignored; every branch builds its mask from
        // the stored changed value ORed with 1.
        switch (this.variant) {
            case 0:
                // A value of the wrong type in first or second fails its cast here with a
                // ClassCastException before the composable runs.
                ToolbarKt.studyAreaProgress((Modifier) this.first, (ToolbarType.StudyArea) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                TopicListScreenKt.TopicListScreen((PaddingValues) this.first, (TopicListViewModel) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Transition) this.first).a(this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                WeeklyResetSummaryScreenKt.weeklyResetContent((PaddingValues) this.first, (WeeklyResetSummaryViewModel) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                WriteCardControlsKt.RecordButton((WriteCardState) this.first, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every byte other than 0 to 4 reaches ActionButton.
            default:
                WriteCardControlsKt.ActionButton((BoxScope) this.first, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
