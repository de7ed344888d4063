package ir.lantalor.app.presentation.designsystem

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * نمایش عدد با کاما بین هر سه رقم از بخش صحیح؛ بخش اعشاری بدون تغییر می‌ماند.
 *
 * [CommaOffsetMapping] هم در این کلاس ساخته می‌شود.
 */
class CommaVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val t = text.text
        val formatted = when {
            t.isEmpty() -> ""
            else -> {
                val parts = t.split(".")
                val decimalPart = parts.getOrNull(1)
                // Reversing, chunking by three and reversing back groups digits from the right:
                // "1234567" becomes "7654321", chunks "765","432","1", joined and reversed to
                // "1,234,567".
                val grouped = parts[0].reversed().chunked(3).joinToString(",").reversed()
                if (decimalPart != null) "$grouped.$decimalPart" else if (t.contains('.')) "$grouped." else grouped
            }
        }
        return TransformedText(AnnotatedString(formatted), CommaOffsetMapping(original = t, formatted = formatted))
    }
}
