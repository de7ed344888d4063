/*
 * Runs the petty conversion for the given ids in the view model's scope. On success it calls
 * onDone, clears the converting flag and reloads assets.
 */
package ir.lantalor.app.presentation.wallet

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun convertPetties(model: WalletViewModel, ids: List<Int>, onDone: () -> Unit) {
    model.viewModelScope.launch {
        model.convertPettiesUseCase(ids)
            .onSuccess {
                onDone()
                model.state = model.state.copy(
                    isConvertingPetties = false
                )
                model.loadAssets()
            }
            .onFailure {
                // On failure only the error message is set, and isConvertingPetties keeps its
                // value.
                model.state = model.state.copy(
                    convertingPettiesError = it.message
                )
            }
    }
}
