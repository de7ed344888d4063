/*
 * Sets the default radius scale, from 4.dp up to 20.dp, so buttons get 8.dp, cards 12.dp and chips
 * 20.dp.
 */
@file:JvmName("RadiusKt")

package ir.lantalor.app.presentation.theme

import androidx.compose.ui.unit.dp

val DefaultRadius =
    AppRadius(
        xs4 = 4.dp,
        xs3 = 6.dp,
        xs2 = 8.dp,
        sm = 12.dp,
        md = 16.dp,
        lg = 20.dp,
    )
