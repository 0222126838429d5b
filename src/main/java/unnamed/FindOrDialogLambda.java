/*
 * Holds the arguments for one of two composable calls and repeats that call with a given Composer.
 * Variant 0 calls ProfileDetails with a find model and action; any other variant calls BaseDialog
 * with an alignment and content lambda. The constructor used fixes the variant and what the two
 * Object fields hold. Both paths rebuild the changed flags the same way and pass the stored
 * default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;

import com.dalrivan.speakly.core.speaklyui.dialog.DialogsKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindUiModel;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FindOrDialogLambda implements Function2 {
    // 0: profile details, 1: dialog
    public final byte $variant;
    /**
     * Holds a CommunityFindUiModel when $variant is 0 and a BiasAlignment otherwise; invoke casts
     * it based on $variant, so it must match the constructor that set it.
     */
    public final Object $modelOrAlignment;
    /**
     * Holds a FindAction when $variant is 0 and a ComposableLambdaImpl otherwise, cast under the
     * same rule.
     */
    public final Object $actionOrContent;
    public final float $cornerRadius;
    public final boolean $dimBackground;
    public final float $padding;
    public final boolean $showCloseButton;
    public final Function0 $onDismiss;
    public final int $$changed;
    /**
     * The constructors narrow the int defaults to a byte, so only the low eight bits survive:
     * 0x105 is stored as 5, and 0x80 becomes -128 when widened again.
     */
    public final byte $$default;

    /**
     * Sets variant 1, the dialog path; its parameter order follows BaseDialog rather than the
     * other constructor.
     */
    public FindOrDialogLambda(boolean dimBackground, Function0 onDismiss, float cornerRadius, float padding, BiasAlignment biasAlignment, boolean showCloseButton, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.$variant = 1;
        this.$dimBackground = dimBackground;
        this.$onDismiss = onDismiss;
        this.$cornerRadius = cornerRadius;
        this.$padding = padding;
        this.$modelOrAlignment = biasAlignment;
        this.$showCloseButton = showCloseButton;
        this.$actionOrContent = composableLambdaImpl;
        this.$$changed = changed;
        this.$$default = (byte) defaults;
    }

    /**
     * Sets variant 0, the profile-details path; its parameter order follows ProfileDetails.
     */
    public FindOrDialogLambda(CommunityFindUiModel communityFindUiModel, FindAction findAction, float cornerRadius, boolean dimBackground, float padding, boolean showCloseButton, Function0 onDismiss, int changed, int defaults) {
        this.$variant = 0;
        this.$modelOrAlignment = communityFindUiModel;
        this.$actionOrContent = findAction;
        this.$cornerRadius = cornerRadius;
        this.$dimBackground = dimBackground;
        this.$padding = padding;
        this.$showCloseButton = showCloseButton;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 takes the dialog path.
        switch (this.$variant) {
            case 0: {
                CommunityFindUiModel communityFindUiModel = (CommunityFindUiModel) this.$modelOrAlignment;
                FindAction findAction = (FindAction) this.$actionOrContent;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is always set in $$changed before updateChangedFlags runs; the same
                // happens in the dialog branch.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CommunityFindScreenKt.ProfileDetails(communityFindUiModel, findAction, this.$cornerRadius, this.$dimBackground, this.$padding, this.$showCloseButton, this.$onDismiss, composer, flags, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                BiasAlignment biasAlignment = (BiasAlignment) this.$modelOrAlignment;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.$actionOrContent;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DialogsKt.BaseDialog(this.$dimBackground, this.$onDismiss, this.$cornerRadius, this.$padding, biasAlignment, this.$showCloseButton, composableLambdaImpl, composer, flags, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
