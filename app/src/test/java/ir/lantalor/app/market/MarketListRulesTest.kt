/*
 * Checks the order and membership of the markets list's tabs, and its search, for a logged-in user
 * and for a guest. pairs reads the pair labels from the screen's texts top to bottom, and the tall
 * screen keeps every row composed, so the lists compare exactly. The search test types into the
 * first text field and steps the clock before reading what remains. The guest test reads the tab
 * titles that follow the search field's placeholder.
 */
package ir.lantalor.app.market

import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The markets list's tabs, their order and the search, as MarketsViewModel builds them (J40). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class MarketListRulesTest {
    @get:Rule
    val app = AppRule().loggedInAs()

    @Before
    fun start() {
        app.manualClock()
        app.tap("فعلا نه")
        app.openMarketsTab()
    }

    /** The market pairs the list shows, top to bottom. */
    private fun pairs() = app.texts().filter { it.endsWith(" / USDT") }

    @Test
    fun tabsOrderAndGroupTheMarkets() {
        // All: every market by rank
        app.tap("همه")
        // Waiting for SHIB, the lowest rank, means the whole list has rendered before it is
        // compared.
        app.see("SHIB / USDT")
        assertEquals(listOf("BTC", "ETH", "BNB", "SOL", "XRP", "ADA", "DOGE", "DOT", "PEPE", "SHIB").map { "$it / USDT" }, pairs())
        // Hot: by hot rank
        app.tap("داغ ترین‌ها")
        app.see("SOL / USDT")
        // SOL leads here, so this order comes from the hot rank and not from the overall rank.
        assertEquals(listOf("SOL", "BTC", "ETH", "XRP", "DOGE", "BNB", "PEPE", "ADA", "DOT", "SHIB").map { "$it / USDT" }, pairs())
        // A layer's tab: only that layer's markets
        app.tap("رمزارزهای میان‌رده")
        app.see("XRP / USDT")
        // SOL, XRP and ADA keep the order they have in the all tab, ranks four to six.
        assertEquals(listOf("SOL", "XRP", "ADA").map { "$it / USDT" }, pairs())
    }

    @Test
    fun searchMatchesNamesAndSaysWhenNothingMatches() {
        app.tap("همه")
        app.see("SHIB / USDT")
        // The English name in any case, then part of the Persian names
        app.field().performTextInput("ethereum")
        app.step(500)
        assertEquals(listOf("ETH / USDT"), pairs())
        app.field().performTextClearance()
        app.field().performTextInput("کوین")
        app.step(500)
        // Both matches keep rank order, BTC before DOGE.
        assertEquals(listOf("BTC / USDT", "DOGE / USDT"), pairs())
        // performTextInput appends, so the query becomes the earlier text plus x, which the
        // no-result message quotes back whole.
        app.field().performTextInput("x")
        app.see("هیچ نتیجه‌ای برای «کوینx» یافت نشد.")
        assertEquals(emptyList<String>(), pairs())
    }
}

/** A guest's markets screen keeps its "all" tab (MarketsWithAllTabViewModel) but has no bookmarks tab or stars (jobs §5.1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class GuestMarketListTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun guestSeesNoBookmarks() {
        app.manualClock()
        app.see("ورود / ثبت‌نام")
        app.openMarketsTab()
        app.see("DOGE / USDT")
        val texts = app.texts()
        // The tab titles (the hot-coins icon's description aside)
        val titles = texts.filterNot { it.startsWith("[") }
        // The five titles right after the placeholder are the all and hot tabs and the three layer
        // tabs, with no bookmarks tab among them.
        assertEquals(listOf("همه", "داغ ترین‌ها", "رمزارزهای برتر", "رمزارزهای میان‌رده", "رمزارزهای پر ریسک"),
            titles.subList(titles.indexOf("جستجو کنید") + 1, titles.indexOf("جستجو کنید") + 6))
        // Bracketed entries are content descriptions, so this rules out both the bookmarks tab's
        // title and any row's star.
        assertFalse(texts.any { it == "نشان‌ شده‌ها" || it == "[افزودن به نشان شده ها]" })
    }
}
