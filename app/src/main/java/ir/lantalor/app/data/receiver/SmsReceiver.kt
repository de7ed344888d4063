/*
 * Receives SMS Retriever broadcasts from either Google Play services or Huawei HMS, takes the
 * first six-digit number from a successfully retrieved message and passes it to
 * AuthRepository.emitSmsOtpCode. Both branches need a success status before reading the message;
 * any other action is ignored.
 */
package ir.lantalor.app.data.receiver

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.huawei.hms.support.api.client.Status
import dagger.hilt.android.AndroidEntryPoint
import ir.lantalor.app.domain.repository.auth.AuthRepository
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class SmsReceiver : Hilt_SmsReceiver() {

    @Inject lateinit var authRepository: AuthRepository

    override fun onReceive(context: Context, intent: Intent?) {
        // Calling super first lets the Hilt base class inject authRepository before it is used
        // below.
        super.onReceive(context, intent)

        val extras = intent?.extras

        when (intent?.action) {

            SmsRetriever.SMS_RETRIEVED_ACTION -> {
                val status = extras?.get(
                    SmsRetriever.EXTRA_STATUS
                ) as? com.google.android.gms.common.api.Status

                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    val message = extras?.get(
                        SmsRetriever.EXTRA_SMS_MESSAGE
                    ) as? String

                    message?.let { extractOtpAndSubmit(it) }
                }
            }

            "com.huawei.hms.auth.api.phone.SMS_RETRIEVED" -> {

                val status = extras?.getParcelable<Status>(
                    "com.huawei.hms.auth.api.phone.EXTRA_STATUS"
                )

                if (status?.statusCode == CommonStatusCodes.SUCCESS) {

                    val message = extras?.getString(
                        "com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE"
                    )

                    message?.let { extractOtpAndSubmit(it) }
                }
            }
        }
    }

    fun extractOtpAndSubmit(message: String) {
        // Matches the first run of six digits anywhere in the text; a longer run such as
        // "12345678" yields "123456", and a message with no such run emits nothing.
        val pattern = Pattern.compile("(\\d{6})")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            matcher.group(0)?.let {
                authRepository.emitSmsOtpCode(it)
            }
        }
    }
}
