/*
 * Holds one AbstractComposeView and answers the PoolingContainerListener callback b by calling
 * that view's f method.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewPoolingListener implements androidx.customview.poolingcontainer.PoolingContainerListener {
    public final androidx.compose.ui.platform.AbstractComposeView view;

    public ComposeViewPoolingListener(AbstractComposeView view) {
        this.view = view;
    }

    @Override
    public final void b() {
        this.view.f();
    }
}
