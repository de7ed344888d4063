/*
 * Renders a wallet top-up bottom sheet whose content depends entirely on the parameters given to
 * ChargeModal: a load error, a pending load, or loaded ChargeData. From ChargeData it works out
 * whether a top-up is allowed. It then shows either a selectable grid of charge plans, the payable
 * amount and a list of payment gateways, or an explanation of why the top-up is blocked. The
 * smaller composables below hold no state of their own. Each selection goes upward through a
 * callback (a plan id or a gateway label) and comes back as selectedAmount or selectedGateway on
 * the next composition.
 */
package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.domain.model.subscription.ChargeData
import ir.lantalor.app.domain.model.subscription.ChargePlan
import ir.lantalor.app.presentation.designsystem.DualActionButtons
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.designsystem.paymentGatewayIcon
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils
import ir.lantalor.store.api.PaymentGateway

/**
 * Holds no state besides the sheet state, so the caller owns every value shown. The caller must
 * feed selections back in, or taps on plans and gateways change nothing on screen.
 */
@Composable
fun ChargeModal(
  visible: Boolean,
  error: Throwable?,
  chargeData: ChargeData?,
  selectedAmount: Int?,
  selectedGateway: String?,
  isSubmitting: Boolean,
  payableAmount: String?,
  paymentError: String?,
  onAmountSelected: (Int) -> Unit,
  onGatewaySelected: (String) -> Unit,
  onSubmit: (Int?) -> Unit,
  onRetry: () -> Unit,
  onDismiss: () -> Unit,
) {
  // Remembered before the visibility check, so the same sheet state is kept while visible toggles,
  // as long as ChargeModal itself stays in composition.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // The sheet is always laid out right-to-left
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    // When visible is false nothing is emitted. Dismissing the sheet only calls onDismiss, so the
    // caller has to set visible to false for the sheet to go away.
    if (visible) {
      ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
          // Branch order matters: an error wins even when chargeData is already loaded, and the
          // spinner shows only while there is neither an error nor data.
          when {
            error != null -> {
              // A Throwable whose message is null yields an empty info row, still with its icon
              // and the retry button below it.
              InfoRow(text = error.message.orEmpty())
              Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                Text("تلاش مجدد")
              }
            }
            chargeData == null -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            else -> {
              // A trial or missing subscription, or no charges left, blocks the top-up: the sheet
              // then says why and offers the plans instead. The title's precedence is trial, then
              // no subscription, then the limit.
              val limitReached = !chargeData.isAvailable
              // Example: isAvailable true, isTrial false and hasActivePlan true give limitReached
              // false and canTopUp true; the same data with isAvailable false gives limitReached
              // true and canTopUp false. canTopUp gates the plans, payable amount and gateways,
              // while the button labels and the value passed to onSubmit follow limitReached
              // alone.
              val canTopUp = !limitReached && !chargeData.isTrial && chargeData.hasActivePlan
              SectionTitle(
                when {
                  chargeData.isTrial -> "افزایش اعتبار در طرح آموزشی امکان‌پذیر نیست"
                  !chargeData.hasActivePlan -> "برای افزایش اعتبار، اشتراک لازم است"
                  limitReached -> "سقف افزایش اعتبار تکمیل شده"
                  else -> "افزایش اعتبار"
                }
              )
              // An empty plan list hides both the prompt and the grid even when a top-up is
              // allowed.
              if (canTopUp && chargeData.plans.isNotEmpty()) {
                Text(
                  "برای افزایش اعتبار خود یکی از بسته‌های زیر را انتخاب کنید.",
                  color = AppTheme.colors.textPrimary,
                  style = AppTypography.body,
                )
                ChargePlanGrid(chargeData.plans, selectedAmount, onAmountSelected)
              }
              // The else branch of the message below is reached only when limitReached is true.
              // With no trial and an active plan, canTopUp can be false only because of the limit.
              if (!canTopUp) {
                Text(
                  when {
                    chargeData.isTrial -> "برای افزایش اعتبار، کافی است اشتراک خود را به یکی از طرح‌های اصلی ارتقا دهید."
                    !chargeData.hasActivePlan -> "برای افزایش اعتبار، لازم است اشتراک فعال داشته باشید. پس از خرید اشتراک، می‌توانید اعتبار حساب خود را افزایش دهید."
                    else -> "شما به حداکثر تعداد دفعات افزایش اعتبار رسیده‌اید. برای افزایش بیشتر، طرح اشتراک خود را تمدید کنید."
                  },
                  modifier = Modifier.padding(bottom = 12.dp),
                  color = AppTheme.colors.textPrimary,
                  style = AppTypography.body,
                )
              }
              // Shown in every state, but only when info is present and not empty.
              chargeData.info?.takeIf { it.isNotEmpty() }?.let { InfoRow(it, Modifier.padding(bottom = 20.dp)) }
              // The amount string is displayed exactly as passed in; nothing here computes or
              // formats it.
              if (canTopUp && payableAmount != null) CopyPayableAmount(payableAmount)
              if (canTopUp && chargeData.gateways.isNotEmpty()) {
                PaymentGatewayList(chargeData.gateways, selectedGateway, onGatewaySelected)
              }
              // The payment's failure, shown in every state.
              paymentError?.let { InfoRow(it, Modifier.padding(bottom = 12.dp)) }
              // Past the limit the button buys a subscription (no charge id). While isSubmitting
              // is true the button shows a spinner.
              DualActionButtons(
                modifier = Modifier.padding(vertical = 16.dp),
                primaryLabel = if (limitReached) "خرید اشتراک" else "پرداخت",
                onPrimaryClick = { onSubmit(selectedAmount.takeIf { !limitReached }) },
                loading = isSubmitting,
                secondaryLabel = if (limitReached) "متوجه شدم" else "انصراف",
                secondaryContentColor = AppTheme.colors.textSecondary,
                onSecondaryClick = onDismiss,
              )
            }
          }
        }
      }
    }
  }
}

