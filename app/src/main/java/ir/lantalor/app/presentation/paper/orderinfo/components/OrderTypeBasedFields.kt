/*
 * Builds the input sections of an order form for each order type out of one shared bordered number
 * field. Each section reads values and errors from OrderInfoViewModel.UiState and sends edits,
 * focus changes and slider percentages to the view model. Nothing is held here except two focus
 * flags and the slider position. The limit, market and stop-limit sections end in
 * PriceAndAmountFields, which is two amount fields around a percentage slider with one error
 * message. The OCO section instead uses StopPriceFields followed by the slider. Fields are laid
 * out right to left, while typed numbers run left to right.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.designsystem.PercentageSliderWithTooltip
import ir.lantalor.app.presentation.designsystem.SupportingText
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Gap between stacked fields in every section below; StopPriceFields uses its own 2.dp gap
 * instead.
 */
private val spacing = 4.dp

/**
 * Forces left-to-right direction so the label comes before the value when read left to right, and
 * pins the pair to the end edge of a full-width box, which is the right side under LTR.
 */
@Composable
private fun LtrLabelPair(label: String, value: String) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            MarketValueText(label, value)
        }
    }
}

/**
 * The label in primary text, then the value between single spaces in low emphasis, on one line.
 */
@Composable
fun MarketValueText(label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            color = AppTheme.colors.primaryText,
            style = AppTypography.bodySm,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Spaces pad the value on both sides to keep it apart from the label. Both texts ellipsize
        // instead of wrapping onto a second line.
        Text(
            text = " $value ",
            color = AppTheme.colors.textLow,
            style = AppTypography.labelSmRegular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The order form's bordered number field: [suffix] (what the field is) at the start, the input,
 * and [label] (the currency) at the end; [placeholder] shows while it is empty. A non-null [error]
 * draws the border in the error colour and a non-blank one is printed below. [enabled] marks the
 * field as active (action border); [readOnly] keeps the text from being typed over.
 */
@Composable
fun OrderTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String = "0,000",
    error: String? = null,
    suffix: String = "",
    maxLength: Int = Int.MAX_VALUE,
    onFocusChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = false,
    readOnly: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Decimal,
) {
    val colors = AppTheme.colors
    val shape = RoundedCornerShape(AppTheme.radius.medium)
    // Error takes precedence over enabled: a field with any non-null error, even an empty string,
    // is drawn in the error colour whether or not it is active. Because enabled defaults to false,
    // the price fields in this file keep the medium border until they have an error.
    val borderColor = when {
        error != null -> colors.error
        enabled -> colors.borderAction
        else -> colors.borderMedium
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // The row runs right to left, so suffix sits on the right edge and label on the left, with
        // the weighted input box taking the width between them.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 40.dp)
                    .border(1.dp, borderColor, shape)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = suffix, color = colors.textLow, style = AppTypography.labelSmRegular, maxLines = 1)
                Box(modifier = Modifier.weight(1f).padding(horizontal = 6.dp)) {
                    // The input is switched back to left to right so digits and separators are
                    // typed and shown in their usual order inside the RTL row.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // The field is controlled and shows only the caller's value. An edit
                        // longer than maxLength is dropped without calling onValueChange, so the
                        // old text stays: with maxLength 5, typing a sixth digit after 12345
                        // leaves 12345. The default Int.MAX_VALUE never rejects an edit. Focus
                        // changes are passed on as plain booleans, but only when a listener is
                        // set.
                        BasicTextField(
                            value = value,
                            onValueChange = { if (it.length <= maxLength) onValueChange(it) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .onFocusChanged { onFocusChange?.invoke(it.isFocused) },
                            readOnly = readOnly,
                            singleLine = true,
                            textStyle = AppTypography.labelSmRegular.copy(color = colors.primaryText),
                            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                            cursorBrush = SolidColor(colors.primaryText),
                            decorationBox = { inner ->
                                if (value.isEmpty()) {
                                    // The placeholder is drawn in the disabled colour only while
                                    // the caller's value is empty. The inner text field is still
                                    // drawn after it, so the cursor remains.
                                    Text(placeholder, color = colors.disabled, style = AppTypography.labelSmRegular)
                                }
                                inner()
                            }
                        )
                    }
                }
                Text(text = label, color = colors.textLow, style = AppTypography.labelSmRegular, maxLines = 1)
            }
        }
        // The helper text sits outside the RTL block, below the bordered row, and receives the
        // error exactly as given.
        SupportingText(error)
    }
}

