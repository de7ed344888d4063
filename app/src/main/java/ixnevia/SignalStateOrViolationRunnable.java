/*
 * Runnable with two jobs picked by kind. Kind 0 hands a credential-state response to its callback,
 * and any other kind logs a fragment policy violation and rethrows it. subject and payload hold
 * either the callback and the response, or the location string and the violation, so the
 * constructor's arguments must match the kind.
 */
package ixnevia;

import android.util.Log;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.SignalCredentialStateResponse;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public final class SignalStateOrViolationRunnable implements Runnable {
    public final int kind;
    public final Object subject;
    public final Object payload;

    public SignalStateOrViolationRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.subject = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.subject;
        switch (i) {
            case 0:
                CredentialManagerCallback credentialManagerCallback = (CredentialManagerCallback) obj2;
                SignalCredentialStateResponse signalCredentialStateResponse = (SignalCredentialStateResponse) obj;
                SignalCredentialStateController.Companion companion = SignalCredentialStateController.Companion;
                credentialManagerCallback.onResult(signalCredentialStateResponse);
                return;
            default:
                String str = (String) obj2;
                Violation violation = (Violation) obj;
                FragmentStrictMode fragmentStrictMode = FragmentStrictMode.INSTANCE;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(str), violation);
                // Throwing from run lets the violation propagate out of whatever executes this
                // runnable. The log entry is written first, so the message and location are
                // recorded before the throw.
                throw violation;
        }
    }
}
