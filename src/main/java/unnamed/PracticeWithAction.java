/*
 * Sends one CommunityPracticeWith choice to a CommunityFiltersViewModel and returns Unit; the byte
 * fixed at construction decides which choice.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityPracticeWith;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PracticeWithAction implements Function0 {
    public final CommunityFiltersViewModel viewModel;
    public final byte option;

    public PracticeWithAction(CommunityFiltersViewModel communityFiltersViewModel, byte option) {
        this.option = option;
        this.viewModel = communityFiltersViewModel;
    }

    @Override
    public final Object invoke() {
        CommunityFiltersViewModel communityFiltersViewModel = this.viewModel;
        // Option 0 selects WOMEN and option 1 selects MEN; any other byte, such as 2 or -1,
        // selects EVERYONE, so the default branch also handles unexpected values.
        switch (this.option) {
            case 0:
                communityFiltersViewModel.onPracticeWithSelected(CommunityPracticeWith.WOMEN);
                return Unit.INSTANCE;
            case 1:
                communityFiltersViewModel.onPracticeWithSelected(CommunityPracticeWith.MEN);
                return Unit.INSTANCE;
            default:
                communityFiltersViewModel.onPracticeWithSelected(CommunityPracticeWith.EVERYONE);
                return Unit.INSTANCE;
        }
    }
}
