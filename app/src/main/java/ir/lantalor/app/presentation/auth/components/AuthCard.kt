/*
 * Themed building blocks for the login screen, all coloured from AppTheme. Each composable applies
 * the caller's modifier first, so any spacing the caller adds sits outside the component's own
 * padding, background and border.
 */
package ir.lantalor.app.presentation.auth.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

// The login page's pieces: a message bubble, the account avatar and a bordered card for the form.

@Composable
fun AuthConversationBubble(
    message: String,
    modifier: Modifier = Modifier
) {
    // Background is drawn before padding, so the rounded fill covers the 16dp and 12dp insets
    // around the text.
    Text(
        text = message,
        modifier = modifier
            .background(AppTheme.colors.buttonContainer, RoundedCornerShape(AppTheme.radius.large))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        color = AppTheme.colors.onPrimary,
        style = AppTypography.body,
        textAlign = TextAlign.Center
    )
}

// Shows the image when there is one, otherwise the first letter of the name.
@Composable
fun ProfileAvatar(
    name: String,
    imageUrl: String?,
    modifier: Modifier = Modifier
) {
    // The 12dp vertical padding comes before size and clip, so it stays outside the 64dp circle;
    // clip comes before background, so the fill is round.
    Box(
        modifier = modifier
            .padding(vertical = 12.dp)
            .size(64.dp)
            .clip(CircleShape)
            .background(AppTheme.colors.buttonContainer),
        contentAlignment = Alignment.Center
    ) {
        if (imageUrl != null) {
            // The image is sized to the 64dp box, which clips it to the circle; the name doubles
            // as its content description.
            AsyncImage(model = imageUrl, contentDescription = name, modifier = Modifier.size(64.dp))
        } else {
            // An empty name gives an empty string here, leaving a plain filled circle.
            Text(
                text = name.take(1),
                color = AppTheme.colors.onPrimary,
                style = AppTypography.title
            )
        }
    }
}

@Composable
fun AuthCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val shape = RoundedCornerShape(AppTheme.radius.large)
    // The first 16dp top padding lies outside the 1dp border and the second 16dp padding inside
    // it; swapping them would move the border.
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .border(1.dp, AppTheme.colors.border, shape)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
