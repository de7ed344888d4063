/*
 * The four kinds of profile value that an input sheet can edit.
 */
package ir.lantalor.app.presentation.profile.inputs

/**
 * What an InputBottomSheet edits.
 */
enum class InputType {
    USERNAME,
    PHONE,
    EMAIL,
    AVATAR,
}