/**
 * A reusable amount input field component for trading forms.
 *
 * @param value The current amount value as a string.
 * @param error An error message, or null if valid. The field is only flagged; the message itself is not shown here.
 * @param onValueChange Callback invoked when the value changes.
 * @param label The currency code used as the field's label.
 * @param suffix The suffix text of the field (e.g., "مقدار").
 * @param placeholder The placeholder text, defaults to "0,000".
 * @param keyboardType The keyboard type, defaults to decimal.
 * @param onFocusChange Optional callback for focus state changes.
 * @param enabled Whether the field is enabled for input.
 * @param readOnly Whether the field is read-only.
 */
@Composable
private fun AmountField(
    value: String,
    error: String?,
    onValueChange: (String) -> Unit,
    label: String,
    suffix: String?,
    placeholder: String = "0,000",
    keyboardType: KeyboardType = KeyboardType.Decimal,
    onFocusChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = false,
    readOnly: Boolean = true,
) {
    // Any non-null error is replaced by an empty string, which still switches the border to the
    // error colour but leaves the message out of this field. Callers print the message once
    // themselves. Unlike OrderTextField, readOnly defaults to true here, and a null suffix becomes
    // empty.
    OrderTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        placeholder = placeholder,
        suffix = suffix ?: "",
        error = if (error != null) "" else null,
        keyboardType = keyboardType,
        onFocusChange = onFocusChange,
        enabled = enabled,
        readOnly = readOnly
    )
}

/**
 * Two amount fields around a percentage slider share one error. Both borders take the error
 * colour, and the message is printed once after the second field. The first field shows the base
 * amount and stays read-only, because AmountField defaults readOnly to true. Only the second
 * field, the quote amount, can be typed in.
 */
@Composable
internal fun PriceAndAmountFields(
    baseAmount: String,
    onBaseAmountChange: (String) -> Unit,
    baseCoinCode: String,
    quoteAmount: String,
    onQuoteAmountChange: (String) -> Unit,
    quoteCoinCode: String,
    error: String?,
    onPercentageSelected: (Int) -> Unit,
    isReadyToTrade: Boolean
) {
    // Focus of each field is tracked locally. When either field is focused, both get the action
    // border through enabled.
    var baseFocused by remember { mutableStateOf(false) }
    var quoteFocused by remember { mutableStateOf(false) }
    val anyFocused = baseFocused || quoteFocused

    AmountField(
        value = baseAmount,
        onValueChange = onBaseAmountChange,
        label = baseCoinCode,
        suffix = "مقدار",
        error = error,
        onFocusChange = { baseFocused = it },
        enabled = anyFocused
    )

    // The slider is enabled only while isReadyToTrade is true, and its whole-number percentage
    // goes straight to onPercentageSelected.
    PercentageSlider(
        onChange = onPercentageSelected,
        enabled = isReadyToTrade
    )

    AmountField(
        value = quoteAmount,
        onValueChange = onQuoteAmountChange,
        label = quoteCoinCode,
        suffix = "مقدار",
        error = error,
        onFocusChange = { quoteFocused = it },
        enabled = anyFocused,
        readOnly = false
    )
   // A single message for both fields, since AmountField blanks the text inside each one.
   SupportingText(error)
}

/**
 * Limit order section: one editable limit-price field in the quote currency, with its focus
 * reported to the view model, then the shared amount block. The slider's Int percentage is turned
 * back into a Float for onPercentageSliderUpdated, so 37 arrives as 37f rather than 0.37.
 */
