package ir.lantalor.app.presentation.profile.main

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * Stores the information of one profile item.
 *
 * @param icon icon id
 * @param text item text
 * @param onClick action lambda
 * @param requiresLogin whether the item needs a logged-in user
 */
@Immutable
data class ProfileItemInfo(
    @DrawableRes val icon: Int,
    val text: String,
    val onClick: () -> Unit,
    val requiresLogin: Boolean = true
)
