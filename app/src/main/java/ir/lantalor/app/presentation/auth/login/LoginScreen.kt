/*
 * Shows a password login step and links it to LoginViewModel. LoginScreen passes the contact to
 * the view model once, when the screen enters composition. It turns the view model's navigation
 * events into NavController calls, and it resets the loading flag on the way out. LoginContent
 * keeps no login state of its own: it draws the UiState it is given and hands every user action
 * back through its callbacks. The view model's uiState is both read and reassigned from here, so
 * the view model and this screen share it.
 */
package ir.lantalor.app.presentation.auth.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.presentation.auth.components.AuthCard
import ir.lantalor.app.presentation.auth.components.AuthConversationBubble
import ir.lantalor.app.presentation.auth.components.AuthPageWithToolbar
import ir.lantalor.app.presentation.auth.components.ProfileAvatar
import ir.lantalor.app.presentation.auth.otp.EditableTextRow
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.PasswordVisibilityIcon
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.navigateToMain
import ir.lantalor.app.presentation.navigation.popBackOrFinish

@Composable
fun LoginScreen(
    navController: NavController,
    contactNumber: String,
    initialMaskedContact: String,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // Read as a plain property on each composition; the onDispose block below reassigns this same
    // property.
    val uiState = viewModel.uiState
    val navEventFlow = viewModel.navEvents
    // The initial value of null means the first composition falls into the no-action branch. An
    // emission equal to the current value leaves the state unchanged, so the effect keyed on it
    // does not run again for that value.
    val navEvent by navEventFlow.collectAsState(initial = null)
    val context = LocalContext.current
    
    // Hand the contact to the view model and clear loading state when leaving the screen
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition. A later change
        // to contactNumber or initialMaskedContact while the screen stays composed is not passed
        // to the view model.
        viewModel.setContact(contactNumber, initialMaskedContact)
        onDispose {
            // Clear loading state when navigating away from login screen
            viewModel.uiState = viewModel.uiState.copy(isLoading = false)
        }
    }
    
    // Handle navigation events
    LaunchedEffect(navEvent) {
        // Each distinct event value restarts this effect and runs exactly one branch; null is
        // handled explicitly so the when covers every case.
        when (val event = navEvent) {
            LoginViewModel.NavEvent.NavigateToHome -> {
                // Navigate to home
                navController.navigateToMain()
            }
            is LoginViewModel.NavEvent.NavigateToOtp -> {
                // The OTP route takes the event's contact, masked contact and source, in that
                // order.
                navController.navigate(buildRouteWithoutQuery(Screen.AuthOtp,event.contact,event.maskedContact,event.source))
            }
            is LoginViewModel.NavEvent.BackButtonPressed -> {
                navController.popBackOrFinish(context)
            }
            null -> { /* No action */ }
        }
    }
    
    // The login callback reads viewModel.uiState at click time, not the uiState captured in this
    // composition, so the password sent is the latest one in the view model.
    LoginContent(
        state = uiState,
        onPasswordChange = viewModel::onPasswordChange,
        onLoginClick = { viewModel.onLoginClick(viewModel.uiState.password.text) },
        onForgotPasswordClick = viewModel::onForgotPasswordClicked,
        onBackClick = viewModel::onBackButtonPressed
    )
}

@Composable
fun LoginContent(
    state: LoginViewModel.UiState,
    onPasswordChange: (TextFieldValue) -> Unit,
    onLoginClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onBackClick: () -> Unit
) {
    AuthPageWithToolbar(
        title = "ورود به نوبیتا",
        onBackClick = onBackClick
    ) {
        AuthConversationBubble(message = "رمز عبور حساب کاربری خود را وارد کنید.")
        ProfileAvatar(name = "کاربر", imageUrl = null)
        // Shows only the masked form; the unmasked contactNumber reaches the view model but is
        // never rendered here.
        EditableTextRow(text = state.maskedContact)
        AuthCard {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Starts true, so the password is masked at first. This flag lives only in this
                // composition, not in the view model, so it goes back to hidden whenever the
                // screen is recreated.
                val hidden = remember { mutableStateOf(true) }
                // The same hidden holder drives the visual transformation and is passed to the
                // trailing icon. isError follows the presence of state.error.
                OutlinedTextField(
                    value = state.password,
                    onValueChange = onPasswordChange,
                    label = { Text("رمز عبور", textAlign = TextAlign.Center) },
                    placeholder = { Text("رمز عبور خود را وارد کنید") },
                    singleLine = true,
                    visualTransformation = if (hidden.value) PasswordVisualTransformation() else VisualTransformation.None,
                    trailingIcon = { PasswordVisibilityIcon(hidden) },
                    isError = state.error != null,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center,
                        fontSize = 14.sp,
                        color = Color.Black
                    )
                )
                // The error text appears under the field only while state.error is non-null; a
                // null error removes it.
                if (state.error != null) {
                    Text(
                        text = state.error,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                TextButton(onClick = onForgotPasswordClick) {
                    Text("رمز عبورم را فراموش کرده‌ام")
                }
                // Enabled only when the password has at least one non-whitespace character, so "
                // " keeps it disabled. The loading spinner follows state.isLoading, which
                // onDispose above clears.
                IconTextButton(
                    text = "تایید و ادامه",
                    loading = state.isLoading,
                    enabled = state.password.text.isNotBlank(),
                    onClick = onLoginClick
                )
            }
        }
    }
}
