/*
 * Builds the login/sign-up entry screen. The LoginSignUpEntranceScreen overload that takes a
 * NavController reads the view model's UiState and navigation events and tracks keyboard
 * visibility and field focus. It passes these, with the model's callbacks, through
 * LoginSignUpContent to LoginSignUpForm, where the input field and two ActionButtons raise those
 * callbacks. Navigation events coming back from the model become NavController calls. The
 * no-argument overload is a separate preview layout (background, logo, one-button card) arranged
 * with ConstraintLayout and not tied to the view model.
 */
package ir.lantalor.app.presentation.auth.entrance

import android.view.ViewTreeObserver
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import ir.lantalor.app.R
import ir.lantalor.app.presentation.auth.components.AuthPage
import ir.lantalor.app.presentation.auth.components.AuthToolbar
import ir.lantalor.app.presentation.designsystem.isKeyboardVisible
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.navigateToMain
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.presentation.theme.RevealThemeAnimation

/**
 * صفحه ورود/ثبت‌نام — ConstraintLayout (Background + Logo + Card).
 * ConstraintLayout هر childی با ref جدا می‌گیرد تا هم‌پوشانی stack رد نشود.
 */
@Composable
@Preview (showBackground = false)
/**
 * Preview layout; with the default empty callback the button does nothing. Every position comes
 * from the width. For a 360dp-wide screen the logo is 244.8dp square with its top at 80dp, and the
 * card's top is at 364.8dp with its bottom at 524.8dp.
 */
fun LoginSignUpEntranceScreen(
    onLoginSignUp: () -> Unit = {}
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // 68% of the available width, e.g. 360dp gives 244.8dp. It is passed as both logo width
        // and height, so the logo box is square.
        val logoSize = maxWidth * 0.68f
        val logoHeight = logoSize * 0.33f

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Each child gets its own reference so its constraints can point at the others: logo
            // below topSpacer, card below logo, bottomSpacer below card.
            val (background, topSpacer, logo, card, bottomSpacer) = createRefs()

            // ─── Background (تصویر کل صفحه)
            AsyncImage(
                model = R.drawable.image_auth_back,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(background) {
                        // Linked to all four parent edges with fillToConstraints width, so the
                        // cropped image spans the layout width and is centred between top and
                        // bottom. Placeholder and error use the same drawable, so it shows while
                        // loading and if loading fails.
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
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // This 40dp margin adds to the 40dp spacer above, so the logo starts 80dp from
                    // the top.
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
                    // Width fills the parent minus 10dp on each side, e.g. 340dp on a 360dp
                    // screen. Its top sits 40dp below the logo.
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
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Sits between the card's bottom and the parent's bottom, keeping the 10dp
                        // spacer tied to both.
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
    val theme = AppTheme
    

    // clip comes before background, so the primary fill is painted inside the 24dp rounded
    // corners. In the other order the corners would be square.
    Box(
        modifier = modifier
            .size(logoWidth, logoHeight)
            .clip(RoundedCornerShape(24.dp))
            .background(theme.colors.primary),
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

// The card under the logo: one button that starts login or sign-up.
@Composable
private fun LoginSignUpCard(
    onLoginSignUpClick: () -> Unit,
    cardHeight: Dp,
    modifier: Modifier = Modifier
) {
    // Height comes from the caller and width from the modifier (fillToConstraints in the preview
    // layout). The same clip-then-background order rounds the surface colour.
    Box(
        modifier = modifier
            .height(cardHeight)
            .clip(RoundedCornerShape(24.dp))
            .background(AppTheme.colors.surface),
        contentAlignment = Alignment.Center
    ) {
        Button(onClick = onLoginSignUpClick) {
            Text(text = "ورود / ثبت‌نام")
        }
    }
}

/**
 * Layers the gradient, toolbar, image row and form inside a TopCenter Box. They overlap and are
 * positioned only by their top padding.
 */
@Composable
private fun LoginSignUpContent(
    state: LoginSignUpEntranceViewModel.UiState,
    scrollState: ScrollState,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onBackClick: () -> Unit,
    onEmailChange: (TextFieldValue) -> Unit,
    onGoogleSignInClick: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    isInputFocused: Boolean,
    isLoading: Boolean,
    isKeyboardOpen: Boolean
) {
    // Background
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        GradientBackground()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Animates the form's top offset between 200dp (keyboard hidden) and 12dp (keyboard
            // shown), and the spring settles within 0.4dp of the target. Added to the fixed 56dp
            // padding below, the form starts 256dp or 68dp under the status bar.
            val formTopPadding by animateDpAsState(
                targetValue = if (isKeyboardOpen) 12.dp else 200.dp,
                animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.4.dp)
            )

            // Toolbar
            AuthToolbar(
                null,
                onBackClick = onLoginClick,
                onActionClick = onBackClick
            )

            // Decorative Images
            AnimatedImageRow(
                visible = !isKeyboardOpen,
                modifier = Modifier.padding(top = 56.dp)
            )

            // Form
            LoginSignUpForm(
                scrollState = scrollState,
                value = state.input,
                onPhoneChange = onEmailChange,
                isLoading = state.isLoading,
                onConfirmClick = onGoogleSignInClick,
                errorText = state.error,
                helperText = state.googleError,
                isGoogleLoading = state.isLoadingGoogle,
                onAlternativeClick = onSignUpClick,
                isFormLoading = isLoading,
                isInputFocused = isInputFocused,
                isKeyboardOpen = isKeyboardOpen,
                isError = state.showGoogleUserNameError,
                isGoogleEnabled = state.isGoogleEntranceEnabled,
                onFocusChange = onFocusChange,
                onTermsClick = onForgotPasswordClick,
                modifier = Modifier
                    .padding(top = 56.dp)
                    .padding(top = formTopPadding)
            )
        }
    }
}

/**
 * Pill-shaped (CircleShape) full-width button, at least 48dp tall with 12dp vertical content
 * padding. It stays enabled while loading, so taps still arrive and are filtered by the guard
 * below.
 */
@Composable
private fun ActionButton(
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        // Clicks are ignored while loading
        onClick = { if (!isLoading) onClick() },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.buttonContainer,
            contentColor = AppTheme.colors.onPrimary,
            disabledContainerColor = AppTheme.colors.buttonDisabledContainer,
            disabledContentColor = AppTheme.colors.buttonDisabledContent
        ),
        contentPadding = PaddingValues(vertical = 12.dp)
    ) {
        // While loading, the button holds only a 24dp spinner in place of its content.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                strokeWidth = 2.dp
            )
        } else {
            content()
        }
    }
}

