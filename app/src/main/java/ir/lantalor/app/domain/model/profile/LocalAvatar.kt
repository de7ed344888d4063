/*
 * Lists nine bundled avatars, each tying a string id to a drawable resource, and looks one up by
 * id.
 */
package ir.lantalor.app.domain.model.profile

import androidx.annotation.DrawableRes
import ir.lantalor.app.R

enum class LocalAvatar(val id: String, @DrawableRes val drawableRes: Int) {
    AVATAR_0("male-1", R.drawable.avatar_male_1),
    AVATAR_1("male-2", R.drawable.avatar_male_2),
    AVATAR_2("male-3", R.drawable.avatar_male_3),
    AVATAR_3("male-4", R.drawable.avatar_male_4),
    AVATAR_4("male-5", R.drawable.avatar_male_5),
    AVATAR_5("male-6", R.drawable.avatar_male_6),
    AVATAR_6("female-1", R.drawable.avatar_female_1),
    AVATAR_7("female-2", R.drawable.avatar_female_2),
    AVATAR_8("female-3", R.drawable.avatar_female_3);

    companion object {
        /**
         * Returns null for a null id or an id no entry matches; "female-2" gives AVATAR_7, while
         * "male-9" gives null.
         */
        fun fromId(id: String?): LocalAvatar? {
            if (id == null) return null
            return entries.find { it.id == id }
        }
    }
}
