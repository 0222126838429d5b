/*
 * Wraps a no-argument callback, and the constructor's argument order picks the mode. Callback
 * first gives mode 1; ref first gives mode 0. ContextMenuSupplier uses the ref-first form, so its
 * results are stored. In mode 1, restoreBars runs before the callback, and the ref is passed along
 * rather than written.
 */
package unnamed

import com.dalrivan.speakly.core.speaklyui.dialog.restoreBars
import kotlin.jvm.internal.Ref

/**
 * Mode 0 stores the callback's result in [resultRef];
 * mode 1 calls [restoreBars] with [resultRef] and then runs the callback.
 */
public class ResultCapturer : Function0<Any?> {
    val mode: Byte
    val callback: Function0<*>
    val resultRef: Ref.ObjectRef<Any?>

    constructor(callback: Function0<*>, resultRef: Ref.ObjectRef<Any?>) {
        this.mode = 1
        this.callback = callback
        this.resultRef = resultRef
    }

    constructor(resultRef: Ref.ObjectRef<Any?>, callback: Function0<*>) {
        this.mode = 0
        this.resultRef = resultRef
        this.callback = callback
    }

    override fun invoke(): Any? {
        when (mode.toInt()) {
            0 -> {
                resultRef.element = callback.invoke()
                return Unit
            }
            else -> {
                restoreBars(resultRef)
                callback.invoke()
                return Unit
            }
        }
    }
}
