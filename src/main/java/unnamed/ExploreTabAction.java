/*
 * Turns a click callback into a tab switch on ExploreViewModel. The selector byte is fixed at
 * construction and picks which ExploreTab invoke() passes to onExploreTabClicked. Every branch
 * returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.explore.ExploreTab;
import com.dalrivan.speakly.feature.explore.ExploreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExploreTabAction implements Function0 {
    public final byte selector;
    public final ExploreViewModel viewModel;

    public ExploreTabAction(ExploreViewModel exploreViewModel, byte selector) {
        this.selector = selector;
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.viewModel.onExploreTabClicked(ExploreTab.GRAMMAR);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onExploreTabClicked(ExploreTab.LIVE_SITUATIONS);
                return Unit.INSTANCE;
            // Selector 2 and every other value, negative bytes included, select
            // LISTENING_EXERCISES.
            default:
                this.viewModel.onExploreTabClicked(ExploreTab.LISTENING_EXERCISES);
                return Unit.INSTANCE;
        }
    }
}
