/*
 * Function3 that builds one navigation screen entry from a key, a Composer and a boxed Integer. It
 * forwards to one of six entry functions chosen by a mode byte: 0 home, 1 chat, 2 community
 * settings, 3 edit profile, 4 filters, and any other value appeal. Each call also receives the
 * captured content, padding, navigator provider and back stack, in the order that callee expects.
 * The key cast must match the mode.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.navigation.CommunityKey;
import com.dalrivan.speakly.navigation.HomeKey;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import kotlin.jvm.functions.Function3;

public final class NavigationScreenFunction implements Function3
{
    public final Function3 content;
    public final PaddingValues padding;
    public final SpeaklyNavigatorProvider provider;
    public final SavedStateNavBackStack backStack;
    public final byte mode;
    
    /**
     * This constructor always sets mode 0, the home entry, and takes its arguments in the order
     * the home call uses them.
     */
    public NavigationScreenFunction(final PaddingValues values, final SpeaklyNavigatorProvider speaklyNavigatorProvider, final SavedStateNavBackStack savedStateNavBackStack, final Function3 function3) {
        this.mode = 0;
        this.padding = values;
        this.provider = speaklyNavigatorProvider;
        this.backStack = savedStateNavBackStack;
        this.content = function3;
    }
    
    /**
     * Takes the back stack before the provider, while the next constructor takes the provider
     * first; both fill the same four fields, so the order only matters to callers.
     */
    public NavigationScreenFunction(final Function3 function3, final PaddingValues values, final SavedStateNavBackStack savedStateNavBackStack, final SpeaklyNavigatorProvider speaklyNavigatorProvider, final byte mode) {
        this.mode = mode;
        this.content = function3;
        this.padding = values;
        this.provider = speaklyNavigatorProvider;
        this.backStack = savedStateNavBackStack;
    }
    
    public NavigationScreenFunction(final Function3 function3, final PaddingValues values, final SpeaklyNavigatorProvider speaklyNavigatorProvider, final SavedStateNavBackStack savedStateNavBackStack, final byte mode) {
        this.mode = mode;
        this.content = function3;
        this.padding = values;
        this.provider = speaklyNavigatorProvider;
        this.backStack = savedStateNavBackStack;
    }
    
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Only bytes 0 to 4 have their own branch; any other value, including 5, reaches the
        // appeal entry.
        switch (this.mode) {
            default: {
                // Argument order follows each callee. Appeal, chat and edit profile pass the back
                // stack before the provider, while settings and filters pass the provider first.
                return SpeaklyNavigationKt.appealScreenEntry(this.content, this.padding, this.backStack, this.provider, (CommunityKey.AppealScreenKey)o, (Composer)o2, (Integer)o3);
            }
            case 0: {
                // The home call leads with padding and passes content last. A key of the wrong
                // type for the mode throws ClassCastException at the cast.
                return SpeaklyNavigationKt.homeScreenEntry(this.padding, this.provider, this.backStack, this.content, (HomeKey.HomeScreenKey)o, (Composer)o2, (Integer)o3);
            }
            case 1: {
                return SpeaklyNavigationKt.chatScreenEntry(this.content, this.padding, this.backStack, this.provider, (CommunityKey.ChatScreenKey)o, (Composer)o2, (Integer)o3);
            }
            case 2: {
                return SpeaklyNavigationKt.communitySettingsScreenEntry(this.content, this.padding, this.provider, this.backStack, (CommunityKey.SettingsScreenKey)o, (Composer)o2, (Integer)o3);
            }
            case 3: {
                return SpeaklyNavigationKt.editProfileScreenEntry(this.content, this.padding, this.backStack, this.provider, (CommunityKey.EditProfileScreenKey)o, (Composer)o2, (Integer)o3);
            }
            case 4: {
                return SpeaklyNavigationKt.filtersScreenEntry(this.content, this.padding, this.provider, this.backStack, (CommunityKey.FiltersScreenKey)o, (Composer)o2, (Integer)o3);
            }
        }
    }
}