/**
 * The two weight-1 dividers split the width left after the label equally, so the label stays
 * centred with 12dp gaps on each side.
 */
@Composable
private fun OrDivider(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Divider(
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.divider
        )
        Text(
            text = "\u06cc\u0627",
            modifier = Modifier.padding(horizontal = 12.dp),
            color = AppTheme.colors.textSecondary,
            style = AppTypography.labelLarge
        )
        Divider(
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.divider
        )
    }
}

/**
 * Only the middle span takes the primary colour; the rest uses onSurface. Any click handling comes
 * from the caller's modifier and covers the whole text, not just the coloured span.
 */
@Composable
private fun TermsAndConditionsText(modifier: Modifier) {
    Text(
        text = buildAnnotatedString {
            append("با ثبت‌نام و ورود، ")
            withStyle(SpanStyle(color = AppTheme.colors.primary)) {
                append("قوانین نوبیتا")
            }
            append(" را می‌پذیرم.")
        },
        modifier = modifier,
        color = AppTheme.colors.onSurface,
        style = AppTypography.bodySmall
    )
}

/**
 * Each of the four drawables gets its own AnimatedVisibility with the same modifier and no layout
 * between them, so inside the caller's Box they sit at the same spot and overlap. Per-index delays
 * make them appear and leave one after another.
 */
@Composable
private fun AnimatedImageRow(
    visible: Boolean,
    modifier: Modifier
) {
    val imageRes = intArrayOf(R.drawable.a4, R.drawable.a3, R.drawable.a2, R.drawable.a1)
    // Delays in ms, by index. Index 2 starts last at 150ms and, with its 450ms slide, finishes at
    // 600ms.
    val enterDelays = intArrayOf(0, 40, 150, 100)
    // Index 3 leaves last: its 80ms delay plus the 350ms slide ends at 430ms.
    val exitDelays = intArrayOf(10, 40, 0, 80)

    imageRes.forEachIndexed { index, res ->
        val enter = remember(index) {
            // Remembered once per index and reused on recomposition. The { it / 2 } offset starts
            // the image half its height below its place, e.g. 100px lower for a 200px-tall image,
            // while the fade runs 300ms.
            fadeIn(tween(durationMillis = 300, delayMillis = enterDelays[index])) +
                slideInVertically(
                    tween(durationMillis = 450, delayMillis = enterDelays[index], easing = EaseInOut)
                ) { it / 2 }
        }
        val exit = remember(index) {
            // Mirrors the enter transition: it fades out and slides down by half the image height,
            // with its own per-index delay.
            fadeOut(tween(durationMillis = 300, delayMillis = exitDelays[index])) +
                slideOutVertically(
                    tween(durationMillis = 350, delayMillis = exitDelays[index], easing = LinearOutSlowInEasing)
                ) { it / 2 }
        }
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = enter,
            exit = exit
        ) {
            Image(
                painter = painterResource(res),
                contentDescription = "تصویر معرفی نوبیتا"
            )
        }
    }
}

