/*
 * Calls ResultCard again with every value captured at construction, acting as a Function2 that
 * receives a Composer. It passes ten content arguments plus the changed mask and a defaults value.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileResultScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityProfileResultContent implements Function2 {
    public final PaddingValues paddingValues;
    public final long userId;
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 onContinue;
    public final Function0 onEdit;
    public final Function0 onBack;
    public final boolean enabled;
    public final int changed;
    /**
     * The defaults int is narrowed to a short here, so only its low 16 bits survive; 65537 would
     * be kept as 1.
     */
    public final short defaults;

    public CommunityProfileResultContent(PaddingValues paddingValues, long j, int i, String str, String str2, String str3, Function0 function0, Function0 function02, Function0 function03, boolean z, int i2, int i3) {
        this.paddingValues = paddingValues;
        this.userId = j;
        this.iconRes = i;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.onContinue = function0;
        this.onEdit = function02;
        this.onBack = function03;
        this.enabled = z;
        this.changed = i2;
        this.defaults = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed mask gets its lowest bit set before updateChangedFlags, while defaults is
        // passed as the stored short.
        CommunityProfileResultScreenKt.ResultCard(this.paddingValues, this.userId, this.iconRes, this.title, this.subtitle, this.description, this.onContinue, this.onEdit, this.onBack, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
