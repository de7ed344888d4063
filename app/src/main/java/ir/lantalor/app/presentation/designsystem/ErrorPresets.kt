/*
 * Ready-made error views built on the shared ErrorMessageWithButton and ErrorWithImage
 * composables. Each one fixes the button label and the icon or image, and passes the caller's
 * lambda straight to the button. FullScreenError and NoInternetError fill the space they are
 * given, while the others render inline. None of them hold state, so any retry logic lives in the
 * callbacks.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun FullScreenError(message: String, onRetry: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 20.dp, bottom = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        ErrorMessageWithButton(
            message = message,
            buttonText = "تلاش مجدد",
            onClick = onRetry,
            icon = R.drawable.ic_refresh
        )
    }
}

@Composable
fun NoInternetError(onClick: () -> Unit) {
    // The theme flag is read during composition, so a theme change recomposes with the matching
    // offline image.
    val imageRes = if (AppTheme.isDarkTheme) {
        R.drawable.ic_offline_dark_mode
    } else {
        R.drawable.ic_offline_light_mode
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ErrorWithImage(
            imageRes = imageRes,
            title = "اتصال به اینترنت برقرار نیست",
            subtitle = "لطفاً اتصال اینترنت خود را بررسی و مجدد تلاش کنید",
            buttonText = "تلاش مجدد",
            onClick = onClick
        )
    }
}

@Composable
fun LoadErrorWithDefault(
    message: String = "خطا در بارگذاری اطلاعات",
    onRetry: () -> Unit,
) {
    ErrorMessageWithButton(
        message = message,
        buttonText = "تلاش مجدد",
        onClick = onRetry,
        icon = R.drawable.ic_refresh
    )
}

/**
 * An inline load failure: the title and a retry button.
 */
@Composable
fun ErrorState(title: String, onRetry: () -> Unit) {
    LoadErrorWithDefault(message = title, onRetry = onRetry)
}

@Composable
fun LoginRequired(username: String, onRetry: () -> Unit) {
    ErrorMessageWithButton(
        message = "برای مشاهده " + username + " وارد حساب کاربری خود شوید",
        buttonText = "ورود / ثبت نام",
        onClick = onRetry,
        icon = null
    )
}
