/*
 * Checks two jobs done from a row of the markets list. One opens that market's trade screen from
 * the row's sheet. The other bookmarks the market with the row's star, then removes it from the
 * bookmarks tab. Each test opens the markets tab in @Before on a tall screen, and bookmark state
 * is read back through the server's API as well as from the screen.
 */
package ir.lantalor.app.market

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.api
import ir.lantalor.app.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen, so the markets list's rows lie within the window
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class MarketRowJobsTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Before
    fun start() {
        app.manualClock()
        app.tap("فعلا نه")
        app.openMarketsTab()
    }

    @Test
    fun tradeFromTheMarketsListOpensThatMarket() {
        // J42: a market row, its sheet's trade button, then the trade tab on that market
        app.tap("DOGE / USDT")
        app.see("انصراف")
        // lastNode takes the last node with the trade text in the unmerged tree.
        lastNode("معامله").performClick()
        app.see("مقدار (DOGE)")
        // and stays on it (the screen's own last market does not take over)
        app.step(3000)
        // Both labels are checked, so the screen must show DOGE and must not have switched to BTC.
        assertTrue(app.hasText("DOGE / USDT") && !app.hasText("BTC / USDT"))
    }

    @Test
    fun starBookmarksAMarketAndTheBookmarksTabListsIt() {
        // J41: the list opens on the small-cap tab, DOGE first
        app.see("DOGE / USDT")
        // desc picks the star that lies within the window, skipping stars on pager pages laid out
        // beside the visible one.
        app.desc("افزودن به نشان شده ها").performClick()
        app.seeDesc("حذف از نشان شده ها")
        // The body is compared whole, so exactly one market, DOGE with id 7, is bookmarked.
        assertEquals("""[{"id":7,"code":"DOGE_USDT"}]""", app.api("GET", "oms/bookmarked-markets/"))
        app.tap("نشان‌ شده‌ها")
        app.see("DOGE / USDT")
        assertFalse(app.hasText("DOT / USDT"))
        // Un-bookmarked again from the bookmarks tab, which empties it
        app.desc("حذف از نشان شده ها").performClick()
        app.see("ارزی را نشان نکرده‌اید")
        assertEquals("[]", app.api("GET", "oms/bookmarked-markets/"))
    }

    /**
     * The node count gives the last index; with no matching node the index is -1 and the lookup
     * fails.
     */
    private fun lastNode(text: String) =
        app.compose.onAllNodesWithText(text, useUnmergedTree = true).let { it[it.fetchSemanticsNodes().size - 1] }
}
