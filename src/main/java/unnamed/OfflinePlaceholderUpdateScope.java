/*
 * Composable callback with three constructors, each fixing the kind: an edit-profile row from a
 * label and a click callback, an offline placeholder from a modifier and a callback, or a
 * ProvideTextStyle wrapper around nested content. invoke casts the shared value and function slots
 * back to the types that the chosen constructor stored and forwards them with the saved flags.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOfflineKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfflinePlaceholderUpdateScope implements Function2 {
    /**
     * Narrowed to a byte, so only the low 8 bits of the constructor's int are kept. For example,
     * 0x1FF is stored as -1 and sign-extends back to -1 when it is ORed as an int.
     */
    public final byte changedFlags;
    public final byte kind;
    public final Object value;
    public final Function function;

    /**
     * The int i is not kept; i2 becomes the flags.
     */
    public OfflinePlaceholderUpdateScope(String str, Function0 function0, int i, int i2) {
        this.kind = (byte) 0;
        this.value = str;
        this.function = function0;
        this.changedFlags = (byte) i2;
    }

    public OfflinePlaceholderUpdateScope(Function0 function0, Modifier modifier, int i) {
        this.kind = (byte) 1;
        this.function = function0;
        this.value = modifier;
        this.changedFlags = (byte) i;
    }

    public OfflinePlaceholderUpdateScope(TextStyle textStyle, Function2 function2, int i) {
        this.kind = (byte) 2;
        this.value = textStyle;
        this.function = function2;
        this.changedFlags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        byte b2 = this.changedFlags;
        Function function0 = this.function;
        Object obj3 = this.value;
        switch (b) {
            case 0:
                Function0 function02 = (Function0) function0;
                // Unlike the other two kinds, this branch passes the stored flags unmodified as a
                // separate argument and puts updateChangedFlags(1) in first position.
                CommunityEditProfileScreenKt.EditProfileRow(RecomposeScopeImplKt.updateChangedFlags(1), b2, (Composer) obj, (String) obj3, function02);
                return Unit.INSTANCE;
            case 1:
                // ORs 1 into the saved flags before converting them, as kind 2 also does.
                int changed = RecomposeScopeImplKt.updateChangedFlags(b2 | 1);
                Function0 function03 = (Function0) function0;
                CommunityOfflineKt.OfflinePlaceholder(changed, (Composer) obj, (Modifier) obj3, function03);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                Function2 function22 = (Function2) function0;
                TextKt.ProvideTextStyle((TextStyle) obj3, function22, composer, RecomposeScopeImplKt.updateChangedFlags(b2 | 1));
                return Unit.INSTANCE;
        }
    }
}
