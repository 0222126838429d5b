/*
 * One Function2 drives three unrelated composables that each take ten parameters. kind 0 draws
 * CommunityCodeConfirmContent, kind 1 draws FiltersSheet and kind 2 draws PlaybackControls. Each
 * constructor fixes its kind and spreads its arguments over shared fields typed Object, Function0
 * or Function1, and invoke casts them back according to kind. As a result, a field's meaning
 * depends entirely on kind, and a constructor and its branch must be changed together. Every
 * branch receives updateChangedFlags(1), and the incoming changed argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmViewModel;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityResendViewModel;
import com.dalrivan.speakly.feature.community.ui.settings.AdvancedFiltersCatalog;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersSheetsKt;
import com.dalrivan.speakly.feature.community.ui.settings.FiltersSheetType;
import com.dalrivan.speakly.feature.listeningexercise.LoopingMode;
import com.dalrivan.speakly.feature.listeningexercise.PlaybackSpeed;
import com.dalrivan.speakly.feature.listeningexercise.PlaybackState;
import com.dalrivan.speakly.feature.listeningexercise.ui.PlaybackControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContent implements Function2 {
    public final byte kind;

    /**
     * PaddingValues for kind 0, FiltersSheetType for kind 1, PlaybackState for kind 2.
     */
    public final Object first;

    /**
     * The first String for kind 0, CommunityFilters for kind 1, PlaybackSpeed for kind 2.
     */
    public final Object second;

    /**
     * The second String for kind 0, AdvancedFiltersCatalog for kind 1, LoopingMode for kind 2.
     */
    public final Object third;

    /**
     * CommunityVerificationChannel for kind 0, and a Function1 for kinds 1 and 2.
     */
    public final Object fourth;

    public final Function0 firstAction;
    /**
     * CommunityResendViewModel for kind 0, a Function1 for kind 1, a Function0 for kind 2.
     */
    public final Object fifth;
    /**
     * CommunityCodeConfirmViewModel for kind 0, a Function1 for kind 1, a Modifier for kind 2.
     */
    public final Object sixth;
    public final Function1 callback;
    public final Function0 secondAction;

    public SheetContent(FiltersSheetType filtersSheetType, CommunityFilters communityFilters, AdvancedFiltersCatalog advancedFiltersCatalog, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function02, int i) {
        this.kind = (byte) 1;
        this.first = filtersSheetType;
        this.second = communityFilters;
        this.third = advancedFiltersCatalog;
        this.firstAction = function0;
        this.callback = function1;
        this.fourth = function12;
        this.fifth = function13;
        this.sixth = function14;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (b) {
            case 0:
                // fourth is passed before third here, matching the constructor's order of the
                // channel and then the second String. Swapping them would cast a channel to
                // String.
                CommunityCodeConfirmScreenKt.CommunityCodeConfirmContent((PaddingValues) this.first, (String) this.second, (CommunityVerificationChannel) this.fourth, (String) this.third, this.firstAction, this.secondAction, this.callback, (CommunityResendViewModel) this.fifth, (CommunityCodeConfirmViewModel) this.sixth, composer, flags);
                break;
            case 1:
                // For kind 1, callback sits between firstAction and the three Function1 fields, as
                // in the first constructor.
                CommunityFiltersSheetsKt.FiltersSheet((FiltersSheetType) this.first, (CommunityFilters) this.second, (AdvancedFiltersCatalog) this.third, this.firstAction, this.callback, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, this.secondAction, composer, flags);
                break;
            default:
                // secondAction is passed before fifth, and the Modifier held in sixth comes last,
                // matching the playback constructor's order.
                PlaybackControlsKt.PlaybackControls((PlaybackState) this.first, (PlaybackSpeed) this.second, (LoopingMode) this.third, this.firstAction, this.callback, (Function1) this.fourth, this.secondAction, (Function0) this.fifth, (Modifier) this.sixth, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }

    public SheetContent(PlaybackState playbackState, PlaybackSpeed playbackSpeed, LoopingMode loopingMode, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.kind = (byte) 2;
        this.first = playbackState;
        this.second = playbackSpeed;
        this.third = loopingMode;
        this.firstAction = function0;
        this.callback = function1;
        this.fourth = function12;
        this.secondAction = function02;
        this.fifth = function03;
        this.sixth = modifier;
    }

    public SheetContent(PaddingValues paddingValues, String str, CommunityVerificationChannel communityVerificationChannel, String str2, Function0 function0, Function0 function02, Function1 function1, CommunityResendViewModel communityResendViewModel, CommunityCodeConfirmViewModel communityCodeConfirmViewModel, int i) {
        this.kind = (byte) 0;
        this.first = paddingValues;
        this.second = str;
        this.fourth = communityVerificationChannel;
        this.third = str2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.callback = function1;
        this.fifth = communityResendViewModel;
        this.sixth = communityCodeConfirmViewModel;
    }
}
