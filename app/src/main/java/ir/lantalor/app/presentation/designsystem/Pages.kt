/*
 * Shared page-state composables: an empty-list placeholder whose illustration follows the theme, a
 * switcher that animates between slots from loading, error and refreshing flags, and the default
 * loading and error slots it uses. AnimatedPageContent reads its three flags as one state and
 * hands rendering to exactly one slot lambda; its defaults route to LoadingPage, ErrorPage and
 * EmptyList.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Centers the illustration above the message; the trailing 30 dp spacer lifts both slightly above
 * the middle of the modifier's bounds.
 */
@Composable
fun EmptyList(
    modifier: Modifier = Modifier,
    text: String = "در حال حاضر لیست خالی است!"
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // width(180.dp) comes first, so it fixes the width and the following fillMaxWidth cannot
        // widen it; Color.Unspecified keeps the drawable's own colors.
        Icon(
            painter = painterResource(
                if (AppTheme.isDarkTheme) R.drawable.illu_empty_page_dark
                else R.drawable.illu_empty_page_light
            ),
            contentDescription = "تصویر لیست خالی",
            modifier = Modifier
                .width(180.dp)
                .fillMaxWidth(1f),
            tint = Color.Unspecified
        )

        Text(
            text = text,
            color = AppTheme.colors.text,
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMedium
        )

        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * isEmpty, isFullScreen and title only reach the default slot lambdas, so passing custom slots
 * makes them unused.
 */
@Composable
fun AnimatedPageContent(
    isLoading: Boolean,
    isRefreshing: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    isEmpty: Boolean = false,
    isFullScreen: Boolean = false,
    title: String = "در حال حاضر لیست خالی است!",
    content: @Composable () -> Unit = { LoadingPage(isFullScreen) },
    emptyContent: @Composable (Throwable) -> Unit = { ErrorPage(it, isEmpty, onRetry) },
    header: @Composable () -> Unit = { EmptyList(text = title) },
    topBar: @Composable () -> Unit = {},
) {
    // The Triple compares the Throwable by identity, so a new error instance animates even with
    // the same message.
    AnimatedContent(
        targetState = Triple(isLoading, isRefreshing, error),
        modifier = modifier
    ) { (loading, refreshing, throwable) ->
        // Pick the slot that matches the current page state
        when {
            // Loading wins over an error: isLoading true with a non-null error still shows
            // content().
            loading -> content()
            throwable != null -> emptyContent(throwable)
            // Reached only when not loading and there is no error.
            refreshing -> header()
            else -> topBar()
        }
    }
}

/**
 * The loading slot of [AnimatedPageContent] (LoadingOrSecurityComposable kind 0): the 120 dp
 * loading animation, or the spinner with its message in the content's place.
 */
@Composable
fun LoadingPage(isFullScreen: Boolean) {
    if (isFullScreen) {
        Box(Modifier.size(120.dp), contentAlignment = Alignment.Center) {
            LottieLoader(Modifier.size(120.dp))
        }
    } else {
        LoadingWithMessage("در حال دریافت اطلاعات…")
    }
}

/** The error slot of [AnimatedPageContent]: with nothing to show, the error fills the page. */
@Composable
fun ErrorPage(error: Throwable, isEmpty: Boolean, onRetry: () -> Unit) {
    if (isEmpty) {
        // A null message falls back to the fixed text.
        FullScreenError(error.message ?: "خطا در بارگذاری اطلاعات", onRetry)
    } else {
        // The Throwable itself is not passed on here; only the retry callback is.
        LoadErrorWithDefault(onRetry = onRetry)
    }
}
