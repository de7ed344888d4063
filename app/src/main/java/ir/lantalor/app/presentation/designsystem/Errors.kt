/*
 * Builds the reusable error-state layouts in Compose, taking their colours, corner radii and text
 * styles from AppTheme and AppTypography. ErrorWithImage places a fixed image above
 * ErrorTitleMessageButton, and ServerErrorMessage reuses ErrorTitleMessageButton with a fixed
 * title. ErrorMessageWithButton instead puts a single message above a transparent button whose
 * label comes from IconTextRowContent.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * color only tints the button icon. The message and button text keep the theme colours.
 */
@Composable
fun ErrorMessageWithButton(
    message: String,
    buttonText: String,
    onClick: () -> Unit,
    @DrawableRes icon: Int? = null,
    color: Color = AppTheme.colors.primary
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No textAlign is set, so a message that wraps keeps the default start alignment, unlike
        // the centred texts in ErrorTitleMessageButton.
        Text(
            text = message,
            color = AppTheme.colors.textColor,
            style = AppTypography.bodySm
        )
        // The transparent container leaves only the icon and label visible, so the button reads as
        // a link under the message.
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(AppTheme.radius.small),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            contentPadding = PaddingValues(12.dp, 8.dp)
        ) {
            // When icon is null, as in LoginRequired, IconTextRowContent draws only the text.
            IconTextRowContent(
                iconRes = icon,
                text = buttonText,
                iconTint = color
            )
        }
    }
}

/**
 * Shows a fixed 180dp image above a title, a subtitle and a filled button.
 */
@Composable
fun ErrorWithImage(
    @DrawableRes imageRes: Int,
    title: String,
    subtitle: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // Modifier order matters here. fillMaxWidth takes the full width, wrapContentSize then centres
    // the narrower content inside it, and the 50dp side padding comes after that. On a 400dp-wide
    // screen the content can be at most 300dp wide.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(top = 12.dp)
            .padding(horizontal = 50.dp)
            .padding(bottom = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The image is always drawn at 180dp, whatever the drawable's own size.
        Image(
            painter = painterResource(imageRes),
            contentDescription = "تصویر وضعیت خطا",
            modifier = Modifier.size(180.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))

        ErrorTitleMessageButton(
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            onClick = onClick
        )
    }
}

/**
 * message becomes the subtitle under a fixed server-error title.
 */
@Composable
fun ServerErrorMessage(
    message: String,
    onRetry: () -> Unit,
){
    // There is no wrapper or padding, so the caller decides where the block sits and how much
    // space it gets.
    ErrorTitleMessageButton(
        title = "مشکلی در ارتباط با سرور پیش آمده",
        subtitle = message,
        buttonText = "تلاش مجدد",
        onClick = onRetry
    )
}



/**
 * Shows a centred heading-style title over a body subtitle, then a filled button. Both
 * ErrorWithImage and ServerErrorMessage build on this.
 */
@Composable
fun ErrorTitleMessageButton(
    title: String,
    subtitle: String,
    buttonText: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = AppTheme.colors.titleColor,
            textAlign = TextAlign.Center,
            style = AppTypography.headingH5
        )
        // The gaps are 8dp between title and subtitle and 12dp before the button.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = subtitle,
            color = AppTheme.colors.textColor,
            textAlign = TextAlign.Center,
            style = AppTypography.bodySm
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Unlike ErrorMessageWithButton, this button is filled with buttonColor and uses the
        // medium corner radius.
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(AppTheme.radius.medium),
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.buttonColor),
            contentPadding = PaddingValues(12.dp, 8.dp)
        ) {
            // The label uses titleColor on the filled button, not the muted colour that
            // IconTextRowContent uses.
            Text(
                buttonText,
                color = AppTheme.colors.titleColor,
                style = AppTypography.labelMd
            )
        }
    }
}

/** A button row: an optional 16dp icon tinted [iconTint], then one line of muted text. */
@Composable
fun IconTextRowContent(@DrawableRes iconRes: Int?, text: String, iconTint: Color) {
    // spacedBy only adds space between children, so when there is no icon the text has no leading
    // gap.
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
        if (iconRes != null) {
            Image(
                painterResource(iconRes),
                contentDescription = "آیکن اقدام",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(iconTint),
            )
        }
        // With maxLines = 1 and Ellipsis, a long label is cut off with an ellipsis rather than
        // wrapping onto a second line.
        Text(
            text,
            color = AppTheme.colors.textMuted,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.labelSmSemibold,
        )
    }
}
