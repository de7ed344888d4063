/*
 * Builds the About Us screen: an app bar over a scrollable column with a description card, two
 * menu rows and a social section. AboutUsScreen wires the stateless AboutUsContent to
 * AboutUsViewModel, forwarding each click to a view model method. The view model answers with
 * navigation events, which a collector here turns into back navigation or a route to the terms
 * screen. The FAQ modal is driven by the view model's isShowingFAQ flag rather than by local
 * state.
 */
package ir.lantalor.app.presentation.profile.aboutus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.profile.components.Social
import ir.lantalor.app.presentation.profile.faq.FaqModal
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable that connects the view model to the UI; the view model defaults to a
 * Hilt-provided instance, so callers normally pass only the NavController.
 */
@Composable
fun AboutUsScreen(
    navController: NavController,
    viewModel: AboutUsViewModel = hiltViewModel()
) {
    val state = viewModel.uiState.value
    // The context is captured here because composition locals cannot be read inside the coroutine
    // started by LaunchedEffect.
    val context = LocalContext.current

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition; collectLatest cancels handling of an earlier event when a newer
    // one arrives.
    LaunchedEffect(Unit) {
        viewModel.navEvents.collectLatest {
            when (it) {
                AboutUsViewModel.NavEvent.BackButtonPressed -> navController.popBackOrFinish(context)
                AboutUsViewModel.NavEvent.NavigateToTermsAndConditions -> {
                    // The terms screen is reached through its route built without query
                    // parameters.
                    navController.navigate(Screen.ProfileTermsAndConditions.buildRouteWithoutQuery())
                }
            }
        }
    }

    // Only method references are passed down, so AboutUsContent holds no view model and works from
    // plain callbacks.
    AboutUsContent(
        onBackClick = viewModel::onBackButtonPressed,
        onFaqClick = viewModel::onFAQClicked,
        onTermsClick = viewModel::onOpenTermsAndConditions
    )

    // The modal stays composed only while the flag is true; it closes only once the view model's
    // state stops reporting it as showing.
    if (state.isShowingFAQ) {
        FaqModal(
            onDismiss = viewModel::onDismissFAQ
        )
    }
}

@Composable
fun AboutUsContent(
    onBackClick: () -> Unit,
    onFaqClick: () -> Unit,
    onTermsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The app bar sits outside the scrolling column, so it stays fixed while the content below
        // scrolls.
        titledAppBar(
            onNavigationClick = onBackClick,
            title = "درباره کاوینو",
            modifier = Modifier
                .background(AppTheme.colors.surface, RectangleShape)
                .statusBarsPadding(),
            showDivider = true
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp)
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One shape is shared by the card and both menu rows so their corners match.
            val shape = RoundedCornerShape(AppTheme.radius.card)

            // Logo and Description
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.surface, shape)
                    .border(1.dp, AppTheme.colors.border, shape)
                    .clip(shape)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo drawable is chosen by the current theme, and the Unspecified tint keeps
                // the drawable's own colors instead of Icon's default content-color tint.
                Icon(
                    painter = painterResource(if (AppTheme.isDarkTheme) R.drawable.logo_dark else R.drawable.logo_light),
                    contentDescription = "لوگو کاوینو",
                    modifier = Modifier.size(width = 100.dp, height = 40.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = "کاوینو یک پلتفرم شبیه\u200cساز معاملات ارز دیجیتال است که به کاربران امکان می\u200cدهد بدون ریسک مالی، مهارت\u200cها و استراتژی\u200cهای معاملاتی خود را تمرین کنند. در کاوینو، معاملات با دارایی\u200cهای مجازی انجام می\u200cشوند و هیچ سود یا زیان واقعی وجود ندارد. هدف کاوینو فراهم کردن محیطی امن و آموزشی برای یادگیری و تجربه بازار کریپتو است.",
                    color = AppTheme.colors.textSecondary,
                    style = AppTypography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            MenuItem(
                shape = shape,
                text = "سوالات متداول",
                onClick = onFaqClick
            )
            Spacer(modifier = Modifier.height(12.dp))
            MenuItem(
                shape = shape,
                text = "قوانین و مقررات",
                onClick = onTermsClick
            )
            Spacer(modifier = Modifier.height(12.dp))
            Spacer(modifier = Modifier.weight(1f))
            Social()
        }
    }
}

/**
 * Draws a bordered, rounded row with a label and a trailing arrow, calling onClick on tap.
 */
@Composable
fun MenuItem(
    shape: RoundedCornerShape,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(AppTheme.colors.surface, shape)
            .border(1.dp, AppTheme.colors.border, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(20.dp)
    ) {
        Text(
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTypography.bodyLarge
        )
        // The weighted spacer takes the free width, pushing the arrow icon to the far end of the
        // row from the label.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.arrow_backward),
            contentDescription = "مشاهده بیشتر",
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.iconTint
        )
    }
}
