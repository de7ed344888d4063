/*
 * Builds a bottom sheet with one tab per CurrencyLayer, each showing a fixed explanatory text and,
 * on the major-coins tab only, a two-column grid of ranked currencies. CurrencyLayerInfoModal
 * passes every layer to TabbedInfoBottomSheet and renders each page through CurrencyLayerTab.
 * CurrencyLayerTab picks the text lines and decides whether the grid appears, then hands off to
 * CurrencyLayerContent, which lists the lines and appends CurrencyLayerBody. The body shows a
 * spinner, an error with retry, or CurrencyLayerRows, checking loading before error. The same
 * loading, error and currencies values reach every tab but are blanked on tabs without the grid.
 */
package ir.lantalor.app.presentation.subscription.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.presentation.designsystem.LoadErrorWithDefault
import ir.lantalor.app.presentation.designsystem.Spinner
import ir.lantalor.app.presentation.designsystem.labeledIconWithBadge
import ir.lantalor.app.presentation.designsystem.TabbedInfoBottomSheet
import ir.lantalor.app.presentation.model.RankedUiCurrency
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Each text line becomes its own lazy item aligned to End, followed by one extra item for the body
 * when showTopCoins is set; with an empty lines list only the body item remains. The modifier has
 * no default, so every caller must supply one.
 */
@Composable
fun CurrencyLayerContent(
    lines: List<String>,
    modifier: Modifier,
    showTopCoins: Boolean,
    loading: Boolean,
    error: String?,
    onRetry: () -> Unit,
    currencies: List<RankedUiCurrency>
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.End
    ) {
        items(lines) { line ->
            Text(text = line, style = AppTypography.bodySm)
        }
        // When false the body is never composed, so loading, error and currencies have no effect
        // on the page.
        if (showTopCoins) {
            item {
                CurrencyLayerBody(loading, error, onRetry, currencies)
            }
        }
    }
}

/**
 * Chooses one of three states in fixed precedence: loading, then error, then the currency rows.
 */
@Composable
fun CurrencyLayerBody(
    loading: Boolean,
    error: String?,
    onRetry: () -> Unit,
    currencies: List<RankedUiCurrency>,
    modifier: Modifier = Modifier
) {
    // Loading is checked first, so a non-null error from an earlier attempt stays hidden while a
    // retry is in progress.
    if (loading) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 36.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spinner(24.dp)
        }
    } else {
        // Only whether error is null matters; its text is not displayed, and a fixed message with
        // the retry callback is shown instead.
        if (error != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(top = 36.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoadErrorWithDefault(
                    "خطا در بارگذاری ارزهای برتر بازار",
                    onRetry
                )
            }
        } else {
            // An empty list reaches the rows unchanged and yields two empty columns.
            CurrencyLayerRows(currencies)
        }
    }
}

/**
 * The left column takes the first five coins and the right column the last five. With 10 ranked
 * coins that is ranks 1–5 and 6–10. With 7 coins the columns hold 1–5 and 3–7, so three coins
 * appear twice. With 5 or fewer coins both columns show the same list.
 */
@Composable
fun CurrencyLayerRows(coins: List<RankedUiCurrency>, modifier: Modifier = Modifier) {
    // Both slices are keyed on the list, so they are recomputed only when a different list (by
    // equality) arrives, not on every recomposition.
    val midCoins = remember(coins) { coins.takeLast(5) }
    val majorCoins = remember(coins) { coins.take(5) }

    androidx.compose.foundation.layout.Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Intrinsic max height makes both columns as tall as the taller one.
        Row(modifier = Modifier.height(IntrinsicSize.Max)) {
            // Both columns use weight 1, so they split evenly whatever width is left after the 32
            // dp spacer.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                majorCoins.forEach { coin ->
                    ir.lantalor.app.presentation.subscription.components.RankedCurrencyRow(coin)
                }
            }

            Spacer(Modifier.width(32.dp)) // فاصله بین ستون‌ها

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                midCoins.forEach { coin ->
                    ir.lantalor.app.presentation.subscription.components.RankedCurrencyRow(coin)
                }
            }
        }
    }
}

