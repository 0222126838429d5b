/*
 * Compose restart lambda that re-invokes one of two country-code bottom sheet composables with the
 * captured list, selected code and two callbacks. The kind byte set at construction picks the
 * target: 0 calls CountryCodeBottomSheet, and any other value calls CountryCodeBottomSheetContent.
 * The composer arrives as the first argument, and the second argument is only checked to be
 * present.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCode;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCodeBottomSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CountryCodeSheetContent implements Function2 {
    /**
     * 0 selects the full bottom sheet, and any other value selects the sheet content composable.
     */
    public final byte kind;
    public final List countryCodes;
    public final CountryCode selectedCode;
    public final Function0 action;
    public final Function1 handler;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function1 function1 = this.handler;
        Function0 function0 = this.action;
        CountryCode countryCode = this.selectedCode;
        List list = this.countryCodes;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are always updateChangedFlags(1), setting the force bit so the callee
                // recomposes instead of skipping; no caller-supplied mask is replayed here.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CountryCodeBottomSheetKt.CountryCodeBottomSheet(list, countryCode, function0, function1, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CountryCodeBottomSheetKt.CountryCodeBottomSheetContent(list, countryCode, function0, function1, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public CountryCodeSheetContent(List list, CountryCode countryCode, Function0 function0, Function1 function1, int i, byte b) {
        this.kind = b;
        this.countryCodes = list;
        this.selectedCode = countryCode;
        this.action = function0;
        this.handler = function1;
    }
}
