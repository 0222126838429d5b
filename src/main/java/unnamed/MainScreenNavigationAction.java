/*
 * Handles a tap on a main screen tab: it reports the tab's lowercase MainScreen name through
 * onNavigate, then calls the navigator method for that index. Nothing happens when backStack.d
 * holds at most one entry and index equals currentIndex, so tapping the tab already shown on a
 * one-entry stack does nothing.
 */
package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import com.dalrivan.speakly.navigation.navigators.MainScreenNavigator;
import com.dalrivan.speakly.ui.MainScreen;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainScreenNavigationAction implements Function0 {
    public final int index;
    public final NavBackStack backStack;
    public final byte currentIndex;
    public final Function1 onNavigate;
    public final MainScreenNavigator navigator;
    public final Function0 onBeforeCommunity;

    public MainScreenNavigationAction(NavBackStack backStack, int currentIndex, int index, Function1 onNavigate, MainScreenNavigator navigator, Function0 onBeforeCommunity) {
        this.backStack = backStack;
        // Narrowed to a byte, so only values from -128 to 127 survive unchanged; the check in
        // invoke widens it back to int.
        this.currentIndex = (byte) currentIndex;
        this.index = index;
        this.onNavigate = onNavigate;
        this.navigator = navigator;
        this.onBeforeCommunity = onBeforeCommunity;
    }

    @Override
    public final Object invoke() {
        if (this.backStack.d.size() > 1 || this.currentIndex != this.index) {
            // index must be a valid position in MainScreen.entries, or get throws
            // IndexOutOfBoundsException before any navigation happens.
            String screenName = ((MainScreen) MainScreen.entries.get(this.index)).name().toLowerCase(Locale.ROOT);
            screenName.getClass();
            this.onNavigate.invoke(screenName);

            if (this.index == 0) {
                this.navigator.navigateToClassroom();
            } else if (this.index == 1) {
                this.navigator.navigateToWordBank();
            } else if (this.index == 2) {
                // onBeforeCommunity runs before the community navigation. An index above 4 still
                // reports a name but calls no navigator method.
                this.onBeforeCommunity.invoke();
                this.navigator.navigateToCommunity();
            } else if (this.index == 3) {
                this.navigator.navigateToExplore();
            } else if (this.index == 4) {
                this.navigator.navigateToMyResults();
            }
        }
        return Unit.INSTANCE;
    }
}
