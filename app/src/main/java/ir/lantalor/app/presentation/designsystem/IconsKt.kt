/*
 * Composable building blocks for drawing avatars, coin badges, the menu icon, payment gateway
 * logos and remote images. Remote pictures are loaded with Coil, mostly through imageWithFallback.
 * paymentGatewayIcon falls back to imageWithFallback when it has no local drawable.
 * labeledIconWithBadge passes cryptoIcon to imageWithFallback, so a colored letter circle shows
 * while the image loads, when it fails, or when there is no URL. remoteImage builds its own
 * remembered request and can fall back to a drawable resource id.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.fallback
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.store.api.PaymentGateway

/**
 * Fades between avatars whenever the value changes: the chosen avatar's image, or with none the
 * default avatar on a round placeholder.
 */
@Composable
fun animatedAvatar(avatar: LocalAvatar?, modifier: Modifier = Modifier) {
    // AnimatedContent compares avatar values by equality, and the lambda reads target rather than
    // avatar, so the outgoing avatar keeps drawing while it fades out.
    AnimatedContent(
        targetState = avatar,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { target ->
        if (target != null) {
            Image(
                painter = painterResource(target.drawableRes),
                contentDescription = "آواتار کاربر",
                modifier = Modifier.fillMaxSize()
            )
        } else {
            Box(modifier.background(AppTheme.colors.iconBackground, CircleShape), Alignment.Center) {
                Icon(
                    painter = painterResource(R.drawable.ic_avatar_default),
                    contentDescription = "آواتار پیش فرض",
                    tint = AppTheme.colors.iconSecondary
                )
            }
        }
    }
}

@Composable
fun cryptoIcon(symbol: String, size: Int, modifier: Modifier = Modifier) {
    // Symbols are matched case-insensitively, so "btc" and "BTC" get the same color; any unlisted
    // symbol uses the theme's icon background.
    val bg = when {
        symbol.equals("BTC", ignoreCase = true) -> Color(0xFFFF9500)
        symbol.equals("ETH", ignoreCase = true) -> Color(0xFF627EEA)
        symbol.equals("USDT", ignoreCase = true) -> Color(0xFF26A17B)
        symbol.equals("FORTH", ignoreCase = true) -> Color(0xFFE91E63)
        symbol.equals("ADA", ignoreCase = true) -> Color(0xFF0033AD)
        else -> AppTheme.colors.iconBackground
    }

    Box(
        modifier = modifier
            .size(size.dp)
            .background(bg, androidx.compose.foundation.shape.RoundedCornerShape(50)),
        contentAlignment = Alignment.Center
    ) {
        // The label is the first two characters in upper case: "eth" becomes "ET", and a
        // one-letter symbol "a" stays "A".
        Text(
            text = symbol.take(2).uppercase(),
            style = AppTypography.labelSmRegular,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun menuIcon(modifier: Modifier = Modifier) {
    Box(modifier, Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.ic_menu_bar),
            contentDescription = "باز کردن فهرست",
            modifier = Modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(AppTheme.colors.iconTint)
        )
    }
}

@Composable
fun paymentGatewayIcon(gateway: PaymentGateway) {
    // The fixed size gives every gateway logo the same 24 dp circle, whether the picture is local
    // or remote.
    val ICON_SIZE = 24
    val labelKey = gateway.label.trim()
    val shape = RoundedCornerShape(50)
    val iconModifier = Modifier
        .size(ICON_SIZE.dp)
        .clip(shape)

    // prefer local resource when matching label
    val resId = when {
        // The label is trimmed and matched case-insensitively, so " ZarinPal Gateway " selects the
        // bundled drawable even when the gateway has its own logoRes.
        labelKey.contains("zarinpal", ignoreCase = true) -> R.drawable.ic_zarinpal
        else -> gateway.logoRes
    }

    // resId is null only when the label doesn't match and logoRes is null; then the logo is loaded
    // from logoUrl with no fallback, so nothing is drawn while it loads, if it fails, or if
    // logoUrl is null.
    if (resId != null) {
        Box(iconModifier, Alignment.Center) {
            Image(
                painter = painterResource(resId),
                contentDescription = "zarinpal icon",
                modifier = Modifier.fillMaxSize()
            )
        }
    } else {
        imageWithFallback(
            url = gateway.logoUrl,
            description = "${gateway.label} icon",
            modifier = iconModifier
        )
    }
}

@Composable
fun remoteImage(
    data: Any?, modifier: Modifier = Modifier, fallback: Int = 0,
    scaleImage: ContentScale = ContentScale.Fit
) {
    val context = LocalContext.current
    // The request is keyed only on data, so a new fallback or scale value alone doesn't rebuild
    // it; it is rebuilt only when data changes.
    val model = remember(data) {
        ImageRequest.Builder(context)
            .data(data)
            .crossfade(true)
            .apply {
                // Zero means no fallback; any other value is treated as a drawable resource id.
                if (fallback != 0) {
                    fallback(fallback)
                }
            }.build()
    }
    SubcomposeAsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        contentScale = scaleImage
    )
}

@Composable
fun labeledIconWithBadge(
    url: String?, label: String, size: Int,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    overlayColor: Color? = null
) {
    // The outer box is 4 dp larger than the image: with size 32 it is 36 dp, and the 32 dp image
    // sits at TopEnd. This leaves a 4 dp strip on the start and bottom edges where the badge
    // overhangs.
    Box(modifier = modifier.size((size + 4).dp), contentAlignment = Alignment.TopStart) {

        Box(
            modifier = Modifier
                .size(size.dp)
                .align(Alignment.TopEnd)
                .clip(RoundedCornerShape(50))
                .then(if (overlayColor != null) Modifier.overlay(true, overlayColor) else Modifier),
            contentAlignment = Alignment.TopStart
        ) {
            // The cryptoIcon fallback uses the label as the symbol, so a coin with no URL, or a
            // failed load, still shows its colored letters.
            imageWithFallback(
                url = url,
                description = "آیکن $label",
                modifier = Modifier.fillMaxSize(),
            ) {
                cryptoIcon(label, size)
            }
        }

        if (selected) {
            // The badge is half the icon size but never below 16 dp: size 40 gives 20 dp, size 24
            // gives 16 dp. Color.Unspecified keeps the drawable's own colors, and zIndex 1 draws
            // the badge above the image box.
            Icon(
                painter = painterResource(R.drawable.ic_checked),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .zIndex(1f)
                    .size((size / 2).coerceAtLeast(16).dp),
                tint = Color.Unspecified
            )
        }
    }
}

@Composable
fun imageWithFallback(
    url: String?,
    description: String,
    modifier: Modifier = Modifier,
    scale: ContentScale? = null,
    fallback: (@Composable () -> Unit)? = null
) {
    val context = LocalContext.current
    // A null URL skips Coil entirely and shows the fallback at once. The request here isn't
    // remembered, so it is rebuilt on every recomposition.
    if (url != null) {
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(url)
                .crossfade(true)
                .build(),
            contentDescription = description,
            modifier = modifier,
            loading = { fallback?.invoke() },
            error = { fallback?.invoke() },
            contentScale = scale ?: ContentScale.Fit
        )
    } else {
        fallback?.invoke()
    }
}
