/*
 * Forwards a settings menu selection to the view model. The kind byte decides whether the argument
 * is a study level for setSelectedLevel or a menu item for onMenuItemClick.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.StudyLevel;
import com.dalrivan.speakly.feature.settings.model.SettingsMenuItem;
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsMenuSelectionHandler implements Function1 {
    public final byte kind;
    public final SettingsMenuViewModel viewModel;

    public SettingsMenuSelectionHandler(SettingsMenuViewModel settingsMenuViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = settingsMenuViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        SettingsMenuViewModel settingsMenuViewModel = this.viewModel;
        // Kind 0 casts the argument to StudyLevel and any other kind casts it to SettingsMenuItem,
        // so passing the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                StudyLevel level = (StudyLevel) value;
                // A null level throws NullPointerException here before the view model is called;
                // the menu item branch below checks the same way.
                level.getClass();
                settingsMenuViewModel.getClass();
                settingsMenuViewModel.setSelectedLevel(level);
                return Unit.INSTANCE;
            default:
                SettingsMenuItem menuItem = (SettingsMenuItem) value;
                menuItem.getClass();
                settingsMenuViewModel.onMenuItemClick(menuItem);
                return Unit.INSTANCE;
        }
    }
}
