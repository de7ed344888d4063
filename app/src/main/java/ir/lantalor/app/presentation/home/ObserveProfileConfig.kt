/*
 * Builds the profile-config flow in the model's viewModelScope and collects it through
 * HomeViewModelProfileCollector, suspending the caller while collection runs.
 */
package ir.lantalor.app.presentation.home

import androidx.lifecycle.viewModelScope
import ir.lantalor.app.domain.usecase.profile.GetProfileConfigStateFlowUseCase

suspend fun observeProfileConfig(
    model: HomeViewModel,
    useCase: GetProfileConfigStateFlowUseCase
) {
    val scope = model.viewModelScope
    val flow = useCase(scope)
    flow.collect(collector = HomeViewModelProfileCollector(model))
}
