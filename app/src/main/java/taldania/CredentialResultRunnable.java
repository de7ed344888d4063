/*
 * Runnable that delivers a stored GetCredentialResponse to a CredentialManagerCallback. It is
 * meant to be handed to an executor, so the callback runs on that executor's thread. Kind 0 calls
 * onResult directly, and any other kind takes the restore-credential branch. TorvoToHandler
 * creates instances with kind 1.
 */
package taldania;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class CredentialResultRunnable implements Runnable {
    public final int kind;
    public final CredentialManagerCallback callback;
    public final GetCredentialResponse response;

    public CredentialResultRunnable(CredentialManagerCallback credentialManagerCallback, GetCredentialResponse getCredentialResponse, int i) {
        // Stored first although it is the constructor's last argument. Only 0 is special, and
        // every other value takes the default branch.
        this.kind = i;
        this.callback = credentialManagerCallback;
        this.response = getCredentialResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CredentialManagerCallback credentialManagerCallback = this.callback;
                GetCredentialResponse getCredentialResponse = this.response;
                credentialManagerCallback.onResult(getCredentialResponse);
                return;
            default:
                // Restore-credential path: touches the controller class before delivering the result
                CredentialManagerCallback credentialManagerCallback2 = this.callback;
                GetCredentialResponse getCredentialResponse2 = this.response;
                int i2 = CredentialProviderGetRestoreCredentialController.f;
                credentialManagerCallback2.onResult(getCredentialResponse2);
                return;
        }
    }
}
