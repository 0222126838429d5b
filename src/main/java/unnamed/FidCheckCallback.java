/*
 * Holds one string and a kind byte, and serves as two callbacks. As a Tasks Continuation, it
 * checks that a task's string result ends with the stored value. As a Sentry ScopeCallback, it
 * hands the value and the scope to either the fragment helper or the navigation helper, chosen by
 * kind. The continuation path does not read kind.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.fragment.SentryFragmentLifecycleCallbacks;
import io.sentry.android.navigation.SentryNavigationListener;

import java.util.concurrent.ExecutionException;

public final class FidCheckCallback implements Continuation, ScopeCallback {
    /** Selects the Sentry callback used by {@link #run}: 1 for fragments, any other value for navigation. */
    public final byte kind;
    public final String value;

    public FidCheckCallback(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object a(Task task) throws ExecutionException {
        String expected = this.value;
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            // TextUtils.isEmpty also covers a null result. On a match, the stored suffix itself is
            // returned rather than the full result: a result of "abc123" with value "123" yields
            // "123".
            if (!TextUtils.isEmpty(result) && result.endsWith(expected)) {
                return expected;
            }
            throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
        }
        // A failed task's own exception is rethrown wrapped in ExecutionException, so callers see
        // one exception type for both failure paths.
        throw new ExecutionException(task.getException());
    }

    @Override // io.sentry.ScopeCallback
    public final void run(IScope scope) {
        int kind = this.kind;
        String value = this.value;
        // Only 1 selects the fragment helper; every other byte, including negatives, goes to the
        // navigation helper.
        switch (kind) {
            case 1:
                SentryFragmentLifecycleCallbacks.a(value, scope);
                return;
            default:
                SentryNavigationListener.d(value, scope);
                return;
        }
    }
}
