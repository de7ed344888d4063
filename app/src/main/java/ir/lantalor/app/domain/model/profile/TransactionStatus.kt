/*
 * Lists three transaction states, each pairing a display label with its status name.
 */
package ir.lantalor.app.domain.model.profile

enum class TransactionStatus(
    val nameFA: String,
    val statusName: String,
) {
    PENDING("در حال بررسی", "pending"),
    SUCCEEDED("موفق", "succeeded"),
    FAILED("ناموفق", "failed");

    companion object
}
