/*
 * Compose content lambda for a practice sheet. Inside a column it lays out a title, a description,
 * one selectable option and an action button, separated by spacers with heights of 16, 32 and 4.
 * The selected flag and the two click callbacks are captured at construction. The option click
 * calls onOptionClick directly, while the button gets a remembered NestedCallbackAction built from
 * the lambda's fourth argument and onButtonClick. The button is enabled only when the option is
 * not selected.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class PracticeSheetContent3 implements Function6 {
    public final Function0 onOptionClick;
    public final Function0 onButtonClick;
    /**
     * Drives both the option's selected state and the button's enabled state, which is its
     * negation.
     */
    public final boolean selected;

    public PracticeSheetContent3(Function0 function0, Function0 function02, boolean z) {
        this.selected = z;
        this.onOptionClick = function0;
        this.onButtonClick = function02;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ColumnScope columnScope = (ColumnScope) obj;
        Function1 function1 = (Function1) obj2;
        Function1 function12 = (Function1) obj3;
        Function1 function13 = (Function1) obj4;
        Composer composer = (Composer) obj5;
        // The last argument is the Compose changed bitmask covering the parameters above.
        int intValue = ((Integer) obj6).intValue();
        columnScope.getClass();
        function1.getClass();
        function12.getClass();
        function13.getClass();
        // When bits 0xc00 are clear, the caller gave no state for the fourth argument, so 2048 or
        // 1024 is added according to composer.F on function13. Otherwise the caller's bits are
        // kept as they are.
        int changed = (intValue & 0xc00) == 0 ? intValue | (composer.F(function13) ? 2048 : 1024) : intValue;
        // The second argument to s is false only when bits 0x2401 equal exactly 0x2400. For
        // example, changed = 0x2400 gives false, while 0x0800, or any value with bit 0 set, gives
        // true. When s returns false, the else branch calls composer.M.
        if (composer.s(changed & 1, (changed & 0x2401) != 9216)) {
            String title = StringsKt.stringResource(2132017240, new Object[0], composer);
            PracticeSheetUiKt.PracticeSheetTitle(title, composer, 0);
            Modifier.Companion companion = Modifier.Companion.d;
            SpacerKt.a(composer, SizeKt.h(companion, 16));
            String description = StringsKt.stringResource(2132017239, new Object[0], composer);
            PracticeSheetUiKt.PracticeSheetDescription(description, composer, 0);
            SpacerKt.a(composer, SizeKt.h(companion, 32));
            String optionText = StringsKt.stringResource(2132017246, new Object[0], composer);
            boolean selected = this.selected;
            PracticeSheetUiKt.PracticeSheetOption(optionText, selected, false, this.onOptionClick, composer, 0, 4);
            SpacerKt.a(composer, SizeKt.h(companion, 4));
            String buttonText = StringsKt.stringResource(2132017237, new Object[0], composer);
            long buttonColor = ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).palette.actionColor;
            boolean buttonEnabled = !selected;
            Function0 function02 = this.onButtonClick;
            // The remembered callback is rebuilt when the fourth argument's bits 0x1c00 equal
            // 2048, when composer.V reports onButtonClick, or when the slot holds
            // Composer.Companion.a. Otherwise the instance from the previous composition is
            // reused.
            boolean invalid = ((changed & 0x1c00) == 2048) | composer.V(function02);
            Object remembered = composer.D();
            if (invalid || remembered == Composer.Companion.a) {
                // Variant 9 of NestedCallbackAction receives the fourth argument and
                // onButtonClick, and composer.t stores it in the slot for later reuse.
                remembered = new NestedCallbackAction(function13, function02, (byte) 9);
                composer.t(remembered);
            }
            PracticeSheetUiKt.PracticeSheetButton(buttonText, buttonColor, buttonEnabled, (Function0) remembered, composer, 0, 0);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
