/*
 * Runnable that calls b() on a captured FirebaseInstallations instance when run. Both kind
 * branches perform the same call, so the kind value does not change the outcome.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsRunnable implements Runnable {
    public final byte kind;
    public final FirebaseInstallations installations;

    public FirebaseInstallationsRunnable(FirebaseInstallations firebaseInstallations, byte b) {
        this.kind = b;
        this.installations = firebaseInstallations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Object obj = FirebaseInstallations.l;
                this.installations.b();
                break;
            default:
                Object obj2 = FirebaseInstallations.l;
                this.installations.b();
                break;
        }
    }
}
