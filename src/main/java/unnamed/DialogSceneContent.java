/*
 * Supplies composable content for a DialogScene as a Function2 that takes a Composer and an int of
 * changed flags. Mode 0 calls the Compose window dialog helper with the scene's f and e fields. It
 * wraps the inner content, together with a LifecycleOwner obtained through
 * RememberLifecycleOwnerKt.a, in a ComposableLambdaKt.b lambda. Other modes emit scene.b directly.
 * In both modes, when composer.s returns false, composer.M() runs in place of the content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.RememberLifecycleOwnerKt;
import androidx.navigation3.scene.DialogScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogSceneContent implements Function2 {
    // Selects which composable body this instance runs.
    public final byte mode;
    public final DialogScene scene;

    public DialogSceneContent(DialogScene dialogScene, byte mode) {
        this.mode = mode;
        this.scene = dialogScene;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        boolean shouldExecute = false;
        DialogScene dialogScene = this.scene;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                int i = changed & 1;
                // Only the bit pattern 2 in the low two bits leaves shouldExecute false. For
                // example, changed 2 or 6 gives false, while 0, 1 or 3 give true. The low bit is
                // also passed separately as i.
                if ((changed & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.s(i, shouldExecute)) {
                    LifecycleOwner lifecycleOwner = RememberLifecycleOwnerKt.a(null, composer, 3);
                    AndroidDialog_androidKt.a(dialogScene.f, dialogScene.e, ComposableLambdaKt.b(-662606506, new ComposeDispatchLambda(lifecycleOwner, dialogScene, (byte) 27), composer), composer, 384);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                int i2 = changed & 1;
                if ((changed & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.s(i2, shouldExecute)) {
                    dialogScene.b.a(composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
