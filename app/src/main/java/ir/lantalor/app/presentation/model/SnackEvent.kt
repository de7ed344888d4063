/*
 * Holds one snackbar's message and SnackBarType, with a label and action that default to null and
 * a duration that defaults to Short.
 */
package ir.lantalor.app.presentation.model

import androidx.compose.material3.SnackbarDuration

data class SnackEvent(
    val message: String,
    val type: SnackBarType,
    val actionLabel: String? = null,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val action: (() -> Unit)? = null
)
