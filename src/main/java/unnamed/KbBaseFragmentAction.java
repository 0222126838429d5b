package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment;
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragmentCreateUrlWrapperListenerClosure;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

/**
 * Each instance runs one body chosen by kind: 0 is back navigation, 1 builds injection parameters,
 * and any other value creates a URL listener.
 */
public final class KbBaseFragmentAction implements Function0 {
    // selects which of the bundled lambda bodies this instance runs
    public final byte kind;
    public final HcKbBaseFragment fragment;

    public KbBaseFragmentAction(HcKbBaseFragment hcKbBaseFragment, byte b) {
        this.kind = b;
        this.fragment = hcKbBaseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When no activity is attached, or it has no dispatcher, back navigation is
                // silently skipped.
                ComponentActivity activity = this.fragment.b0();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                Object[] parameters = {this.fragment.J0()};
                // The holder wraps a single-element array holding the J0 value.
                return new ParametersHolder(2, ArraysKt.T(parameters));
            default:
                return new HcKbBaseFragmentCreateUrlWrapperListenerClosure(this.fragment);
        }
    }
}
