/*
 * Composable replay lambda that calls PracticeSheetUiKt.topicPickerContent with the stored topic
 * picker state, drawable image, three callbacks and the Composer it is given. Both variant
 * branches make the same call and pass the same constant mask through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage;
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicPickerSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PracticeSheetContent2 implements Function2 {
    public final TopicPickerSheetState state;
    public final SheetImage.Drawable image;
    public final Function0 primaryCallback;
    /**
     * The one single-argument callback, passed between the two Function0 callbacks in the same
     * order the constructor received them.
     */
    public final Function1 selectionCallback;
    public final Function0 secondaryCallback;
    public final byte variant;

    public PracticeSheetContent2(TopicPickerSheetState topicPickerSheetState, SheetImage.Drawable drawable, Function0 primaryCallback, Function1 selectionCallback, Function0 secondaryCallback, int changedFlags, byte variant) {
        this.variant = variant;
        this.state = topicPickerSheetState;
        this.image = drawable;
        this.primaryCallback = primaryCallback;
        this.selectionCallback = selectionCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                // The mask is the constant 3457 rather than a stored value, so each invocation
                // hands updateChangedFlags the same input.
                PracticeSheetUiKt.topicPickerContent(this.state, this.image, this.primaryCallback, this.selectionCallback, this.secondaryCallback, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            // Any variant other than 0 reaches this branch, which makes the same call as case 0.
            default:
                ((Number) p2).intValue();
                PracticeSheetUiKt.topicPickerContent(this.state, this.image, this.primaryCallback, this.selectionCallback, this.secondaryCallback, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
        }
    }
}