@Composable
internal fun LimitOrderFields(state: OrderInfoViewModel.UiState, vm: OrderInfoViewModel) {
    val market = state.currentMarket

    OrderTextField(
        value = state.limitPrice,
        onValueChange = vm::onLimitPriceChange,
        label = market.quoteCurrencyCode,
        placeholder = "0,000",
        suffix = "قیمت",
        error = state.limitPriceError,
        keyboardType = KeyboardType.Decimal,
        onFocusChange = { vm.onLimitPriceFocusChange(it) }
    )

    Spacer(Modifier.height(spacing))

    PriceAndAmountFields(
        baseAmount = state.baseAmount,
        onBaseAmountChange = vm::onBaseAmountChange,
        baseCoinCode = market.baseCoinCode,
        quoteAmount = state.quoteAmount,
        onQuoteAmountChange = vm::onQuoteAmountChange,
        quoteCoinCode = market.quoteCurrencyCode,
        error = state.amountError,
        onPercentageSelected = { vm.onPercentageSliderUpdated(it.toFloat()) },
        isReadyToTrade = state.isReadyToTrade,
    )
}

/**
 * Market order section: no price input, only a fixed notice on a rounded surfaceVariant
 * background, laid out right to left. It is followed by the same amount block and percentage
 * conversion as the limit section.
 */
@Composable
internal fun MarketOrderFields(state: OrderInfoViewModel.UiState, vm: OrderInfoViewModel) {
    val market = state.currentMarket

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(AppTheme.radius.medium))
        ) {
            Text(
                text = "در سفارش مارکت، سفارش شما با بهترین قیمت‌های بازار پر خواهد شد",
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTypography.label,
            )
        }
    }

    Spacer(Modifier.height(spacing))

    PriceAndAmountFields(
        baseAmount = state.baseAmount,
        onBaseAmountChange = vm::onBaseAmountChange,
        baseCoinCode = market.baseCoinCode,
        quoteAmount = state.quoteAmount,
        onQuoteAmountChange = vm::onQuoteAmountChange,
        quoteCoinCode = market.quoteCurrencyCode,
        error = state.amountError,
        onPercentageSelected = { vm.onPercentageSliderUpdated(it.toFloat()) },
        isReadyToTrade = state.isReadyToTrade,
    )
}

/**
 * OCO section: take-profit, stop and limit price fields, each in the quote currency with its own
 * error and focus callback, then StopPriceFields and the slider. Here the slider comes after the
 * amounts rather than between them, and the base amount appears only as text.
 */
@Composable
internal fun OcoOrderFields(state: OrderInfoViewModel.UiState, vm: OrderInfoViewModel) {
    val market = state.currentMarket

    // Take Profit Price (قیمت هدف)
    OrderTextField(
        value = state.takeProfitPrice,
        onValueChange = vm::onTakeProfitPriceChange,
        label = market.quoteCurrencyCode,
        placeholder = "0,000",
        suffix = "قیمت هدف",
        error = state.takeProfitPriceError,
        keyboardType = KeyboardType.Decimal,
        onFocusChange = { vm.onTakeProfitPriceFocusChange(it) }
    )

    Spacer(Modifier.height(spacing))

    // Stop Price (قیمت حد ضرر)
    OrderTextField(
        value = state.stopPrice,
        onValueChange = vm::onStopPriceChange,
        label = market.quoteCurrencyCode,
        placeholder = "0,000",
        suffix = "قیمت حد ضرر",
        error = state.stopPriceError,
        keyboardType = KeyboardType.Decimal,
        onFocusChange = { vm.onStopPriceFocusChange(it) }
    )

    Spacer(Modifier.height(spacing))

    // Limit Price (قیمت سفارش)
    OrderTextField(
        value = state.limitPrice,
        onValueChange = vm::onLimitPriceChange,
        label = market.quoteCurrencyCode,
        placeholder = "0,000",
        suffix = "قیمت سفارش",
        error = state.limitPriceError,
        keyboardType = KeyboardType.Decimal,
        onFocusChange = { vm.onLimitPriceFocusChange(it) }
    )

    Spacer(Modifier.height(spacing))

    // Amount
    StopPriceFields(
        baseAmount = state.baseAmount,
        baseCoinCode = market.baseCoinCode,
        quoteAmount = state.quoteAmount,
        onQuoteAmountChange = vm::onQuoteAmountChange,
        quoteCoinCode = market.quoteCurrencyCode,
        error = state.amountError,
    )

    // Same conversion as in the other sections: the whole-number percentage becomes a Float before
    // it reaches the view model.
    PercentageSlider(onChange = { vm.onPercentageSliderUpdated(it.toFloat()) }, enabled = state.isReadyToTrade)
}

