/*
 * Serves in-memory files to the app's document picker in tests. add stores a name's MIME type and
 * bytes in the shared map and hooks the URI into Robolectric's resolver. The provider answers type
 * queries, and name-and-size queries, from the same map, and pick answers the picker's pending
 * request with the chosen URI. register must run before add, since it clears the map and installs
 * the provider under its authority.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.testing.*
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayInputStream
import android.provider.OpenableColumns
import ir.lantalor.app.testing.AppRule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Files a test hands to the app's file picker, as a documents app would: content://profile.test.files/<name>. */
class TestFiles : ContentProvider() {
    override fun onCreate() = true
    /**
     * A name that was never added gives a null type.
     */
    override fun getType(uri: Uri) = files[uri.lastPathSegment]?.first
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // getValue throws for a name that was never added, so such a query fails instead of
        // returning an empty cursor.
        val bytes = files.getValue(uri.lastPathSegment!!).second
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            // One row, e.g. a file added as report.pdf with size 2048 reports report.pdf as its
            // name and 2048 as its size.
            addRow(arrayOf<Any>(uri.lastPathSegment!!, bytes.size.toLong()))
        }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "profile.test.files"
        /**
         * Lives in the companion, so it is shared by every provider instance and every test in the
         * process until register clears it.
         */
        val files = HashMap<String, Pair<String, ByteArray>>()

        fun add(name: String, type: String, size: Int): Uri {
            // The bytes follow a fixed pattern, e.g. index 300 holds 300 % 251 = 49.
            val bytes = ByteArray(size) { (it % 251).toByte() }
            files[name] = type to bytes
            val uri = Uri.parse("content://$AUTHORITY/$name")
            // Read through Robolectric's resolver (a provider's file descriptor can't be read on this JVM)
            shadowOf(ApplicationProvider.getApplicationContext<Context>().contentResolver)
                .registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
            return uri
        }

        fun register() {
            files.clear()
            Robolectric.setupContentProvider(TestFiles::class.java, AUTHORITY)
        }
    }
}

/** Answers the picker the app just opened with this file. */
fun AppRule.pick(uri: Uri) {
    val activity: Activity = compose.activity
    val request = shadowOf(activity).nextStartedActivityForResult
    // Fails with this message if the app started no activity for a result.
    checkNotNull(request) { "no picker was opened" }
    compose.runOnUiThread {
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
    // Gives the app time to handle the returned file before the caller checks the screen.
    step(1500)
}
