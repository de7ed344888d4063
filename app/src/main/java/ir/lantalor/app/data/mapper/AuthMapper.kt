/*
 * Turns auth domain models into the request DTOs sent to the remote API, copying each field one to
 * one with no defaults.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.auth.GoogleIdTokenRequest
import ir.lantalor.app.data.remote.dto.auth.LoginVerifyPasswordRequest
import ir.lantalor.app.data.remote.dto.auth.ResetPasswordRequest
import ir.lantalor.app.data.remote.dto.auth.SetPasswordRequest
import ir.lantalor.app.data.remote.dto.auth.ValidateOtpRequest
import ir.lantalor.app.domain.model.auth.GoogleIdToken
import ir.lantalor.app.domain.model.auth.LoginVerifyPassword
import ir.lantalor.app.domain.model.auth.SetPassword
import ir.lantalor.app.domain.model.auth.ValidateOtp

fun LoginVerifyPassword.toLoginVerifyPasswordRequest() = LoginVerifyPasswordRequest(
    contact = contact,
    password = password,
)

fun GoogleIdToken.toGoogleIdTokenRequest() = GoogleIdTokenRequest(
    idToken = idToken,
)

fun ValidateOtp.toValidateOtpRequest() = ValidateOtpRequest(
    contact = contact,
    code = code,
)

/**
 * Reset and set-password both start from SetPassword, but the reset request carries only contact
 * and password, so referralCode is dropped here.
 */
fun SetPassword.toResetPasswordRequest() = ResetPasswordRequest(
    contact = contact,
    password = password,
)

/**
 * Keeps referralCode, unlike the reset mapping above.
 */
fun SetPassword.toSetPasswordRequest() = SetPasswordRequest(
    contact = contact,
    password = password,
    referralCode = referralCode,
)
