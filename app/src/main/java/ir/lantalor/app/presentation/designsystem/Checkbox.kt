package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * باکس کلیک‌خور با آیکون تیک؛ رنگ‌ها و گردی گوشه‌ها از [AppTheme] می‌آیند.
 *
 * @param checked وضعیت فعلی — اگر true، پس‌زمینه رنگ تم می‌گیرد و آیکون تیک نمایش داده می‌شود.
 * @param onCheckedChange کلیک: `onCheckedChange(!checked)`.
 * @param enabled اگر false، کلیک غیرفعال می‌شود.
 * @param size اندازهٔ باکس.
 */
@Composable
fun AppCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true, size: Dp = 16.dp) = Box(
    modifier = Modifier.size(size)
        .border(0.75.dp, if (checked) AppTheme.colors.primary else AppTheme.colors.outline, RoundedCornerShape(AppTheme.radius.checkbox))
        .background(if (checked) AppTheme.colors.primary else Color.Transparent, RoundedCornerShape(AppTheme.radius.checkbox))
        .clickable(enabled = enabled) { onCheckedChange(!checked) },
    contentAlignment = Alignment.Center
) { if (checked) { Icon(imageVector = Icons.Filled.Check, contentDescription = "تایید", modifier = Modifier.padding(1.dp), tint = AppTheme.colors.checkMark) } }
