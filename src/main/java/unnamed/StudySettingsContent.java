/*
 * Stores the arguments of the study settings' IconSwitchRow and, when invoked with a composer,
 * calls it again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.settings.ui.StudySettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StudySettingsContent implements Function2 {
    /**
     * The fields go to IconSwitchRow in declaration order: selectedIndex, color, backgroundColor,
     * label, enabled, onClick.
     */
    public final int selectedIndex;
    public final long color;
    public final long backgroundColor;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;

    public StudySettingsContent(int selectedIndex, long color, long backgroundColor, String label, boolean enabled, Function0 onClick, int flags) {
        this.selectedIndex = selectedIndex;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The changed mask is always updateChangedFlags(1) and the caller's changed value is not
        // read; a first argument that is not a Composer throws ClassCastException.
        StudySettingsScreenKt.IconSwitchRow(this.selectedIndex, this.color, this.backgroundColor, this.label, this.enabled, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