/**
 * Inside ChargeModal's right-to-left provider, Alignment.Start places both the caption and the
 * amount against the right edge.
 */
@Composable
fun CopyPayableAmount(payableAmount: String) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start,
  ) {
    Text("مبلغ قابل پرداخت:", color = AppTheme.colors.textSecondary, style = AppTypography.bodyMdSemibold)
    Text(payableAmount, color = AppTheme.colors.textPrimary, style = AppTypography.headingH3)
  }
}

/**
 * The whole Surface is the tap target. The caller supplies the modifier, which in
 * PaymentGatewayList is a row weight giving each card half the row.
 */
@Composable
fun GatewayOptionCard(
  title: String,
  icon: @Composable () -> Unit,
  selected: Boolean,
  onClick: () -> Unit,
  modifier: Modifier,
) {
  Surface(
    onClick = onClick,
    modifier = modifier,
    shape = RoundedCornerShape(AppTheme.radius.normal),
    color = AppTheme.colors.surface,
    border = BorderStroke(1.dp, AppTheme.colors.border),
  ) {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
      icon()
      Spacer(Modifier.width(8.dp))
      Text(
        title,
        modifier = Modifier.weight(1f),
        color = AppTheme.colors.textPrimary,
        style = AppTypography.bodyMd,
      )
      // With onClick null the radio button only mirrors selected and takes no clicks of its own,
      // so a tap anywhere on the card goes to the Surface's onClick.
      RadioButton(selected = selected, onClick = null)
    }
  }
}

/**
 * Selection is keyed on gateway.label while the card shows labelFa, so selectedGateway must hold
 * the label. Two gateways sharing a label would both appear selected.
 */
@Composable
fun PaymentGatewayList(
  gateways: List<PaymentGateway>,
  selectedGateway: String?,
  onGatewaySelected: (String) -> Unit,
) {
  Column(modifier = Modifier.padding(vertical = 12.dp)) {
    Text("درگاه پرداخت:", color = AppTheme.colors.textSecondary, style = AppTypography.bodyMdSemibold)
    Spacer(Modifier.height(8.dp))
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
      // Two gateways per row; a missing cell keeps its space
      gateways.chunked(2).forEach { rowGateways ->
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
          // Example: three gateways chunk into [g1, g2] and [g3]. In the second row getOrNull(1)
          // is null, so a weighted Spacer keeps g3 at half width instead of stretching it across.
          // In right-to-left layout the first of each pair sits on the right.
          rowGateways.getOrNull(0)?.let { gateway ->
            GatewayOptionCard(
              title = gateway.labelFa,
              icon = { paymentGatewayIcon(gateway) },
              selected = selectedGateway == gateway.label,
              onClick = { onGatewaySelected(gateway.label) },
              modifier = Modifier.weight(1f),
            )
          } ?: Spacer(Modifier.weight(1f))
          rowGateways.getOrNull(1)?.let { gateway ->
            GatewayOptionCard(
              title = gateway.labelFa,
              icon = { paymentGatewayIcon(gateway) },
              selected = selectedGateway == gateway.label,
              onClick = { onGatewaySelected(gateway.label) },
              modifier = Modifier.weight(1f),
            )
          } ?: Spacer(Modifier.weight(1f))
        }
      }
    }
  }
}

