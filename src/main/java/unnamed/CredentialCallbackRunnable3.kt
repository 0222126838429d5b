/*
 * A Runnable whose kind byte picks the delivery path. Kind 0 passes the value held in ref to the
 * callback's a method. Any other kind hands both callback and ref to a static helper on
 * CredentialProviderPlayServicesImpl.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import kotlin.jvm.internal.Ref

class CredentialCallbackRunnable3 : Runnable {
    public val kind: Byte
    public final val callback: CredentialManagerCallback<Any?, Any>
    public final val ref: Ref.ObjectRef<Any?>
    public constructor(callback: CredentialManagerCallback<Any?, Any>, ref: Ref.ObjectRef<Any?>, kind: Byte) {
        this.kind = kind
        this.callback = callback
        this.ref = ref
    }

    public override fun run() {
        if (this.kind.toInt() != 0) {
            CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(this.callback, this.ref)
        } else {
            // ref.element is read when run executes, not when the Runnable is built, so an
            // assignment made to the ref in between is what gets delivered.
            this.callback.a(this.ref.element)
        }
    }
}
