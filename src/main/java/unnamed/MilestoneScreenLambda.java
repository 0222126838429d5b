/*
 * Adapts three different composable calls to a single (composer, changed) Function2 so they can be
 * re-invoked later with the captured arguments. The constructor chosen fixes kind and fills the
 * generic first to fourth fields with different types, and invoke casts them back by kind. Kinds 0
 * to 2 call ChapterMilestoneUi, ClassroomLazyListSection and StepList respectively, each passing
 * spacing and bits in the callee's parameter positions.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Density;

import com.dalrivan.speakly.feature.classroom.ClassroomData;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;
import com.dalrivan.speakly.feature.studypopups.chaptermilestone.ChapterMilestoneUiKt;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MilestoneScreenLambda implements Function2 {
    public final byte kind;
    public final float spacing;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kind 0 this is a plain value passed as ChapterMilestoneUi's first argument; for kinds 1
     * and 2 it is the changed-flag base that invoke ORs with 1.
     */
    public final int bits;

    /**
     * The trailing changed parameter is not stored; invoke later computes ChapterMilestoneUi's
     * flags from the constant 1 rather than from it.
     */
    public MilestoneScreenLambda(int bits, PaddingValues padding, float spacing, Function0 firstAction, Function0 secondAction, WordsMilestoneViewModel viewModel, int changed) {
        this.kind = 0;
        this.bits = bits;
        this.first = padding;
        this.spacing = spacing;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = viewModel;
    }

    public MilestoneScreenLambda(LazyListState listState, Density density, float spacing, ClassroomViewModel viewModel, ClassroomData data, int bits) {
        this.kind = 1;
        this.first = listState;
        this.second = density;
        this.spacing = spacing;
        this.third = viewModel;
        this.fourth = data;
        this.bits = bits;
    }

    public MilestoneScreenLambda(List items, CommunityProfileSetupViewModel.Step step, Set selected, float spacing, Function1 onSelect, int bits) {
        this.kind = 2;
        this.first = items;
        this.second = step;
        this.third = selected;
        this.spacing = spacing;
        this.fourth = onSelect;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the three constructors set kind, to 0, 1 or 2, so the default branch is reached
        // only by the StepList constructor.
        switch (this.kind) {
            case 0: {
                PaddingValues padding = (PaddingValues) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                WordsMilestoneViewModel viewModel = (WordsMilestoneViewModel) this.fourth;
                Composer composer = (Composer) (Object) composerArg;
                Object o = (Object) changedArg;
                ((Integer) o).intValue();
                // Kind 0 always derives its flags from the fixed value 1, whatever the stored bits
                // are.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterMilestoneUiKt.ChapterMilestoneUi(this.bits, padding, this.spacing, firstAction, secondAction, viewModel, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListState listState = (LazyListState) this.first;
                Density density = (Density) this.second;
                ClassroomViewModel viewModel = (ClassroomViewModel) this.third;
                ClassroomData data = (ClassroomData) this.fourth;
                Composer composer = (Composer) (Object) composerArg;
                Object o = (Object) changedArg;
                ((Integer) o).intValue();
                // OR-ing 1 into the stored bits forces the lowest flag on before
                // updateChangedFlags; for example bits 6 gives 7, and bits already odd are
                // unchanged.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                ClassroomScreenKt.ClassroomLazyListSection(listState, density, this.spacing, viewModel, data, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.first;
                CommunityProfileSetupViewModel.Step step = (CommunityProfileSetupViewModel.Step) this.second;
                Set selected = (Set) this.third;
                Function1 onSelect = (Function1) this.fourth;
                Composer composer = (Composer) (Object) composerArg;
                Object o = (Object) changedArg;
                ((Integer) o).intValue();
                // Same flag derivation as kind 1: bits | 1 is passed through updateChangedFlags
                // before calling StepList.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                CommunityProfileSetupScreenKt.StepList(items, step, selected, this.spacing, onSelect, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
