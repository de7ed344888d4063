/*
 * Draws a row of two equal-width trade buttons, the sell button first and the buy button second,
 * each coloured from the app theme. TradeButtonsRow supplies the labels, click callbacks and theme
 * colours, and the private TradeButton applies the shared rounded shape and padding to a Material
 * 3 Button. The caller's modifier applies only to the row itself.
 */
package ir.lantalor.app.presentation.paper.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.theme.AppTheme

/**
 * Horizontal content padding is 0 dp because PaddingValues with only vertical set leaves start and
 * end at zero; the height wraps the text plus 10 dp above and below.
 */
@Composable
private fun TradeButton(
    text: String,
    onClick: () -> Unit,
    colors: ButtonColors,
    modifier: Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(AppTheme.radius.button),
        colors = colors,
        contentPadding = PaddingValues(vertical = 10.dp),
    ) {
        Text(text)
    }
}

@Composable
fun TradeButtonsRow(
    onBuyClick: () -> Unit,
    onSellClick: () -> Unit,
    modifier: Modifier,
) {
    // Both buttons take weight 1, so they split the width left after the single 8 dp gap equally;
    // for example, a 328 dp row gives each button 160 dp.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The sell button is emitted first, so it sits at the row's start side; both buttons use
        // onTradeButton as their content colour and differ only in container colour.
        TradeButton(
            text = "فروش",
            onClick = onSellClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.sell,
                contentColor = AppTheme.colors.onTradeButton,
            ),
            modifier = Modifier.weight(1f),
        )
        TradeButton(
            text = "خرید",
            onClick = onBuyClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.buy,
                contentColor = AppTheme.colors.onTradeButton,
            ),
            modifier = Modifier.weight(1f),
        )
    }
}
