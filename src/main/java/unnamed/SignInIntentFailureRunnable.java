/*
 * A Runnable that passes the stored GetCredentialException to controller.e().a. Every value of
 * kind runs that same call, so the kind byte does not change the outcome.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class SignInIntentFailureRunnable implements Runnable {
	public final byte kind;
	/**
	 * Every branch dereferences the controller, so it must be non-null by the time run executes.
	 */
	public final CredentialProviderGetSignInIntentController controller;
	/**
	 * Forwarded exactly as stored, and no null check happens here.
	 */
	public final GetCredentialException exception;

	public SignInIntentFailureRunnable(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, GetCredentialException getCredentialException, byte kind) {
		this.kind = kind;
		this.controller = credentialProviderGetSignInIntentController;
		this.exception = getCredentialException;
	}

	@Override // java.lang.Runnable
	public final void run() {
		byte kind = this.kind;
		GetCredentialException getCredentialException = this.exception;
		CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = this.controller;
		switch (kind) {
			case 0:
				credentialProviderGetSignInIntentController.e().a(getCredentialException);
				break;
			case 1:
				credentialProviderGetSignInIntentController.e().a(getCredentialException);
				break;
			default:
				credentialProviderGetSignInIntentController.e().a(getCredentialException);
				break;
		}
	}
}