/**
 * The tabs are every CurrencyLayer entry in declaration order, and selectedLayer sets the tab that
 * opens first. The sheet's own dismiss is wired to onGuidance. This function's onDismiss is passed
 * to the footer as its layer selection callback, so it fires only from the second footer button.
 */
@Composable
fun CurrencyLayerInfoModal(selectedLayer: CurrencyLayer, currencies: List<RankedUiCurrency>, loading: Boolean, error: String?, onRetry: () -> Unit, onDismiss: (CurrencyLayer) -> Unit, onGuidance: () -> Unit) {
    // Adding a CurrencyLayer entry adds a tab here automatically, and it also needs a branch in
    // CurrencyLayerTab.
    val tabs = CurrencyLayer.entries

    // The footer lambda ignores its second argument and builds its buttons only from the current
    // page's layer.
    TabbedInfoBottomSheet(
        title = "راهنمای انواع بازارها",
        tabs = tabs,
        tabLabel = { layer: CurrencyLayer -> layer.displayName },
        content = { layer ->
            CurrencyLayerTab(
                layer,
                currencies,
                loading,
                error,
                onRetry,
                Modifier
            )
        },
        testTag = "currency_layer_guide",
        selectedTab = selectedLayer,
        onDismiss = onGuidance,
        contentHeight = 390.dp,
        footer = { layer, _ ->
            CurrencyLayerRow(layer, onGuidance, onDismiss)
        }
    )
}

/**
 * Two equal-width buttons under a layer's page: the first closes the sheet, the second closes it
 * and then opens the markets of that layer.
 */
@Composable
fun CurrencyLayerRow(layer: CurrencyLayer, onClick: () -> Unit, onSelect: (CurrencyLayer) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
        ) {
            Text(text = "متوجه شدم", style = MaterialTheme.typography.bodyLarge, color = AppTheme.colors.white)
        }
        Spacer(Modifier.width(8.dp))
        // onClick runs before onSelect, so the sheet's close callback runs first and the layer
        // selection follows.
        OutlinedButton(
            onClick = {
                onClick()
                onSelect(layer)
            },
            modifier = Modifier.weight(1f).fillMaxWidth(),
            shape = CircleShape,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = AppTheme.colors.primary),
            border = BorderStroke(2.dp, AppTheme.colors.outline),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
        ) {
            Text(text = "مشاهده بازارها", style = MaterialTheme.typography.bodyLarge, color = AppTheme.colors.primary)
        }
    }
}

/**
 * Resolves a layer to its text and grid flag, then blanks the loading, error and currency inputs
 * for layers without a grid.
 */
