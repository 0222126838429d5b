/*
 * Builds an embedded Android view holder on demand. The constructor captures the context, update
 * callback, composition context, saveable state registry, composition key and owner view; each
 * invoke creates a new ViewFactoryHolder from them and returns that holder's layout node. The
 * owner view must also implement Owner.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewFactoryLambda implements Function0 {
    public final Context context;
    public final Function1 update;
    public final CompositionContext compositionContext;
    public final SaveableStateRegistry saveableStateRegistry;
    public final int compositionKey;
    /**
     * Must be non-null and implement Owner, or invoke throws.
     */
    public final View ownerView;

    public ViewFactoryLambda(Context context, Function1 update, CompositionContext compositionContext, SaveableStateRegistry saveableStateRegistry, int compositionKey, View view) {
        this.context = context;
        this.update = update;
        this.compositionContext = compositionContext;
        this.saveableStateRegistry = saveableStateRegistry;
        this.compositionKey = compositionKey;
        this.ownerView = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.ownerView;
        view.getClass();
        // A fresh holder is created on every call, so repeated invokes return different layout
        // nodes; a view that is not an Owner throws ClassCastException at the cast.
        return new ViewFactoryHolder(this.context, this.update, this.compositionContext, this.saveableStateRegistry, this.compositionKey, (Owner) view).getLayoutNode();
    }
}
