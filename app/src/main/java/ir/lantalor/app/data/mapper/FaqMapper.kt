/*
 * Turns a remote FAQ item into the app's domain question model.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.common.FaqItemResponse
import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion

/**
 * Field-for-field copy; nothing is defaulted or checked.
 */
fun FaqItemResponse.toFrequentlyAskedQuestion(): FrequentlyAskedQuestion {
    // The response's title becomes the question and its description becomes the answer.
    return FrequentlyAskedQuestion(
        id = id,
        question = title,
        answer = description
    )
}
