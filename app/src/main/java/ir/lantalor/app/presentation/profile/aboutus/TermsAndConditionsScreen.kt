/*
 * Shows a terms-and-conditions page: a titled app bar with a back action above a WebView that
 * loads the terms URL from AppUrls. A spinner overlay covers the page while it loads.
 * TermsAndConditionsScreen turns the NavController into a plain back callback, so the content
 * composable does not depend on navigation. Inside the content, one loading state is written by
 * the WebView's page callbacks and read by the overlay, which links the web page's progress to
 * Compose.
 */
package ir.lantalor.app.presentation.profile.aboutus

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import ir.lantalor.app.config.AppUrls
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun TermsAndConditionsScreen(
    controller: NavController
) {
    val context: Context = LocalContext.current
    // Keyed on controller and context, so the same lambda instance is kept across recompositions
    // while both stay the same, and the content receives a stable callback.
    val onBack: () -> Unit = remember(controller, context) { { controller.navigateUp() } }
    TermsAndConditionsScreenContent(
        onBack = onBack,
    )
}

@Composable
fun TermsAndConditionsScreenContent(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    // True while the web page is loading; drives the progress overlay.
    val loading: MutableState<Boolean> = remember { mutableStateOf(true) }
    // This is recomputed on every composition from the current theme flag, and the update block
    // below reads it.
    val theme: String = if (AppTheme.isDarkTheme) "dark" else "light"
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        titledAppBar(
            onNavigationClick = onBack,
            modifier = Modifier
                .background(color = AppTheme.colors.surface)
                .statusBarsPadding(),
            title = "قوانین و مقررات",
            showDivider = true,
        )
        Box(Modifier.fillMaxSize()) {
            // The factory runs only when the view is first created, so the URL loads once rather
            // than on each recomposition; update runs after creation and again when theme changes,
            // and it stores the theme string in the view's tag.
            AndroidView(
                factory = {
                    WebView(it).apply {
                        // The state starts as true, so the spinner shows before the first callback
                        // arrives. Each new page load sets it back to true and each finish clears
                        // it, and because it is Compose state these writes recompose the overlay.
                        webViewClient = object : WebViewClient() {
                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                super.onPageStarted(view, url, favicon)
                                loading.value = true
                            }

                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                loading.value = false
                            }
                        }
                        loadUrl(AppUrls.getTermsAndConditionsUrl())
                    }
                },
                update = {
                    it.tag = theme
                }
            )
            // Drawn after the AndroidView inside the same Box, so the spinner stacks on top of the
            // web content.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AnimatedVisibility(
                    visible = loading.value,
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}
