package ir.lantalor.app.domain.model.auth

/**
 * Whether the contact goes to login (LOGIN) or to registration (REGISTER).
 */
enum class LoginRegisterStatus {
    /**
     * Renaming or reordering constants changes what valueOf and ordinal return.
     */
    LOGIN,
    REGISTER,
}
