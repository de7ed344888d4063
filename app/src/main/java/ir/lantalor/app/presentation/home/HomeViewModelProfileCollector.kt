/*
 * Copies avatar and isPaperTrialPlanClaimed from each emitted ProfileConfig into HomeViewModel's
 * uiState, writing on the Main dispatcher; every other uiState field keeps its value through copy.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.domain.model.profile.ProfileConfig
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelProfileCollector(
    private val model: HomeViewModel
) : FlowCollector<ProfileConfig> {
    override suspend fun emit(flag: ProfileConfig) {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            model.uiState =
                model.uiState.copy(
                    avatar = flag.avatar,
                    isPaperTrialPlanClaimed = flag.isPaperTrialPlanClaimed
                )
        }
    }
}
