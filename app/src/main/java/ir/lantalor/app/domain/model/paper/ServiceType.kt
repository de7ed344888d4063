/*
 * Kind of trading service, spot or futures, made Parcelable through parcelize.
 */
package ir.lantalor.app.domain.model.paper

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ServiceType : Parcelable {
    SPOT,
    FUTURES
}
