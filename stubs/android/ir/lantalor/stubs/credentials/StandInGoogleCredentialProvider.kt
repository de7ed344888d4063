// Stand-in for the Google account side of Sign in with Google (Google Play services' credential
// provider, which cannot run here). It is registered in AndroidManifest.xml the way
// androidx.credentials finds a provider (a service's meta-data
// "androidx.credentials.CREDENTIAL_PROVIDER_KEY" naming this class), and answers a
// GetGoogleIdOption with a Google ID token credential for the first Google account
// (type "com.google") that the device's AccountManager holds. The ID token is a JWT whose payload
// names that account's e-mail (email_verified true); its signature is an HMAC with a key of this
// process, which no server can check.
// On Android 14+ androidx.credentials prefers the system's credential service; where that service
// is missing (e.g. under Robolectric after ShadowServiceManager.setServiceAvailability("credential",
// false)) it falls back to this provider.
package ir.lantalor.stubs.credentials

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.security.SecureRandom
import java.util.concurrent.Executor
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

// androidx.credentials builds providers through a constructor taking a Context.
class StandInGoogleCredentialProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    /**
     * Always true here, whereas Google Play services' provider reports itself available only where
     * Play services is usable.
     */
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        if (option == null) {
            executor.execute { callback.onError(GetCredentialUnsupportedException("Only Google ID tokens are offered here")) }
            return
        }
        // Takes the first account without showing a chooser and ignores the option's nonce and
        // account filtering. Google's provider lets the user pick an account and writes the nonce
        // into the token.
        val account = AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()
        if (account == null) {
            executor.execute { callback.onError(NoCredentialException("No Google account on this device")) }
            return
        }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(account.name)
            .setIdToken(idToken(account.name, option))
            .build()
        executor.execute {
            if (cancellationSignal?.isCanceled != true) callback.onResult(GetCredentialResponse(credential))
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Creating credentials is not offered here")) }
    }

    // Nothing is kept between requests, so there is no state to clear.
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    private fun idToken(email: String, option: GetGoogleIdOption): String {
        val now = System.currentTimeMillis() / 1000
        val header = JSONObject().put("alg", "HS256").put("typ", "JWT")
        // Google's real ID tokens are RS256-signed, carry a kid header and always include a sub
        // claim with the account's stable ID; this token has neither sub nor kid.
        val payload = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", option.serverClientId)
            .put("email", email)
            .put("email_verified", true)
            .put("iat", now)
            .put("exp", now + TOKEN_LIFETIME_SECONDS)
        val signingInput = encode(header.toString().toByteArray()) + "." + encode(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
        return signingInput + "." + encode(mac.doFinal(signingInput.toByteArray()))
    }

    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private companion object {
        const val GOOGLE_ACCOUNT_TYPE = "com.google"
        const val TOKEN_LIFETIME_SECONDS = 3600L
        val signingKey: ByteArray = ByteArray(32).also { SecureRandom().nextBytes(it) }
    }
}
