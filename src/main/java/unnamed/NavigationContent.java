/*
 * Callback that carries seven untyped values and a changed-flags int, and on invoke casts them to
 * the types expected by one of three navigation composables. Kind 0 forwards six of the values to
 * a ComposableLambdaImpl held in the first slot. Kind 1 calls NavDisplayKt.b with a scene, a
 * navigation-event state, a modifier, an alignment, two transition specs and a display state. Any
 * other kind delegates to navigationHostContent and returns its result. Because the fields are
 * Object, the values passed to the constructor must match the runtime types that the chosen kind
 * casts to; otherwise invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation3.scene.SceneState;
import androidx.navigation3.ui.NavDisplayKt;
import androidx.navigationevent.compose.NavigationEventState;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationContent implements Function2 {
    public final byte kind;
    /**
     * First of the seven slots; its type depends on kind: a ComposableLambdaImpl, a SceneState or
     * a PaddingValues.
     */
    public final Object content;
    public final Object provider;
    public final Object backStack;
    public final Object audioPlayer;
    public final Object soundPlayer;
    public final Object resumeGuard;
    public final Object function;
    /**
     * Incoming changed flags. Kinds 0 and 1 adjust them before use; the default kind passes them
     * through unchanged.
     */
    public final int changedFlags;

    public NavigationContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, byte b) {
        this.kind = b;
        this.content = obj;
        this.provider = obj2;
        this.backStack = obj3;
        this.audioPlayer = obj4;
        this.soundPlayer = obj5;
        this.resumeGuard = obj6;
        this.function = obj7;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.changedFlags;
        Object obj3 = this.function;
        Object obj4 = this.resumeGuard;
        Object obj5 = this.soundPlayer;
        Object obj6 = this.audioPlayer;
        Object obj7 = this.backStack;
        Object obj8 = this.provider;
        Object obj9 = this.content;
        switch (b) {
            case 0:
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) obj9;
                Composer composer = (Composer) obj;
                // Converts the flags with updateChangedFlags and then ORs in 1, whereas kind 1 ORs
                // in 1 before converting.
                int changed = RecomposeScopeImplKt.updateChangedFlags(i) | 1;
                // The lambda receives the slots from provider through function in field order,
                // followed by the composer; the content slot itself is not passed.
                lambda.j(obj8, obj7, obj6, obj5, obj4, obj3, composer, changed);
                return Unit.INSTANCE;
            case 1:
                SceneState sceneState = (SceneState) obj9;
                NavigationEventState navigationEventState = (NavigationEventState) obj8;
                Modifier modifier = (Modifier) obj7;
                BiasAlignment biasAlignment = (BiasAlignment) obj6;
                // In this branch the two transition specs come from the soundPlayer and
                // resumeGuard slots, so the field names do not describe what these slots hold
                // here.
                NavTransitionSpec navTransitionSpec = (NavTransitionSpec) obj5;
                NavTransitionSpec navTransitionSpec2 = (NavTransitionSpec) obj4;
                NavDisplayState navDisplayState = (NavDisplayState) obj3;
                Composer composer2 = (Composer) obj;
                NavDisplayKt.b(sceneState, navigationEventState, modifier, biasAlignment, navTransitionSpec, navTransitionSpec2, navDisplayState, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                PaddingValues paddingValues2 = (PaddingValues) obj9;
                SpeaklyNavigatorProvider speaklyNavigatorProvider = (SpeaklyNavigatorProvider) obj8;
                SavedStateNavBackStack savedStateNavBackStack = (SavedStateNavBackStack) obj7;
                AudioPlayer audioPlayer = (AudioPlayer) obj6;
                SoundPlayer soundPlayer = (SoundPlayer) obj5;
                CommunityOnboardingResumeGuard communityOnboardingResumeGuard = (CommunityOnboardingResumeGuard) obj4;
                Function3 function3 = (Function3) obj3;
                Composer composer3 = (Composer) obj;
                // Only this branch reads obj2; unboxing throws NullPointerException if it is null.
                int intValue = (Integer) obj2;
                // Returns navigationHostContent's own result instead of Unit, and passes the raw
                // stored flags ahead of the composer.
                return SpeaklyNavigationKt.navigationHostContent(paddingValues2, speaklyNavigatorProvider, savedStateNavBackStack, audioPlayer, soundPlayer, communityOnboardingResumeGuard, function3, i, composer3, intValue);
        }
    }
}
