/*
 * A comparison table cell holds a yes/no mark, free text, or nothing.
 */
package ir.lantalor.app.presentation.subscription.components

sealed class ComparisonCell {
    
    data class BoolVal(val value: Boolean) : ComparisonCell()
    
    data class TextVal(val text: String) : ComparisonCell()
    
    object Empty : ComparisonCell()
}
