/*
 * Shows a full-screen update prompt and, separately, watches UpdateViewModel state to either force
 * navigation to that prompt or show a softer update dialog. ListenToForceUpdate reads
 * updateAvailable and showUpdateDialog. When updateAvailable is true, it replaces the whole back
 * stack with the ForceUpdate route. ForceUpdateScreen then offers one button that passes the
 * current Context to onUpdateClick. Both composables get their model from hiltViewModel by
 * default, and a caller may pass an instance in.
 */
package ir.lantalor.app.presentation.miscellaneous

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
fun ForceUpdateScreen(
    modifier: Modifier = Modifier,
    model: UpdateViewModel = hiltViewModel(),
) {
    // Centres all children both ways with a 12dp gap, over a full-screen background and 60dp side
    // insets.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape)
            .padding(horizontal = 60.dp),
    ) {
        // The logo drawable follows AppTheme.isDarkTheme, so switching theme recomposes with the
        // other image.
        Image(
            painter = painterResource(
                if (AppTheme.isDarkTheme) R.drawable.nobita_logo_dark else R.drawable.nobita_logo_light
            ),
            contentDescription = null,
            modifier = Modifier.size(180.dp),
        )
        Text(
            text = "\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0646\u0648\u0628\u06cc\u062a\u0627 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.headingH5,
            textAlign = TextAlign.Center,
        )
        Text(
            text = "\u0646\u0633\u062e\u0647 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 \u062f\u06cc\u06af\u0631 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f. \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0628\u0627\u06cc\u062f \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0648\u0628\u06cc\u062a\u0627 \u0631\u0627 \u0628\u0647 \u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.bodyMd,
            textAlign = TextAlign.Center,
        )
        // Read here during composition because the onClick lambda runs later, outside composition,
        // where CompositionLocals cannot be read.
        val context = LocalContext.current
        // loading is fixed at false, so the button never shows a busy state while onUpdateClick
        // runs.
        IconTextButton(
            "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u0648\u0628\u06cc\u062a\u0627",
            modifier = Modifier.heightIn(min = 48.dp),
            loading = false,
            onClick = { model.onUpdateClick(context) }
        )
    }
}

@Composable
fun ListenToForceUpdate(
    navController: NavController,
    model: UpdateViewModel = hiltViewModel()
) {
    // Reading updateAvailable.value as a key restarts the effect each time the flag changes. A
    // change from false to true triggers navigation.
    LaunchedEffect(navController, model.updateAvailable.value) {
        if (model.updateAvailable.value) {
            navController.navigate(
                buildRouteWithoutQuery(Screen.ForceUpdate)
            ) {
                // Clear the whole back stack so the user cannot go back past the update screen.
                popUpTo(0)
                {
                    // Also pops the start destination, so the update screen is left as the only
                    // entry.
                    inclusive = true
                }
                // If the effect runs again while ForceUpdate is already on top, no second copy is
                // pushed.
                launchSingleTop = true
            }
        }
    }

    // Independent of the forced path: the dialog is shown for as long as showUpdateDialog stays
    // true, and onDismiss is expected to clear it.
    if (model.showUpdateDialog.value)
        SoftUpdateModal(
            onDismiss = model::onDismiss,
            viewModel = model
        )
}
