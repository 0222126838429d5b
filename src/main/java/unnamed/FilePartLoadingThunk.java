/*
 * Value producer for an HcFilePartView, chosen by kind. Kind 0 builds a new Loading instance of
 * the view from ViewKt.i(view), and any other kind returns HcFilePartView.l(view).
 */
package unnamed;

public final class FilePartLoadingThunk implements kotlin.jvm.functions.Function0 {
    public final com.synevik.library.utils.views.messages.HcFilePartView view;
    public final byte kind;

    public FilePartLoadingThunk(com.synevik.library.utils.views.messages.HcFilePartView view, byte kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke() {
        switch(this.kind) {
            case 0: {
                int constant = com.synevik.library.utils.views.messages.HcFilePartView.P;
                com.synevik.library.utils.views.messages.HcFilePartView view = this.view;
                // Loading is an inner class, so it is created with view.new and is bound to this
                // view.
                return view.new Loading(com.synevik.library.utils.extensions.ViewKt.i(view));
            }
            default: {
                return com.synevik.library.utils.views.messages.HcFilePartView.l(this.view);
            }
        }
    }
}
