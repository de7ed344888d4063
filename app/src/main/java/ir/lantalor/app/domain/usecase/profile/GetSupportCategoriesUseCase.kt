package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

/**
 * Return type is inferred: the repository result wrapped in a Result.
 */
class GetSupportCategoriesUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    // The repository answers with a List, wrapped here into a Result.
    suspend operator fun invoke() = runCatching { profileRepository.getSupportCategories() }
}
