package ir.lantalor.app.presentation.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * فیلد اعداد با نمایش کاما بین هر سه رقم.
 *
 * جهت چیدمان محتوای فیلد همیشه LTR است تا ارقام و کاماهای
 * [CommaVisualTransformation] از چپ به راست نمایش داده شوند.
 */
@Composable
fun CommaNumFieldWithSeparator(modifier: Modifier, value: String, label: String, suffix: String, onValueChange: (String) -> Unit, mode: Int) = CompositionLocalProvider(
    LocalLayoutDirection provides LayoutDirection.Ltr
) {
    // The Ltr direction applies to everything inside CommaNumberFieldComposableContent, including
    // label and suffix, so none of it follows a surrounding RTL layout.
    CommaNumberFieldComposableContent(mode, modifier, value, label, suffix, onValueChange)
}
