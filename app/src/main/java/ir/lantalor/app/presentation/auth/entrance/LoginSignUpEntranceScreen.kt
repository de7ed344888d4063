package ir.lantalor.app.presentation.auth.entrance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage

import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.LocalCustomApplicationTheme

/**
 * صفحه ورود/ثبت‌نام — ConstraintLayout (Background + Logo + Card).
 * ConstraintLayout هر childی با ref جدا می‌گیرد تا هم‌پوشانی stack رد نشود.
 */
@Composable
@Preview (showBackground = false)
fun LoginSignUpEntranceScreen(
    onLoginSignUp: () -> Unit = {}
) {
    // The constraints supply the available width that sizes the logo.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The logo side is 68% of the width, so a 360dp screen gives about 245dp.
        val logoSize = maxWidth * 0.68f
        val logoHeight = logoSize * 0.33f

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Each child gets its own reference, so all five are placed independently in one
            // layout, with the background underneath the rest.
            val (background, topSpacer, logo, card, bottomSpacer) = createRefs()

            // ─── Background (تصویر کل صفحه)
            AsyncImage(
                model = R.drawable.image_auth_back,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(background) {
                        // The image is pinned to all four edges and cropped, so it covers the
                        // screen. Placeholder and error use the same drawable, so the screen looks
                        // the same while loading or if loading fails.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                contentScale = ContentScale.Crop,
                error = painterResource(R.drawable.image_auth_back),
                placeholder = painterResource(R.drawable.image_auth_back)
            )

            // ─── Spacer بالا (قبل لوگو)
            Spacer(
                modifier = Modifier
                    .height(40.dp)
                    .constrainAs(topSpacer) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
            )

            // ─── Logo
            Logo(
                modifier = Modifier.constrainAs(logo) {
                    // The top of the logo sits 80dp down: the 40dp spacer height plus a 40dp
                    // margin.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(topSpacer.bottom, margin = 40.dp)
                },
                logoWidth = logoSize,
                logoHeight = logoSize
            )

            // ─── Card (زیر لوگو)
            LoginSignUpCard(
                onLoginSignUpClick = onLoginSignUp,
                cardHeight = 160.dp,
                modifier = Modifier.constrainAs(card) {
                    // The card starts 40dp under the logo and spans the width minus 10dp on each
                    // side, so it is 340dp wide on a 360dp screen.
                    top.linkTo(logo.bottom, margin = 40.dp)
                    start.linkTo(parent.start, margin = 10.dp)
                    end.linkTo(parent.end, margin = 10.dp)
                    width = Dimension.fillToConstraints
                }
            )

            // ─── Spacer پایین (بین card و bottom)
            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .constrainAs(bottomSpacer) {
                        // Because it is linked to both the card bottom and the parent bottom, this
                        // 10dp spacer is centred in the gap between them.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(card.bottom)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
            )
        }
    }
}

@Composable
private fun Logo(
    modifier: Modifier = Modifier,
    logoWidth: Dp,
    logoHeight: Dp
) {
    val theme = LocalCustomApplicationTheme.current
    

    // Clip comes before background so the fill gets the 24dp rounded corners. In the reverse order
    // the corners would be painted square.
    Box(
        modifier = modifier
            .size(logoWidth, logoHeight)
            .clip(RoundedCornerShape(24.dp))
            .background(theme.colors.home.avatarLogoBg),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "VISTORA\nLOGO",
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
            color = colorResource(R.color.white),
            textAlign = TextAlign.Center
        )
    }
}
