/*
 * Passes the chosen theme to the local theme data source and returns changeTheme's result
 * unwrapped, so exceptions reach the caller.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.data.local.profile.ThemeLocalDataSource
import javax.inject.Inject

class ChangeThemeUseCase @Inject constructor(
    private val themeLocalDataSource: ThemeLocalDataSource,
) {
    suspend operator fun invoke(theme: ThemeLocalDataSource.Theme) = themeLocalDataSource.changeTheme(theme)
}
