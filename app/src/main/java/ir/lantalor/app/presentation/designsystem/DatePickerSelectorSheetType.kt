/*
 * Private enum distinguishing two selector sheet kinds: Year and Month.
 */
package ir.lantalor.app.presentation.designsystem

private enum class DatePickerSelectorSheetType {
    Year,
    Month,
}