/**
 * Expression body: the whole form is AuthPage's content, and AuthPage receives the scroll state
 * and the modifier carrying the animated top padding.
 */
@Composable
private fun LoginSignUpForm(
    scrollState: ScrollState,
    value: TextFieldValue,
    onPhoneChange: (TextFieldValue) -> Unit,
    isLoading: Boolean,
    onConfirmClick: () -> Unit,
    errorText: String?,
    helperText: String?,
    isGoogleLoading: Boolean,
    onAlternativeClick: () -> Unit,
    isFormLoading: Boolean,
    isInputFocused: Boolean,
    isKeyboardOpen: Boolean,
    isError: Boolean,
    isGoogleEnabled: Boolean,
    onFocusChange: (Boolean) -> Unit,
    onTermsClick: () -> Unit,
    modifier: Modifier
) = AuthPage(
    modifier = modifier,
    scrollState = scrollState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "ورود یا ثبت‌نام",
            color = AppTheme.colors.titleColor,
            style = AppTypography.headingH4
        )
        Spacer(modifier = Modifier.height(48.dp))
        Text(
            text = "شماره موبایل یا ایمیل",
            modifier = Modifier.align(Alignment.Start),
            color = AppTheme.colors.labelText,
            style = AppTypography.labelMdRegular
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Disabled while either sign-in flow loads. It shows the error state when isError is set
        // or errorText exists. A null errorText also leaves the supporting-text slot empty. Focus
        // changes go up to the screen, which returns them as isInputFocused.
        OutlinedTextField(
            value = value,
            onValueChange = onPhoneChange,
            placeholder = { Text(text = "شماره موبایل یا ایمیل خود را وارد کنید", style = AppTypography.placeholder) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { onFocusChange(it.isFocused) },
            enabled = !isFormLoading,
            isError = isError || errorText != null,
            supportingText = errorText?.let { { Text(text = it) } },
            singleLine = true
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Its spinner follows isLoading only, so it spins just during the first flow while the
        // field is disabled for both.
        ActionButton(isLoading = isLoading, onClick = onConfirmClick) {
            Text(text = "تایید و ادامه", style = AppTypography.buttonLabel)
        }
        // While the field has focus, the divider, second button and helper text are removed,
        // leaving only the field and the first button. Remote config can turn the Google button off.
        if (!isInputFocused && isGoogleEnabled) {
            Spacer(modifier = Modifier.height(16.dp))
            OrDivider()
            Spacer(modifier = Modifier.height(16.dp))
            // Uses the separate isGoogleLoading flag and calls onAlternativeClick.
            ActionButton(isLoading = isGoogleLoading, onClick = onAlternativeClick) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The logo keeps its own colours.
                    Icon(
                        painter = painterResource(R.drawable.ic_google),
                        contentDescription = "لوگوی گوگل",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                    // maxLines 1 with an ellipsis keeps the label on one line when the button is
                    // narrow.
                    Text(
                        text = "ورود با گوگل",
                        style = AppTypography.buttonLabel,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // Shown only when helperText is non-null, under the second button.
            helperText?.let {
                Text(text = it, style = AppTypography.bodySmall)
            }
        }
        // Hidden while the keyboard is open. A click anywhere on the text calls onTermsClick.
        if (!isKeyboardOpen) {
            Spacer(modifier = Modifier.height(24.dp))
            TermsAndConditionsText(modifier = Modifier.clickable(onClick = onTermsClick))
        }
    }
}

@Composable
private fun GradientBackground(modifier: Modifier = Modifier) {
    // fillMaxHeight(0.64f) makes it 64% of the parent's height: on an 800dp screen that is 512dp,
    // with the 0.31 stop about 159dp down. The last stop is transparent, so it fades into the
    // background painted beneath it.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.64f)
            .background(
                brush = Brush.verticalGradient(
                    0f to Color(0xFF1156BD),
                    0.31f to Color(0xD43168BD),
                    0.75f to Color(0x3B2371CE),
                    1f to Color.Transparent
                )
            )
    )
}

/**
 * Screen used by navigation. It owns the screen-level state (scroll, keyboard and focus flags) and
 * connects the view model to LoginSignUpContent. It also assigns model.uiState directly, so that
 * property is writable on the model.
 */
@Composable
fun LoginSignUpEntranceScreen(
    controller: NavController,
    model: LoginSignUpEntranceViewModel = hiltViewModel()
) {
    val state = model.uiState
    // Collection starts at null, which the effect below ignores. Since the value is held as state,
    // an event equal to the previous one does not re-run the effect.
    val navEvent = model.navEvents.collectAsState(initial = null).value
    val context = LocalContext.current

    DisposableEffect(Unit) {
        onDispose {
            // Clears both loading flags when the screen leaves composition, so if the same model
            // is shown again the field and buttons do not start in a loading state.
            model.uiState = model.uiState.copy(isLoading = false, isLoadingGoogle = false)
        }
    }

    // Re-runs for each new event value and maps it to one NavController call. Login and OTP routes
    // carry the contact and its masked form, and the OTP route also carries the source.
    LaunchedEffect(navEvent) {
        when (val event = navEvent) {
            LoginSignUpEntranceViewModel.NavEvent.NavigateToHome -> {
                controller.navigateToMain()
            }
            is LoginSignUpEntranceViewModel.NavEvent.NavigateToLogin -> {
                controller.navigate(buildRouteWithoutQuery(Screen.AuthLogin, event.contact, event.maskedContact))
            }
            is LoginSignUpEntranceViewModel.NavEvent.NavigateToOtp -> {
                controller.navigate(buildRouteWithoutQuery(Screen.AuthOtp, event.contact, event.maskedContact, event.source))
            }
            is LoginSignUpEntranceViewModel.NavEvent.BackButtonPressed -> {
                controller.popBackOrFinish(context)
            }
            LoginSignUpEntranceViewModel.NavEvent.NavigateToTermsAndConditions -> {
                controller.navigate(buildRouteWithoutQuery(Screen.ProfileTermsAndConditions))
            }
            null -> Unit
        }
    }

    val scrollState = rememberScrollState()
    val keyboardVisible = isKeyboardVisible()
    // Starts from the keyboard state at first composition and survives recreation through
    // rememberSaveable. After that it changes only through the effect on isTargetImeVisible.
    var isKeyboardOpen by rememberSaveable {
        mutableStateOf(keyboardVisible)
    }
    val view = LocalView.current
    // Saved across recreation. It starts false until a layout pass reports the real IME state.
    val imeVisibleState = rememberSaveable { mutableStateOf(false) }
    // Tracks IME visibility through the view's global layout changes
    DisposableEffect(LocalWindowInfo.current) {
        // Runs on every global layout pass of the host view and sets the flag from the root window
        // insets; null insets count as not visible. The listener is removed on dispose and
        // registered again if LocalWindowInfo changes.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            imeVisibleState.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    val isTargetImeVisible = imeVisibleState.value
    // The initial value comes from the IME flag. After that, only the text field's onFocusChange
    // updates it.
    var isInputFocused by rememberSaveable {
        mutableStateOf(isTargetImeVisible)
    }
    // Copies each IME change into isKeyboardOpen, which moves the form and hides the images and
    // terms text.
    LaunchedEffect(isTargetImeVisible) {
        isKeyboardOpen = isTargetImeVisible
    }

    // Theme changes go to model.onChangeThemeClicked, with the reveal centred at x = 32dp in
    // pixels, e.g. 88px at density 2.75. In the content, the toolbar back button calls
    // onBackButtonPressed and the first button calls onNextClick with the current input text. The
    // second button calls onLoginWithGoogleClick with the context.
    RevealThemeAnimation(
        onChange = model::onChangeThemeClicked,
        themeChangeRevealCenterX = with(LocalDensity.current) { 32.dp.toPx() },
        content = {
            LoginSignUpContent(
                state = state,
                scrollState = scrollState,
                onLoginClick = model::onBackButtonPressed,
                onEmailChange = model::onInputChanged,
                onGoogleSignInClick = { model.onNextClick(state.input.text) },
                onForgotPasswordClick = model::onOpenTermsAndConditions,
                onSignUpClick = { model.onLoginWithGoogleClick(context) },
                onBackClick = {},
                onFocusChange = { isInputFocused = it },
                isInputFocused = isInputFocused,
                isLoading = state.isLoading || state.isLoadingGoogle,
                isKeyboardOpen = isKeyboardOpen
            )
        }
    )
}
