/*
 * Lists the four kinds of snackbar that SnackEvent carries in its type field.
 */
package ir.lantalor.app.presentation.model

enum class SnackBarType {
    Warning, Error, Success, Default
}
