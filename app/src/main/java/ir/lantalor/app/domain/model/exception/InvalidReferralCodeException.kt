package ir.lantalor.app.domain.model.exception

/**
 * Exception thrown when referral code is invalid.
 */
class InvalidReferralCodeException(message: String? = null) : Exception(message)
