/*
 * Hands the profile confirmation step to the update-profile-config use case.
 */
package ir.lantalor.app.presentation.paper.orderinfo

internal suspend fun OrderInfoViewModel.confirmOrderProfileUpdate() {
    updateProfileConfigUseCase()
}
