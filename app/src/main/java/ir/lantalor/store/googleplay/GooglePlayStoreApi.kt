/*
 * Builds a view intent from the Play details prefix followed by the running package name, and
 * starts it from whatever context initialize is given.
 */
package ir.lantalor.store.googleplay

import android.content.Context
import android.content.Intent
import android.net.Uri
import ir.lantalor.store.api.StoreService
import ir.lantalor.store.api.StoreUrls

/**
 * Google Play side of StoreService: initialising it with a context opens this app's Play listing
 * (the update screens call it). It has no billing.
 */
class GooglePlayStoreApi : StoreService {
    override fun initialize(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
        // activity; without the flag, startActivity from such a context throws.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(StoreUrls.GOOGLE_PLAY_DETAILS + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
