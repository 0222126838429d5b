/*
 * When run, delivers a create-credential exception to the controller through controller.d().a; the
 * kind byte decides how a null exception is handled.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CreateCredentialCallbackRunnable implements Runnable {
    public final byte kind;
    public final CreateDigitalCredentialController controller;
    public final CreateCredentialException exception;

    public CreateCredentialCallbackRunnable(CreateDigitalCredentialController controller, CreateCredentialException exception, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Kind 0 passes exception as stored, null included. Every other kind replaces a null with
        // a CreateCredentialUnknownException carrying "Unexpected configuration error" and passes
        // a non-null exception unchanged.
        switch (this.kind) {
            case 0:
                int marker = CreateDigitalCredentialController.i;
                controller.d().a(exception);
                break;
            default:
                int marker1 = CreateDigitalCredentialController.i;
                controller.d().a(exception == null ? new CreateCredentialUnknownException("Unexpected configuration error") : exception);
                break;
        }
    }
}
