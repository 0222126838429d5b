/*
 * One Function2 class serving several composable replays, picked by the variant byte fixed at
 * construction. Each constructor stores its arguments in the shared target, model, action and
 * extra fields under its own mapping. invoke casts them back to match the variant and calls
 * PaymentPlanCardKt.a, SharedCardStudyTextKt.a or e, SpeakCardControlsKt.e, or SwitchKt.b, passing
 * the Composer and the change mask with bit 0 set. Variants 0, 3 and 4 come from their own
 * constructors, and the StudyText constructor takes the variant from its caller.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.feature.paywall.ui.PaymentPlanCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardStudyTextKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardComposable implements Function2 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    /**
     * Holds the modifier, flow row scope or speak card state, depending on which constructor ran.
     */
    public final Object target;
    public final Object model;
    /**
     * Holds a click callback, or for the switch constructor the Shape.
     */
    public final Object action;
    public final Object extra;
    public final int changedFlags;
    /**
     * Chooses the invoke branch: 0 payment plan card, 1 and 2 study text cards, 3 speak card
     * controls, and any other value the switch.
     */
    public final byte variant;

    /**
     * Only variants 1 and 2 match the casts invoke makes on these fields. Variant 1 needs a
     * StudyText.MultipleChoiceMemorizeCardText and variant 2 a StudyText.Text, because each branch
     * casts model to that subtype.
     */
    public CardComposable(FlowRowScope flowRowScope, StudyText studyText, boolean primaryFlag, boolean secondaryFlag, Function0 action, Function2 content, int changedFlags, byte variant) {
        this.variant = variant;
        this.target = flowRowScope;
        this.model = studyText;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.action = action;
        this.extra = content;
        this.changedFlags = changedFlags;
    }

    public CardComposable(Modifier modifier, SpeaklyPackage speaklyPackage, boolean primaryFlag, boolean secondaryFlag, String label, Function0 onClick, int changedFlags) {
        this.variant = (byte) 0;
        this.target = modifier;
        this.model = speaklyPackage;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.extra = label;
        this.action = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Here model and extra hold the second and third callbacks rather than a model object.
     */
    public CardComposable(SpeakCardState speakCardState, boolean primaryFlag, boolean secondaryFlag, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changedFlags) {
        this.variant = (byte) 3;
        this.target = speakCardState;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.action = primaryAction;
        this.model = secondaryAction;
        this.extra = tertiaryAction;
        this.changedFlags = changedFlags;
    }

    /**
     * The shape goes in action and the interaction source in extra, and invoke reads them back
     * from those same fields.
     */
    public CardComposable(Modifier modifier, boolean primaryFlag, boolean secondaryFlag, SwitchColors switchColors, MutableInteractionSource mutableInteractionSource, Shape shape, int changedFlags) {
        this.variant = (byte) 4;
        this.target = modifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.model = switchColors;
        this.extra = mutableInteractionSource;
        this.action = shape;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                // Bit 0 is set before updateChangedFlags; for example changedFlags 4 is passed as
                // 5.
                int flags = this.changedFlags | 1;
                PaymentPlanCardKt.a((Modifier) this.target, (SpeaklyPackage) this.model, this.primaryFlag, this.secondaryFlag, (String) this.extra, (Function0) this.action, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                SharedCardStudyTextKt.a((FlowRowScope) this.target, (StudyText.MultipleChoiceMemorizeCardText) this.model, this.primaryFlag, this.secondaryFlag, (Function0) this.action, (Function2) this.extra, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) p2).intValue();
                SharedCardStudyTextKt.e((FlowRowScope) this.target, (StudyText.Text) this.model, this.primaryFlag, this.secondaryFlag, (Function0) this.action, (Function2) this.extra, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Number) p2).intValue();
                SpeakCardControlsKt.e((SpeakCardState) this.target, this.primaryFlag, this.secondaryFlag, (Function0) this.action, (Function0) this.model, (Function0) this.extra, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for variant 4 and for any variant outside 0 to 3.
            default:
                ((Number) p2).intValue();
                SwitchKt.b((Modifier) this.target, this.primaryFlag, this.secondaryFlag, (SwitchColors) this.model, (MutableInteractionSource) this.extra, (Shape) this.action, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
