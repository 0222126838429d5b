/*
 * Runs one of three fragment-bound actions chosen by the kind byte. Kind 0 triggers the host
 * activity's back dispatch, kind 1 builds a parameters holder from the fragment's context, and any
 * other value creates a UrlWrapperListener for the fragment.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment;
import com.synevik.library.ui.screens.knowledge_base.base.UrlWrapperListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class KbBaseFragmentAction implements Function0 {
    // selects which of the bundled lambda bodies this instance runs
    public final byte kind;
    public final HcKbBaseFragment fragment;

    public KbBaseFragmentAction(HcKbBaseFragment hcKbBaseFragment, byte kind) {
        this.kind = kind;
        this.fragment = hcKbBaseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComponentActivity activity = this.fragment.getActivity();
                // If there is no activity or no dispatcher, nothing is dispatched and Unit is
                // still returned.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                // The holder wraps a single-element array holding the fragment's context.
                return ParametersHolderKt.parametersOf(this.fragment.requireContext());
            default:
                // A new listener is created on every call; nothing is cached between invocations.
                return new UrlWrapperListener(this.fragment);
        }
    }
}
