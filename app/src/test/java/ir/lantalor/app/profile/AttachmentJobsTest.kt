/*
 * Tests file attachments on support tickets through the app's file picker, with TestFiles
 * supplying files of a set name, type and size. openTicket creates a ticket over the API and opens
 * it by deep link. messages and count read the ticket's messages back, so a test can compare the
 * message count before and after picking a file. The size tests rely on the numbers: one file a
 * single byte over a mebibyte, and two files each under it but over it together.
 */
package ir.lantalor.app.profile

import ir.lantalor.app.testing.*
import ir.lantalor.app.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Attachments: a new ticket with a file (J32), an image reply (J35) and the checks on what is picked. */
@RunWith(RobolectricTestRunner::class)
class AttachmentJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    /**
     * Returns the raw text of ticket 1's messages from the server.
     */
    private fun messages() = app.api("GET", "support/tickets/1/messages")
    /**
     * Counts occurrences of the quoted key "message", one per message object, so two messages give
     * 2.
     */
    private fun count() = Regex("\"message\"").findAll(messages()).count()

    private fun openTicket() {
        // Files must be registered before any is added or picked.
        TestFiles.register()
        app.manualClock()
        app.see("خانه")
        // The ticket is created over the API with no attachments, and the deep link below expects
        // it to have id 1.
        app.api("POST", "support/tickets",
            """{"category_title":"فنی","title":"برنامه کند است","description":"صفحه بازار دیر باز می‌شود","attachment_ids":[]}""")
        app.link("papertrade://ticket/1")
        // The description shows once the ticket screen has loaded.
        app.see("صفحه بازار دیر باز می‌شود")
    }

    @Test
    fun newTicketCarriesItsAttachment() {
        TestFiles.register()
        // A 4,096-byte PNG, well under the size limit.
        val shot = TestFiles.add("screen.png", "image/png", 4096)
        app.manualClock()
        app.see("خانه")
        app.link("papertrade://support")
        app.tapLast("تیکت جدید")
        app.tap("انتخاب کنید")
        app.tap("فنی")
        // typeAt fills editable fields by index: 0 is the title and 1 is the description.
        app.typeAt(0, "برنامه کند است")
        app.typeAt(1, "تصویر صفحه پیوست است")
        app.tap("افزودن فایل")
        // pick answers the open chooser with this file.
        app.pick(shot)
        app.tap("ثبت تیکت")
        // The modal closes and the list shows the ticket, its first message carrying the file
        app.see("مشاهده جزئیات")
        // The ticket's messages must name the picked file.
        assertTrue(messages().contains("screen.png"))
    }

    @Test
    fun imageReplyIsUploadedAndSent() {
        openTicket()
        // The count is taken before the reply, so only the new message is measured.
        val before = count()
        app.tapDescribed("\u067e\u06cc\u0648\u0633\u062a \u062a\u0635\u0648\u06cc\u0631")
        app.pick(TestFiles.add("reply.jpg", "image/jpeg", 2048))
        // Polls until exactly one more message exists, meaning the upload and send have finished.
        app.await("the image sent") { count() == before + 1 }
        assertTrue(messages().contains("reply.jpg"))
    }

    @Test
    fun tooLargeOrNonImageFilesAreNotSent() {
        openTicket()
        val before = count()
        app.tapDescribed("\u067e\u06cc\u0648\u0633\u062a \u062a\u0635\u0648\u06cc\u0631")
        // 1,048,577 bytes is 1,048,576 plus one, the smallest size over a mebibyte.
        app.pick(TestFiles.add("big.png", "image/png", 1048577))
        app.see("\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a.")
        app.tapDescribed("\u067e\u06cc\u0648\u0633\u062a \u062a\u0635\u0648\u06cc\u0631")
        // At 1,024 bytes the file passes the size check, so only its type can refuse it.
        app.pick(TestFiles.add("notes.pdf", "application/pdf", 1024))
        app.see("\u0641\u0631\u0645\u062a \u0641\u0627\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.")
        // Neither pick added a message.
        assertEquals(before, count())
    }

    @Test
    fun newTicketAttachmentsMayNotExceedOneMebibyteTogether() {
        TestFiles.register()
        app.manualClock()
        app.see("خانه")
        app.link("papertrade://support")
        app.tapLast("تیکت جدید")
        app.tap("افزودن فایل")
        // 600,000 bytes alone is under 1,048,576, so no message shows yet.
        app.pick(TestFiles.add("a.png", "image/png", 600_000))
        // hasText checks right away, with no wait.
        assertFalse(app.hasText(TOO_LARGE))
        app.tap("افزودن فایل")
        // Together the two files come to 1,200,000 bytes, which passes the limit.
        app.pick(TestFiles.add("b.png", "image/png", 600_000))
        app.see(TOO_LARGE)
    }

    private companion object {
        /**
         * Kept as a constant because both the absence check and the presence check use it.
         */
        const val TOO_LARGE = "\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a."
    }
}
