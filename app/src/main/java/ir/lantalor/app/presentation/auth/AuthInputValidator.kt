/*
 * Cleans and classifies a sign-in entry that may be a mobile number or an email address.
 * normalizePhone strips whitespace, maps Persian and Arabic-Indic digits to ASCII and turns a +98
 * prefix into a leading 0. validateInput then returns one ValidationResult, whose message holds
 * the text to show. Input should be normalized first, because validateInput rejects non-ASCII
 * digits and embedded spaces.
 */
package ir.lantalor.app.presentation.auth

import android.util.Patterns

object AuthInputValidator {
    /**
     * Exactly eleven ASCII digits starting with 09, so "09123456789" passes and "+989123456789"
     * fails until normalized.
     */
    private val PHONE_REGEX = Regex("^09\\d{9}$")
    private val PARTIAL_PHONE_REGEX = Regex("^0?\\d*$")

    // Extended Arabic-Indic (Persian) and Arabic-Indic digits mapped to ASCII digits
    private val digitMap = mapOf(
        '۰' to '0', '۱' to '1', '۲' to '2', '۳' to '3', '۴' to '4',
        '۵' to '5', '۶' to '6', '۷' to '7', '۸' to '8', '۹' to '9',
        '٠' to '0', '١' to '1', '٢' to '2', '٣' to '3', '٤' to '4',
        '٥' to '5', '٦' to '6', '٧' to '7', '٨' to '8', '٩' to '9'
    )

    fun isPhoneNumber(input: String): Boolean = PHONE_REGEX.matches(input)

    fun normalizePhone(input: String): String {
        val noSpace = input.replace(Regex("\\s"), "")

        val converted = noSpace.map { digitMap[it] ?: it }.joinToString("")

        // For example, "+989123456789" becomes "09123456789", while anything containing "@" is
        // left as it is.
        return if (!converted.contains("@") && converted.startsWith("+98")) {
            "0" + converted.removePrefix("+98")
        } else {
            converted
        }
    }

    fun validateInput(input: String): ValidationResult {
        return when {
            input.isBlank() -> ValidationResult.InvalidBlank

            PHONE_REGEX.matches(input) ||
                    Patterns.EMAIL_ADDRESS.matcher(input).matches() -> ValidationResult.Valid

            // Branch order decides the error: "0912" gives InvalidPhone, "a@b" gives InvalidEmail,
            // and "abc" gives Invalid.
            PARTIAL_PHONE_REGEX.matches(input) -> ValidationResult.InvalidPhone

            input.contains("@") -> ValidationResult.InvalidEmail

            else -> ValidationResult.Invalid
        }
    }

    sealed class ValidationResult(val message: String) {
        object Invalid : ValidationResult("ورودی نامعتبر است")
        object InvalidBlank : ValidationResult("ورودی نمی‌تواند خالی باشد")
        object InvalidEmail : ValidationResult("ایمیل نامعتبر است")
        object InvalidPhone : ValidationResult("شماره تلفن نامعتبر است")
        object Valid : ValidationResult("")
    }
}
