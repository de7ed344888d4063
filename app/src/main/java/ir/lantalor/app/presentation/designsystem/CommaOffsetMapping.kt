package ir.lantalor.app.presentation.designsystem

import androidx.compose.ui.text.input.OffsetMapping

/**
 * نگاشت موقعیت کرسر بین متن خام [original] و متن کامادار [formatted].
 *
 * فرضاً [original] = "1234567" و [formatted] = "1,234,567".
 * offset=۸ در [formatted] (بین «6» و «7») با کم کردن کاماهای قبل از آن، در [transformedToOriginal] به offset=6 در [original] تبدیل می‌شود.
 *
 * [originalToTransformed] برعکس، تعداد کاماهای بخش صحیح تا آن موقعیت را اضافه می‌کند.
 */
class CommaOffsetMapping(private val original: String, private val formatted: String) : OffsetMapping {
    override fun transformedToOriginal(offset: Int) = when {
        offset == 0 -> 0
        offset >= formatted.length -> original.length
        else -> {
            val p = formatted.substring(0, offset).count { it == ',' }
            (offset - p).coerceAtMost(original.length)
        }
    }

    override fun originalToTransformed(offset: Int) = when {
        offset == 0 -> 0
        offset >= original.length -> formatted.length
        else -> {
            val integerPart = original.split(".")[0]
            // در بخش اعشاری همهٔ کاماهای بخش صحیح قبل از کرسر قرار دارند
            val x = if (offset <= integerPart.length) (integerPart.length - offset) / 3 else 0
            // y is the integer part's total comma count and x the commas right of the cursor. For
            // "1234567" at offset 4: y=(7-1)/3=2, x=(7-4)/3=1, giving 5, just after "1,234".
            val y = (integerPart.length - 1) / 3
            (offset + (y - x))
        }
    }
}
