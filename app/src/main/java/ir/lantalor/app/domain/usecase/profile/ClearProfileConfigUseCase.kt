/*
 * Holds an injected profile repository; the class declares no members beyond it.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class ClearProfileConfigUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
)
