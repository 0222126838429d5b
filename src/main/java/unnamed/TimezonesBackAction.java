/*
 * Navigates back through the timezones view model's navigator when invoked and returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimezonesBackAction implements Function0 {
    public final byte caseId;
    public final TimezonesViewModel viewModel;

    public TimezonesBackAction(TimezonesViewModel timezonesViewModel, byte caseId) {
        this.caseId = caseId;
        this.viewModel = timezonesViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TimezonesViewModel timezonesViewModel = this.viewModel;
        // Both branches make the same navigateBack call, so every caseId value gives the same
        // result.
        switch (this.caseId) {
            case 0:
                timezonesViewModel.navigator.navigateBack();
                return unit;
            default:
                timezonesViewModel.navigator.navigateBack();
                return unit;
        }
    }
}