@Composable
fun CurrencyLayerTab(
    layer: CurrencyLayer,
    currencies: List<RankedUiCurrency>,
    loading: Boolean,
    error: String?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on layer alone, so the text lists are built once per layer and are not rebuilt when
    // loading, error or currencies change.
    val model = remember(layer) {
        // Used as an expression over the enum, so the when must cover every entry and the code
        // will not compile without a branch for each one.
        val content = when (layer) {
            CurrencyLayer.MAJOR_COINS -> listOf(
                "شامل 10 ارز برتر بازار از نظر ارزش بازار و نقدشوندگی که معمولا ریسک کمتر و ثبات بیشتری دارند."
            )

            CurrencyLayer.MID_CAP -> listOf(
                "رمزارزهای میان\u200Cرده به پروژه\u200Cهایی گفته می\u200Cشود که از نظر ارزش بازار معمولا در بازه رتبه ۱۱ تا ۱۰۰ قرار دارند. این ارزها اغلب محصول یا فناوری مشخصی دارند و از مرحله ایده عبور کرده\u200Cاند، اما هنوز به اندازه ارزهای اصلی بازار تثبیت نشده\u200Cاند.",
                "این دسته معمولاً:",
                ". پتانسیل رشد بالاتری نسبت به دسته رمزارزهای برتر دارد.",
                ". نوسان قیمتی بیشتری را تجربه می\u200Cکند.",
                ". ریسک سرمایه\u200Cگذاری آن متوسط رو به بالا است.",
                "ارزهای میان\u200Cرده می\u200Cتوانند در دوره\u200Cهای رشد بازار بازدهی قابل توجهی داشته باشند؛ اما در زمان افت بازار نیز سریع\u200Cتر دچار کاهش قیمت می\u200Cشوند."
            )

            CurrencyLayer.SMALL_CAP -> listOf(
                "رمزارزهای پر ریسک به پروژه\u200Cهایی گفته می\u200Cشود که معمولا رتبه ۱۰۰ به بعد را از نظر ارزش بازار دارند. این ارزها اغلب در مراحل اولیه توسعه قرار دارند یا هنوز به پذیرش گسترده نرسیده\u200Cاند.",
                "ویژگی\u200Cهای اصلی این دسته:",
                ". نوسان قیمتی بسیار بالا نسبت به ارزهای اصلی.",
                ". نقدشوندگی کمتر و حساسیت بیشتر به اخبار و هیجانات بازار.",
                ". امکان رشدهای سریع و قابل توجه در بازه\u200Cهای کوتاه\u200Cمدت.",
                ". ریسک بالاتر در مقایسه با دسته\u200C\u200Cهای برتر و میان\u200Cرده.",
                "در بسیاری از موارد، قیمت این ارزها می\u200Cتواند با حجم معاملات کم دچار تغییرات شدید شود. همچنین احتمال شکست پروژه، توقف توسعه یا کاهش شدید ارزش وجود دارد. به همین دلیل، معامله این دسته معمولاً برای کاربران باتجربه\u200Cتر و با استراتژی مدیریت ریسک مشخص توصیه می\u200Cشود."
            )
        }
        // Only the major-coins tab lists the live top currencies
        CurrencyLayerTabUiModel(content, layer == CurrencyLayer.MAJOR_COINS)
    }

    // With the grid off, loading is forced to false, error to null and currencies to an empty
    // list. A pending fetch or an error therefore never shows on the mid-cap or small-cap pages.
    val showTopCoins = model.showCoinsGrid
    CurrencyLayerContent(
        model.lines,
        modifier,
        showTopCoins,
        if (showTopCoins) loading else false,
        if (showTopCoins) error else null,
        onRetry,
        if (showTopCoins) currencies else emptyList()
    )
}

/**
 * Lays out one entry: the rank number, a small gap, then the icon beside a column with the symbol
 * above nameFa.
 */
@Composable
fun RankedCurrencyRow(currency: RankedUiCurrency, modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A minimum width of 12 dp stops short ranks from collapsing narrower than that; longer
        // rank strings still widen the row.
        Text(
            text = currency.rank.toString(),
            modifier = Modifier.widthIn(min = 12.dp),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = AppTypography.bodySm
        )

        Spacer(Modifier.width(4.dp))

        Row(modifier = Modifier.padding(4.dp)) {
            // The icon is looked up by iconUrl and labelled with the symbol, so a missing icon
            // still has the symbol beside it in the text column.
            labeledIconWithBadge(
                currency.currency.iconUrl,
                currency.currency.symbol,
                28
            )
            Spacer(Modifier.width(8.dp))
            Column(horizontalAlignment = Alignment.Start) {
                Text(text = currency.currency.symbol, color = AppTheme.colors.textPrimary, textAlign = TextAlign.Start, style = AppTypography.bodySmSemibold)
                Text(text = currency.currency.nameFa, color = AppTheme.colors.textSecondary, textAlign = TextAlign.End, style = AppTypography.bodyXs)
            }
        }
    }
}