/**
 * A common percentage slider component for order forms.
 *
 * @param onChange Callback invoked when percentage changes.
 * @param enabled Whether the slider is enabled.
 */
@Composable
private fun PercentageSlider(
    onChange: (Int) -> Unit,
    enabled: Boolean
) {
    // The position is kept locally as a fraction starting at 0 and is remembered per call site. It
    // is only ever set from the slider's own onValueChange, so it does not follow view-model
    // state.
    var sliderValue by remember { mutableFloatStateOf(0f) }

    // The local value is updated before the callback so the thumb follows the drag. The slider
    // gives a fraction; the callback gets it as a whole percentage, for example 0.378 gives 37.
    PercentageSliderWithTooltip(
        value = sliderValue,
        onValueChange = {
            sliderValue = it
            onChange((it * 100).toInt())
        },
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 4.dp)
    )
}

/**
 * One quote-amount field with the shared error in its border, then the error message, then the
 * base amount and coin code as a right-aligned line of text instead of a second field.
 */
@Composable
private fun StopPriceFields(
    baseAmount: String,
    baseCoinCode: String,
    quoteAmount: String,
    onQuoteAmountChange: (String) -> Unit,
    quoteCoinCode: String,
    error: String?,
) {
    AmountField(
        value = quoteAmount,
        onValueChange = onQuoteAmountChange,
        label = quoteCoinCode,
        suffix = "مقدار",
        error = error
    )

    // Error message
    SupportingText(error)

    Spacer(Modifier.height(2.dp))

    // The amount is passed as the label and the coin code as the value, so the amount appears in
    // primary text followed by the code in low emphasis.
    LtrLabelPair(baseAmount, baseCoinCode)
}

/**
 * Stop-limit section: stop price then limit price, each in the quote currency with its own error
 * and focus reporting. These are followed by the shared amount block, with the slider between its
 * two amount fields.
 */
@Composable
internal fun StopLimitOrderFields(state: OrderInfoViewModel.UiState, vm: OrderInfoViewModel) {
    val market = state.currentMarket

    // Stop Price
    OrderTextField(
        value = state.stopPrice,
        onValueChange = vm::onStopPriceChange,
        label = market.quoteCurrencyCode,
        placeholder = "0,000",
        suffix = "قیمت توقف",
        error = state.stopPriceError,
        keyboardType = KeyboardType.Decimal,
        onFocusChange = { vm.onStopPriceFocusChange(it) }
    )

    Spacer(Modifier.height(spacing))

    // Limit Price
    OrderTextField(
        value = state.limitPrice,
        onValueChange = vm::onLimitPriceChange,
        label = market.quoteCurrencyCode,
        placeholder = "0,000",
        suffix = "قیمت سفارش",
        error = state.limitPriceError,
        keyboardType = KeyboardType.Decimal,
        onFocusChange = { vm.onLimitPriceFocusChange(it) }
    )

    Spacer(Modifier.height(spacing))

    PriceAndAmountFields(
        baseAmount = state.baseAmount,
        onBaseAmountChange = vm::onBaseAmountChange,
        baseCoinCode = market.baseCoinCode,
        quoteAmount = state.quoteAmount,
        onQuoteAmountChange = vm::onQuoteAmountChange,
        quoteCoinCode = market.quoteCurrencyCode,
        error = state.amountError,
        onPercentageSelected = { vm.onPercentageSliderUpdated(it.toFloat()) },
        isReadyToTrade = state.isReadyToTrade,
    )
}
