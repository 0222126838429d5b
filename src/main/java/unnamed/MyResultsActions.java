/*
 * Runs one of three view-model actions as a no-argument Kotlin function, with a byte fixed at
 * construction choosing the action. Variant 0 opens settings through the view model's navigator.
 * Variant 1 opens the league leaderboard only when the league-position state holds a loaded
 * success with every needed field present. Any other byte reloads user stats, and every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklyremote.dto.LeagueDto;
import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto;
import com.dalrivan.speakly.core.speaklyremote.dto.LeagueSubLeagueDto;
import com.dalrivan.speakly.feature.myresults.MyResultsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyResultsActions implements Function0 {
    /**
     * Only 0 and 1 have their own branches, so every other value, negatives included, reaches the
     * stats reload.
     */
    public final byte variant;
    public final MyResultsViewModel viewModel;

    public MyResultsActions(MyResultsViewModel myResultsViewModel, byte variant) {
        this.variant = variant;
        this.viewModel = myResultsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String leagueName;
        long subLeagueId;
        String qualificationPeriodEnd;
        switch (this.variant) {
            case 0:
                this.viewModel.navigator.navigateToSettings();
                return Unit.INSTANCE;
            case 1:
                MyResultsViewModel myResultsViewModel = this.viewModel;
                Object resource = myResultsViewModel.leaguesPositionState.getValue();
                // Any state that is not Resource.Success makes this null, and the branch ends
                // without navigating.
                Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
                if (success != null) {
                    LeaguePositionDto leaguePositionDto = (LeaguePositionDto) success.data;
                    if (leaguePositionDto != null) {
                        LeagueDto league = leaguePositionDto.getLeague();
                        if (league != null && (leagueName = league.getName()) != null) {
                            LeagueSubLeagueDto subLeague = leaguePositionDto.getSubLeague();
                            if (subLeague != null) {
                                Long id = subLeague.getId();
                                // Checking the boxed id first keeps longValue from throwing
                                // NullPointerException when a sub-league has no id.
                                if (id != null) {
                                    subLeagueId = id.longValue();
                                    qualificationPeriodEnd = leaguePositionDto.getPeriodEnd();
                                    if (qualificationPeriodEnd != null) {
                                        // Example: a league name, sub-league id 42 and a non-null
                                        // period end navigate with those values. A null at any
                                        // step, including the league or sub-league object, skips
                                        // navigation.
                                        myResultsViewModel.navigator.navigateToLeagueLeaderboard(leagueName, subLeagueId, qualificationPeriodEnd);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                MyResultsViewModel myResultsViewModel2 = this.viewModel;
                myResultsViewModel2.loadUserStats();
                return Unit.INSTANCE;
        }
    }
}
