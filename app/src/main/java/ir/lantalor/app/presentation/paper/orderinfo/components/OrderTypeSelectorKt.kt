/*
 * Renders the order-type controls of the order form. A row shows the current type as a styled
 * label with a chevron, which reports true through onSelect when tapped, and an info button at the
 * opposite edge. A separate selectable chip shows one type and, when clicked, reports that type
 * and then runs a follow-up callback. All sizes, colors and text styles come from AppTheme and
 * AppTypography, so the pieces stay visually consistent.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.presentation.designsystem.ExpandIcon
import ir.lantalor.app.presentation.mapper.toResId
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
fun InfoIconButton(onClick: () -> Unit) {
    // The clickable modifier comes after size, so the touch area is exactly the 16dp square that
    // the icon fills.
    Box(
        modifier = Modifier
            .size(16.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "اطلاعات",
            modifier = Modifier
                .fillMaxSize(),
            tint = AppTheme.colors.iconTint
        )
    }
}

@Composable
fun OrderTypeLabel(type: OrderType) {
    // Both span styles share labelSmRegular and differ only in color: secondary text for the
    // prefix, primary text for the value.
    val prefixStyle = AppTypography.labelSmRegular.copy(color = AppTheme.colors.secondaryText).toSpanStyle()
    val valueStyle = AppTypography.labelSmRegular.copy(color = AppTheme.colors.primaryText).toSpanStyle()
    // Prefix and type name go into one annotated string, so they render as a single Text and are
    // ellipsized together; the prefix ends with a space that separates it from the localized name
    // returned by stringResource(type.toResId()).
    val annotatedText = buildAnnotatedString {
        withStyle(prefixStyle) {
            append("نوع ")
        }
        withStyle(valueStyle) {
            append(stringResource(type.toResId()))
        }
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A single line with an ellipsis keeps the row's height fixed even for long type names.
        Text(
            text = annotatedText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start
        )
        // Sized to match the 16dp info icon, so both ends of the selector row line up.
        ExpandIcon(
            Modifier.size(16.dp),
        )
    }
}

@Composable
fun OrderTypeChip(
    type: OrderType,
    selected: Boolean,
    onSelect: (OrderType) -> Unit,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(AppTheme.radius.chip)

    // Forces right-to-left layout inside the chip whatever the surrounding direction, so the
    // chip's internal ordering is always RTL.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        // Selected and unselected states get separate container and label colors; the Text below
        // repeats the label choice explicitly.
        val colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = AppTheme.colors.selectedContainer,
            selectedLabelColor = AppTheme.colors.selectedContent,
            containerColor = AppTheme.colors.containerBackground,
            labelColor = AppTheme.colors.primaryText
        )
        // onSelect(type) runs before onClick, so the chosen type is always reported before
        // whatever onClick does.
        FilterChip(
            selected = selected,
            onClick = {
                onSelect(type)
                onClick()
            },
            label = {
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 72.dp)
                        .widthIn(min = 72.dp)
                        .padding(horizontal = 8.dp)
                        .height(36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // fillMaxWidth with centered alignment centers the name inside the label box,
                    // which is at least 72dp wide and 36dp tall; the chip itself is at least 88dp
                    // wide and 50dp tall.
                    Text(
                        text = stringResource(type.toResId()),
                        style = AppTypography.labelSmRegular.copy(
                            color = if (selected) AppTheme.colors.selectedContent else AppTheme.colors.primaryText,
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            },
            modifier = Modifier
                .defaultMinSize(minWidth = 88.dp)
                .height(50.dp),
            shape = shape,
            colors = colors
        )
    }
}

/**
 * The order form's type row: the current type with its chevron opens the type picker
 * ([onSelect] true), the info button opens the order-type guide.
 */
@Composable
fun OrderTypeSelector(
    orderType: OrderType,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    onInfo: () -> Unit,
) {
    // SpaceBetween pushes the label to the start edge and the info button to the end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While selected is true the label ignores taps, so onSelect(true) cannot fire again; this
        // row only ever reports true, and setting selected back to false is left to the caller.
        Box(modifier = Modifier.clickable(enabled = !selected) { onSelect(true) }) {
            OrderTypeLabel(orderType)
        }
        InfoIconButton(onClick = onInfo)
    }
}