/**
 * Emits two siblings, the title and then the divider, straight into the caller's layout, so it
 * relies on a vertical parent such as a Column to stack them.
 */
@Composable
fun SectionTitle(title: String) {
  Text(
    title,
    modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 12.dp),
    color = AppTheme.colors.textPrimary,
    textAlign = TextAlign.Center,
    style = AppTypography.headingH5,
  )
  HorizontalDivider(
    modifier = Modifier.padding(bottom = 12.dp),
    thickness = 1.dp,
    color = AppTheme.colors.border,
  )
}

@Composable
fun InfoRow(
  text: String,
  modifier: Modifier = Modifier,
) {
  // The border is applied before the padding, so the 12.dp padding lies inside the rounded border
  // rather than around it.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .border(1.dp, AppTheme.colors.infoBorder, RoundedCornerShape(AppTheme.radius.normal))
      .padding(12.dp),
    verticalAlignment = Alignment.Top,
  ) {
    // The row's top alignment keeps this icon level with the first line when a long message wraps
    // onto several lines.
    Icon(
      painter = painterResource(id = 2131230985),
      contentDescription = "اطلاعات",
      modifier = Modifier.size(20.dp),
      tint = AppTheme.colors.info,
    )
    Spacer(Modifier.width(8.dp))
    // weight(1f) gives the text all the width left after the icon and spacer, so long text wraps
    // instead of pushing the icon out.
    Text(
      text,
      modifier = Modifier.weight(1f),
      color = AppTheme.colors.infoContent,
      style = AppTypography.bodyMd,
    )
  }
}

/**
 * The Double amount is turned into text by StringUtils.formatNullableDouble and followed by a unit
 * suffix. Selection and enablement are supplied by the caller rather than read from a plan.
 */
@Composable
fun ChargePlanItem(
  amount: Double,
  isSelected: Boolean,
  isEnabled: Boolean,
  onClick: () -> Unit,
  modifier: Modifier,
) {
  val shape = RoundedCornerShape(AppTheme.radius.normal)
  val backgroundModifier = modifier.background(AppTheme.colors.surface, shape)
  // Selection outranks enablement: a selected but disabled plan still gets the 2.dp primary
  // border, while its text keeps the disabled colour.
  val borderedModifier = when {
    isSelected -> backgroundModifier.border(2.dp, AppTheme.colors.primary, shape)
    isEnabled -> backgroundModifier.border(1.dp, AppTheme.colors.border, shape)
    else -> backgroundModifier.border(1.dp, AppTheme.colors.borderDisabled, shape)
  }
  // Clip comes before clickable, so the ripple stays inside the rounded shape. When isEnabled is
  // false, clickable ignores taps and onClick never fires for that plan.
  Box(
    modifier = borderedModifier
      .clip(shape)
      .clickable(enabled = isEnabled, onClick = onClick)
      .heightIn(min = 68.dp),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      StringUtils.formatNullableDouble(amount) + " تتر",
      color = if (isEnabled) AppTheme.colors.textPrimary else AppTheme.colors.textDisabled,
      style = AppTypography.headingH5,
    )
  }
}

/**
 * selectedAmount is compared with plan.id rather than with any amount, and onAmountSelected
 * receives that id, so the caller's selection value is a plan id.
 */
@Composable
fun ChargePlanGrid(
  chargePlans: List<ChargePlan>,
  selectedAmount: Int?,
  onAmountSelected: (Int) -> Unit,
) {
  Column(
    modifier = Modifier.padding(vertical = 12.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // Three plans per row; a missing cell keeps its space
    chargePlans.chunked(3).forEach { rowPlans ->
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        // Example: four plans chunk into [p1, p2, p3] and [p4]. For the second row, indices 1 and
        // 2 return null, so two weighted Spacers keep p4 at one third of the row width.
        for (index in 0 until 3) {
          // A plan is matched by its id, and the card shows its USDT amount.
          rowPlans.getOrNull(index)?.let { plan ->
            ChargePlanItem(
              amount = plan.amountUSDT,
              isSelected = selectedAmount == plan.id,
              isEnabled = plan.isEnabled,
              onClick = { onAmountSelected(plan.id) },
              modifier = Modifier.weight(1f),
            )
          } ?: Spacer(Modifier.weight(1f))
        }
      }
    }
  }
}
