/*
 * Asks the auth repository whether a phone number may enter and wraps the returned data in a
 * Result. Anything thrown, including an error while building the request, becomes a failure
 * instead of propagating.
 */
package ir.lantalor.app.domain.usecase.auth

import ir.lantalor.app.domain.model.auth.CheckEntrance
import ir.lantalor.app.domain.model.auth.LoginRegisterData
import ir.lantalor.app.domain.repository.auth.AuthRepository
import javax.inject.Inject

class CheckEntranceUseCase @Inject constructor(
    private val repository: AuthRepository
){
    suspend operator fun invoke(phone: String): Result<LoginRegisterData>{
        return try{
            Result.success(
                repository.checkEntrance(CheckEntrance(phone))
            )
        }catch (e: Throwable){
            Result.failure(e)
        }
    }
}
