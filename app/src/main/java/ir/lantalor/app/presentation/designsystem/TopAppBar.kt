/*
 * Builds app bars on one shared layout. titledAppBar draws a back button, a title and optional
 * trailing actions in a row at least 56 dp tall, with an optional divider below. topAppBar and
 * userTopAppBar call it with fixed titles and their own action icons and callbacks.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Shows one action icon with a fixed content description, and passes the caller's modifier and
 * divider flag through.
 */
@Composable
internal fun topAppBar(
    onNavigationClick: () -> Unit,
    painter: Painter,
    onActionClick: () -> Unit,
    modifier: Modifier,
    showDivider: Boolean,
) {
    titledAppBar(
        onNavigationClick = onNavigationClick,
        title = "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
        modifier = modifier,
        showDivider = showDivider,
        actions = {
            IconButton(onClick = onActionClick) {
                Icon(painter, "\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644")
            }
        }
    )
}

/**
 * Shows two action buttons separated by 8 dp and never draws a divider.
 */
@Composable
internal fun userTopAppBar(
    onNavigationClick: () -> Unit,
    navigationIcon: Painter,
    onAccountClick: () -> Unit,
    accountIcon: Painter,
    onActionClick: () -> Unit,
    modifier: Modifier,
) {
    titledAppBar(
        onNavigationClick = onNavigationClick,
        title = "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc",
        modifier = Modifier,
        showDivider = false,
        actions = {
            IconButton(onClick = onAccountClick) {
                Icon(accountIcon, "\u0627\u0639\u0644\u0627\u0646 \u0647\u0627")
            }
            Spacer(Modifier.width(8.dp))
            IconButton(onClick = onActionClick) {
                Icon(navigationIcon, "\u062a\u063a\u06cc\u06cc\u0631 \u062a\u0645")
            }
        }
    )
}

@Composable
internal fun titledAppBar(
    onNavigationClick: () -> Unit,
    title: String,
    modifier: Modifier,
    showDivider: Boolean,
    actions: (@Composable () -> Unit)? = null,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back icon always comes from the ic_nav_back drawable and has a null content
            // description; onNavigationClick only decides what a tap does.
            IconButton(onClick = onNavigationClick) {
                Icon(
                    painterResource(R.drawable.ic_nav_back),
                    null,
                    tint = AppTheme.colors.toolbarIcon,
                )
            }
            Spacer(Modifier.width(8.dp))
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.titleStyle
            )
            // The weight(1f) spacer takes all the width left after the back button and title,
            // which pushes the actions to the end of the row. With no actions, the title sits
            // right after the back button.
            if (actions != null) {
                Spacer(Modifier.weight(1f))
                actions()
            }
        }
        // The divider is placed under the row inside the Column, so it spans the Column's width.
        if (showDivider) Divider(color = AppTheme.colors.divider)
    }
}
