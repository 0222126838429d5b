/*
 * Serves as a callback with a Throwable argument for several bottom sheets. When invoked, it calls
 * f on the captured SheetState and runs the captured close action only if f returns false. The
 * argument is cast but never inspected, so a null and a non-null Throwable behave the same. Every
 * branch, including the default, performs that same check, and the variant byte only selects which
 * branch runs.
 */
package unnamed;

import androidx.compose.material3.SheetState;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityPhotoTipsSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetDismissHandler implements Function1 {
    public final byte variant;
    public final SheetState $sheetState;
    public final Function0 $closeAction;

    /**
     * The sheet state and close action are both captured at construction, so the check always
     * targets the sheet this handler was built for.
     */
    public SheetDismissHandler(SheetState sheetState, Function0 function0, byte b) {
        this.variant = b;
        this.$sheetState = sheetState;
        this.$closeAction = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Function0 function0 = this.$closeAction;
        SheetState sheetState = this.$sheetState;
        // A null argument passes this cast, but a non-Throwable argument throws ClassCastException
        // before the sheet is checked.
        Throwable th = (Throwable) obj;
        switch (b) {
            case 0:
                // When f returns true, nothing runs and Unit is returned. The close action runs at
                // most once per invoke.
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                float f = CommunityChatScreenKt.LargeSpacing;
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                List list = CommunityPhotoTipsSheetKt.photoTipPages;
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Bytes outside 0 to 8, including negatives, land here and act exactly like the
            // numbered branches.
            default:
                if (!sheetState.f()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
