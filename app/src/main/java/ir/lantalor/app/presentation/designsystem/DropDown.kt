/*
 * A generic dropdown field: a bordered row shows the selected item's label, or a placeholder when
 * nothing is selected, next to an arrow that turns as the menu opens and closes. Tapping the row
 * flips a local expanded flag, and the row's measured size sets the width and vertical offset of a
 * popup menu. LazyColumnDropdownMenu draws that menu as a height-capped scrolling list, or as an
 * error message instead when an error is passed. Picking an item reports it through onItemSelected
 * and clears the flag. A dismiss from the popup also clears the flag.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme
import kotlin.math.roundToInt

/**
 * کامپوننت DropDown برای نمایش لیست کشویی
 *
 * @param selectedItem گزینه انتخاب شده
 * @param itemLabel نمایش گزینه انتخاب شده
 * @param placeholder محتوای نمایشی وقتی گزینه‌ای انتخاب نشده
 * @param items لیست گزینه‌ها
 * @param onItemSelected تابع برای انتخاب گزینه
 * @param modifier تنظیمات لایه
 * @param enabled فعال یا غیرفعال بودن
 * @param shape شکل کادر
 * @param containerColor رنگ پس‌زمینه
 * @param disabledColor رنگ پس‌زمینه در حالت باز بودن منو
 * @param menuContainerColor رنگ پس‌زمینه منو
 * @param menuBorderColor رنگ خطوط منو
 * @param borderColor رنگ خطوط
 * @param borderWidth ضخامت خطوط
 * @param menuMaxHeight بیشترین ارتفاع منو
 * @param readOnly فقط خواندنی بودن
 * @param showArrow نمایش آیکن باز و بسته کردن فهرست
 * @param error خطای مربوطه
 * @param onClick رویداد کلیک
 * @param itemContent محتوای نمایش گزینه‌ها
 */
@Composable
fun <T> DropDown(
    selectedItem: T?,
    itemLabel: @Composable (T) -> Unit,
    placeholder: @Composable () -> Unit,
    items: List<T>,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(AppTheme.radius.small),
    containerColor: Color = AppTheme.colors.surface,
    disabledColor: Color = containerColor,
    menuContainerColor: Color = AppTheme.colors.background,
    menuBorderColor: Color = AppTheme.colors.border,
    borderColor: Color = AppTheme.colors.border,
    borderWidth: Dp = 1.dp,
    menuMaxHeight: Dp,
    readOnly: Boolean = false,
    showArrow: Boolean = true,
    error: Throwable? = null,
    onClick: () -> Unit = {},
    itemContent: @Composable (T, Boolean) -> Unit,
) {
    // Single source of truth for open/closed: the row click toggles it, while the popup's dismiss
    // and an item pick only set it to false.
    var onChangeExpandedState by remember { mutableStateOf(false) }
    // Stays IntSize.Zero until the first layout pass, so on that first frame the menu would be
    // zero wide and sit only 4dp below the top.
    var dropdownSize by remember { mutableStateOf(IntSize.Zero) }
    // Closed rests at 180° and open at 360°, so each toggle animates a half turn of the arrow.
    val rotateAnimate by animateFloatAsState(targetValue = if (onChangeExpandedState) 360f else 180f)
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Border and background are drawn before the clip, and clickable comes after it so the
        // ripple stays inside the shape; the padding sits inside the touch area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates -> dropdownSize = coordinates.size }
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = shape,
                )
                .background(
                    color = if (onChangeExpandedState.not()) containerColor else disabledColor,
                    shape = shape,
                )
                .clip(shape)
                .clickable(
                    enabled = enabled,
                    onClick = {
                        onChangeExpandedState = onChangeExpandedState.not()
                    },
                )
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Cross-fades whenever selectedItem changes, including between null (placeholder) and
            // a value.
            AnimatedContent(
                targetState = selectedItem,
                modifier = Modifier.weight(1f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { target ->
                if (target != null) itemLabel(target) else placeholder()
            }
            // The arrow shows whenever an item is selected, even with showArrow = false; it is
            // hidden only when both selectedItem is null and showArrow is false.
            if (selectedItem != null || showArrow) {
                Image(
                    painter = painterResource(id = R.drawable.button_select),
                    contentDescription = "باز و بسته کردن فهرست",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(4.dp)
                        .rotate(rotateAnimate),
                    colorFilter = ColorFilter.tint(color = AppTheme.colors.primary)
                )
            }
        }
        // Example: at density 2.0 and a measured row height of 96px, the offset is 4dp → 8px plus
        // 96 = 104px down from the Box's top.
        val density = LocalDensity.current
        // the menu opens 4dp below the field and takes its width
        LazyColumnDropdownMenu(
            expanded = onChangeExpandedState,
            readOnly = readOnly,
            error = error,
            onClick = onClick,
            onDismiss = { onChangeExpandedState = false },
            items = items,
            offset = IntOffset(0, with(density) { 4.dp.toPx() }.roundToInt() + dropdownSize.height),
            modifier = Modifier
                .width(with(density) { dropdownSize.width.toDp() })
                .background(color = menuContainerColor, shape = shape)
                .border(width = borderWidth, color = menuBorderColor, shape = shape)
                .clip(shape),
            maxHeight = menuMaxHeight,
        ) { item ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled) {
                        // The selection is reported before the flag is cleared, so the caller sees
                        // the new item in the same click that closes the menu.
                        onItemSelected(item)
                        onChangeExpandedState = false
                    },
            ) {
                // The selected flag uses equals, so every item equal to selectedItem is marked as
                // selected.
                itemContent(item, item == selectedItem)
            }
        }
    }
}

/**
 * Draws a popup menu that stays in composition until its exit animation finishes. The menu shows
 * either the error text or a lazy list of items, each rendered by content.
 */
@Composable
fun <T> LazyColumnDropdownMenu(
    expanded: Boolean,
    readOnly: Boolean,
    error: Throwable?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    items: List<T>,
    offset: IntOffset,
    modifier: Modifier,
    maxHeight: Dp,
    content: @Composable (T) -> Unit
) {
    // Created as not visible, so the first time expanded is true the enter animation runs from
    // hidden.
    val state = remember { MutableTransitionState(false) }
    state.targetState = expanded
    // Keeps the Popup while the exit animation is still running (currentState true, targetState
    // false); it is removed only once both are false.
    if (state.currentState || state.targetState) {
      // With focusable = true, a back press or a touch outside calls onDismissRequest, which for
      // DropDown sets the expanded flag to false.
      Popup(
          alignment = Alignment.TopCenter,
          offset = offset,
          onDismissRequest = onDismiss,
          properties = PopupProperties(focusable = true),
      ) {
          // Uses AnimatedVisibility's default enter and exit transitions, driven by the shared
          // transition state rather than a plain Boolean.
          AnimatedVisibility(visibleState = state) {
              Column(modifier = modifier) {
                  // A non-null error replaces the whole list; a null message shows empty text, and
                  // tapping the text calls onClick only when readOnly is false, without closing
                  // the menu.
                  if (error != null) {
                      BasicText(
                          text = error.message.orEmpty(),
                          modifier = Modifier
                              .fillMaxWidth()
                              .clickable(enabled = readOnly.not(), onClick = onClick)
                              .padding(12.dp),
                      )
                  } else {
                      // Lists shorter than maxHeight wrap their content; longer ones are capped at
                      // maxHeight and scroll.
                      LazyColumn(modifier = Modifier.heightIn(max = maxHeight)) {
                          // No key is given, so items are tracked by their position in the list.
                          items(items) { item -> content(item) }
                      }
                  }
              }
          }
      }
    }
}
