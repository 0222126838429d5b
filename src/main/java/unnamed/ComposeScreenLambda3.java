/*
 * Runs one of ten calls chosen by a kind code when Compose invokes it with a Composer and an
 * Integer. The calls are the chat language selector, three announcement element views, a
 * conversation row, the offline notice, a profile photo tile, the onboarding content and two
 * TimePickerKt calls. Constructors spread up to four captured objects, a boolean and an int across
 * fixed fields, and invoke casts them back by kind, so each constructor must fill the fields its
 * case reads. The stored int usually has its lowest bit set and goes through updateChangedFlags;
 * kinds 7 and 8 pass it on directly instead.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage;
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation;
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement;
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreenKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementElementsKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementPalette;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOfflineKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenLambda3 implements Function2 {
    // Selects which composable invoke() calls.
    public final byte kind;
    /**
     * Main captured object. Kind 8 keeps a Modifier and the default kind a Function0 callback;
     * other kinds keep the data the call needs first, such as a language, an announcement element,
     * a conversation or padding values.
     */
    public final Object first;
    /**
     * Holds a SpeaklyLanguage, an AnnouncementPalette, a typing status, a String, a callback, a
     * navigator, a picker state or TimePickerColors, depending on kind.
     */
    public final Object second;
    /**
     * A Modifier in kinds 1 to 3, a Function0 in kinds 4 to 6, a Function3 in kind 7,
     * TimePickerColors in kind 8 and a RoundedCornerShape in the default kind.
     */
    public final Object third;
    /**
     * A Function1 in kinds 0 to 3, a Modifier in kinds 4 to 6, the route String in kind 7, a
     * Function0 in kind 8 and a ComposableLambdaImpl in the default kind.
     */
    public final Object fourth;
    public final boolean flag;
    /**
     * Changed flags carried from the caller. Most cases OR in 1 before updateChangedFlags, so 4
     * becomes 5 and 5 stays 5. Kind 7 forwards the int unchanged, and kind 8 uses it as a plain
     * argument.
     */
    public final int value;

    /**
     * Fixes kind 0 and keeps the chat language in third and the selection callback in fourth.
     */
    public ComposeScreenLambda3(SpeaklyLanguage speaklyLanguage, SpeaklyLanguage speaklyLanguage2, AiLeChatViewModel.Language language, boolean flag, Function1 function1, int value) {
        this.kind = (byte) 0;
        this.first = speaklyLanguage;
        this.second = speaklyLanguage2;
        this.third = language;
        this.flag = flag;
        this.fourth = function1;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are final and set once, so an instance always takes the same branch with the same
        // captured values.
        switch (this.kind) {
            case 0:
                final SpeaklyLanguage language1 = (SpeaklyLanguage) this.first;
                final SpeaklyLanguage target1 = (SpeaklyLanguage) this.second;
                final AiLeChatViewModel.Language language = (AiLeChatViewModel.Language) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The selector receives both SpeaklyLanguage values, the chat language, the
                // boolean and the callback, in that order.
                AiLeChatScreenKt.LanguageSelector(language1, target1, language, this.flag, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 1:
                AnnouncementElement element = (AnnouncementElement) this.first;
                AnnouncementPalette palette = (AnnouncementPalette) this.second;
                Function1 elementCallback = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 1, 2 and 3 share one layout built by the announcement constructor with an
                // explicit kind. They differ only in the subtype cast on first and the
                // AnnouncementElementsKt function called, so a non-null element of the wrong
                // subtype fails the cast for kind 2 or 3.
                AnnouncementElementsKt.AnnouncementElementContent(element, palette, elementCallback, modifier, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 2:
                AnnouncementElement.Container container = (AnnouncementElement.Container) this.first;
                AnnouncementPalette palette2 = (AnnouncementPalette) this.second;
                Function1 containerCallback = (Function1) this.fourth;
                Modifier modifier2 = (Modifier) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AnnouncementElementsKt.AnnouncementContainer(container, palette2, containerCallback, modifier2, this.flag, composer3, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 3:
                AnnouncementElement.Row row = (AnnouncementElement.Row) this.first;
                AnnouncementPalette palette3 = (AnnouncementPalette) this.second;
                Function1 rowCallback = (Function1) this.fourth;
                Modifier modifier3 = (Modifier) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AnnouncementElementsKt.AnnouncementRow(row, palette3, rowCallback, modifier3, this.flag, composer4, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 4:
                CommunityConversation conversation = (CommunityConversation) this.first;
                ChatTypingStatus typingStatus = (ChatTypingStatus) this.second;
                Function0<Unit> function0OnToggleBlockConversation = (Function0) this.third;
                Modifier modifier4 = (Modifier) this.fourth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The boolean goes second, between the conversation and the typing status.
                CommunityChatsScreenKt.ConversationItem(conversation, this.flag, typingStatus, function0OnToggleBlockConversation, modifier4, composer5, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 5:
                String text = (String) this.first;
                String secondText = (String) this.second;
                Function0<Unit> offlineAction = (Function0) this.third;
                Modifier modifier5 = (Modifier) this.fourth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The boolean leads, and both strings come from first and second in that order.
                CommunityOfflineKt.CommunityOffline(this.flag, text, secondText, offlineAction, modifier5, composer6, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 6:
                CommunityProfileSetupViewModel.PhotoTile photoTile = (CommunityProfileSetupViewModel.PhotoTile) this.first;
                Function0<Unit> tileAction = (Function0) this.second;
                Function0<Unit> tileSecondAction = (Function0) this.third;
                Modifier modifier6 = (Modifier) this.fourth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here second and third are both callbacks passed in field order, and the Modifier
                // sits in fourth.
                CommunityProfileSetupScreenKt.PhotoTileItem(this.flag, photoTile, tileAction, tileSecondAction, modifier6, composer7, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 7:
                // Kind 7 alone returns whatever onboardingContent returns rather than
                // Unit.INSTANCE. It hands that call the raw stored int and the Integer argument
                // untouched.
                return SpeaklyNavigationKt.onboardingContent((PaddingValues) this.first, (OnboardingNavigator) this.second, (Function3) this.third, (String) this.fourth, this.flag, this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                Modifier modifier7 = (Modifier) this.first;
                AnalogTimePickerState state = (AnalogTimePickerState) this.second;
                TimePickerColors colors = (TimePickerColors) this.third;
                Function0<Unit> pickerAction = (Function0) this.fourth;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored int goes in as the second argument and the boolean becomes 1 or 0.
                // The changed flags come from the fixed updateChangedFlags(196609) result, not
                // from the stored int.
                TimePickerKt.l(modifier7, this.value, state, this.flag ? 1 : 0, colors, pickerAction, composer8, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            // Reached by any kind other than 0 to 8.
            default:
                Function0<Unit> selectorAction = (Function0) this.first;
                TimePickerColors colors2 = (TimePickerColors) this.second;
                RoundedCornerShape shape = (RoundedCornerShape) this.third;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.fourth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                TimePickerKt.m(this.flag, selectorAction, colors2, shape, content, composer9, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 7 and stores the route String in fourth, where case 7 reads it.
     */
    public ComposeScreenLambda3(PaddingValues paddingValues, OnboardingNavigator onboardingNavigator, Function3 function3, String route, boolean flag, int value) {
        this.kind = (byte) 7;
        this.first = paddingValues;
        this.second = onboardingNavigator;
        this.third = function3;
        this.fourth = route;
        this.flag = flag;
        this.value = value;
    }

    /**
     * Fixes kind 4: the typing status goes to second, the callback to third and the Modifier to
     * fourth.
     */
    public ComposeScreenLambda3(CommunityConversation communityConversation, boolean flag, ChatTypingStatus chatTypingStatus, Function0 function0, Modifier modifier, int value) {
        this.kind = (byte) 4;
        this.first = communityConversation;
        this.flag = flag;
        this.second = chatTypingStatus;
        this.third = function0;
        this.fourth = modifier;
        this.value = value;
    }

    /**
     * Shared by kinds 1, 2 and 3. The callback goes to fourth and the Modifier to third, crossing
     * their parameter order, because those cases read them that way.
     */
    public ComposeScreenLambda3(AnnouncementElement announcementElement, AnnouncementPalette announcementPalette, Function1 function1, Modifier modifier, boolean flag, int value, byte kind) {
        this.kind = kind;
        this.first = announcementElement;
        this.second = announcementPalette;
        this.fourth = function1;
        this.third = modifier;
        this.flag = flag;
        this.value = value;
    }

    /**
     * Generic builder that stores its four objects in field order. The kind passed must be one
     * whose case casts each field to the type supplied.
     */
    public ComposeScreenLambda3(boolean flag, Object obj, Object obj2, Object obj3, Object obj4, int value, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.value = value;
    }

    /**
     * Fixes kind 8. The int flag becomes true for any nonzero value, and value is stored as given
     * for use as the picker's second argument.
     */
    public ComposeScreenLambda3(Modifier modifier, int value, AnalogTimePickerState analogTimePickerState, int flag, TimePickerColors timePickerColors, Function0 function0, int extraFlags) {
        this.kind = (byte) 8;
        this.first = modifier;
        this.value = value;
        this.second = analogTimePickerState;
        this.flag = flag != 0;
        this.third = timePickerColors;
        this.fourth = function0;
    }
}
