/*
 * Declares one suspending token refresh whose untyped result may be null.
 */
package ir.lantalor.app.domain.repository.firebase

interface FirebaseRepository {
    suspend fun refreshToken(): Any?
}
