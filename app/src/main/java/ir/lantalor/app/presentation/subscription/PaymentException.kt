package ir.lantalor.app.presentation.subscription

/**
 * A purchase that cannot start, e.g. the chosen gateway is not among the loaded ones.
 */
class PaymentException(message: String) : Exception(message)
