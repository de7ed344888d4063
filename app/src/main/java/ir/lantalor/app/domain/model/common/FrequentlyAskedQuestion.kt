package ir.lantalor.app.domain.model.common

/**
 * Frequently Asked Question (FAQ)
 *
 * @property id Unique identifier for the FAQ
 * @property question The question text
 * @property answer The answer text
 */
data class FrequentlyAskedQuestion(
    val id: Int,
    val question: String,
    val answer: String
)
