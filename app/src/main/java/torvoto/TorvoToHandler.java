/*
 * Turns a Play services restore-credential result into an androidx result and posts it to the
 * caller's callback through the caller's executor. Kind 0 handles a create response, and any other
 * kind handles a get response. On both paths a conversion failure is caught and handed to the
 * callback as an error runnable instead of a result. invoke returns Unit in every case.
 */
package torvoto;

import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.c;

import taldania.CredentialResultRunnable;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TorvoToHandler implements Function1 {
    public final int kind;
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    /**
     * kind picks the response type invoke expects: 0 for CreateRestoreCredentialResponse and
     * anything else for GetRestoreCredentialResponse. A mismatched argument throws
     * ClassCastException at the cast, which sits before the try block, so that failure is not
     * reported to the callback.
     */
    public TorvoToHandler(CredentialProviderController credentialProviderController, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback, int i) {
        this.kind = i;
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        Executor executor = this.executor;
        CancellationSignal cancellationSignal = this.cancellationSignal;
        switch (i) {
            case 0:
                CreateRestoreCredentialResponse createTorvoToResponse = (CreateRestoreCredentialResponse) obj;
                int i2 = CredentialProviderCreateRestoreCredentialController.f;
                CredentialProviderController.Companion companion = CredentialProviderController.Companion;
                try {
                    androidx.credentials.CreateRestoreCredentialResponse.Companion.getClass();
                    Bundle bundle = createTorvoToResponse.a;
                    // The androidx response is rebuilt from the string stored under this key. A
                    // missing entry makes getString return null, which becomes a
                    // CreateCredentialUnknownException so that the catch below reports it to the
                    // callback.
                    String string = bundle.getString("androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_RESPONSE");
                    if (string == null) {
                        throw new CreateCredentialUnknownException("The response bundle did not contain the response data. This should not happen.");
                    }
                    androidx.credentials.CreateRestoreCredentialResponse createTorvoToResponse2 = new androidx.credentials.CreateRestoreCredentialResponse(string, bundle, null);
                    companion.getClass();
                    // Results are only delivered while the request has not been cancelled
                    if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                        executor.execute(new androidx.constraintlayout.motion.widget.a_2(credentialManagerCallback, 29, createTorvoToResponse2));
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    // Any exception thrown during conversion, including the one raised for a
                    // missing key, is passed with code 2 to c and posted through the same
                    // executor. Posting depends on Companion.a(cancellationSignal) returning
                    // false.
                    companion.getClass();
                    if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                        executor.execute(new c(credentialManagerCallback, e, 2));
                    }
                    return Unit.INSTANCE;
                }
            default:
                GetRestoreCredentialResponse getTorvoToResponse = (GetRestoreCredentialResponse) obj;
                int i3 = CredentialProviderGetRestoreCredentialController.f;
                CredentialProviderController.Companion companion2 = CredentialProviderController.Companion;
                try {
                    Credential.Companion.getClass();
                    Bundle bundle2 = getTorvoToResponse.a;
                    // The bundle and the restore-credential type string go to
                    // Credential.Companion.a, and its result is wrapped in a
                    // GetCredentialResponse. Anything thrown here lands in the catch below.
                    GetCredentialResponse getCredentialResponse = new GetCredentialResponse(Credential.Companion.a(bundle2, "androidx.credentials.TYPE_RESTORE_CREDENTIAL"));
                    companion2.getClass();
                    if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                        // Kind 1 makes CredentialResultRunnable take its non-zero branch when the
                        // executor runs it.
                        executor.execute(new CredentialResultRunnable(credentialManagerCallback, getCredentialResponse, 1));
                    }
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    companion2.getClass();
                    // Failures on the get path are posted with code 3, against 2 on the create
                    // path. The same Companion.a check guards this path, so when it returns true
                    // the callback receives neither a result nor an error.
                    if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                        executor.execute(new c(credentialManagerCallback, e2, 3));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
