/*
 * Draws the entrance form body inside a column: a heading, a label, the input field, the confirm
 * button, an optional divider with a Google button, an animated bottom text and a clickable
 * footer. Spacers sized 48, 6 and 40 come before the button, and one sized 16 comes before the
 * footer. All data and callbacks arrive through the constructor and are only read during invoke.
 * The change flags feed a $composer.q check that chooses between drawing the body and calling
 * $composer.F.
 */
package ir.lantalor.app.presentation.auth.entrance;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.auth.components.AuthInputFieldKt;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.InputFieldsKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LoginFormColumnContent implements Function3 {
    /**
     * Feeds the confirm button's loading argument directly and, negated, gates the input's error
     * flag.
     */
    public final boolean isLoading;
    public final boolean isError;
    public final TextFieldValue inputValue;
    public final Function1 onInputChange;
    public final String errorText;
    public final boolean isInputEnabled;
    public final Function1 onInputAction;
    public final boolean isInputFocused;
    public final Function0 onConfirm;
    /**
     * Gates the divider and Google button block, so isGoogleLoading and onGoogleClick only take
     * effect when this is true.
     */
    public final boolean showAlternativeLogin;
    public final boolean isGoogleLoading;
    public final Function0 onGoogleClick;
    public final String bottomText;
    public final Function0 onFooterClick;

    public LoginFormColumnContent(
            boolean isLoading,
            boolean isError,
            TextFieldValue inputValue,
            Function1 onInputChange,
            String errorText,
            boolean isInputEnabled,
            Function1 onInputAction,
            boolean isInputFocused,
            Function0 onConfirm,
            boolean showAlternativeLogin,
            boolean isGoogleLoading,
            Function0 onGoogleClick,
            String bottomText,
            Function0 onFooterClick) {
        this.isLoading = isLoading;
        this.isError = isError;
        this.inputValue = inputValue;
        this.onInputChange = onInputChange;
        this.errorText = errorText;
        this.isInputEnabled = isInputEnabled;
        this.onInputAction = onInputAction;
        this.isInputFocused = isInputFocused;
        this.onConfirm = onConfirm;
        this.showAlternativeLogin = showAlternativeLogin;
        this.isGoogleLoading = isGoogleLoading;
        this.onGoogleClick = onGoogleClick;
        this.bottomText = bottomText;
        this.onFooterClick = onFooterClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope $this$Column = (ColumnScope) o;
        Composer $composer = (Composer) o1;
        int $changed = (Integer) o2;
        $this$Column.getClass();
        // When bits 1 and 2 (mask 6) are both clear, they are filled with 4 or 2 according to
        // $composer.M on the column scope, so the test below sees a value in them.
        if (($changed & 6) == 0) {
            $changed |= $composer.M($this$Column) ? 4 : 2;
        }
        // The second argument is false only when bit 0 is clear and bits 1 and 4 are set. For
        // example, $changed 18 gives 18 & 0x13 = 18 and false, while 20 gives 16 and true. The
        // body runs only when q returns true; otherwise F is called.
        if ($composer.q($changed & 1, ($changed & 0x13) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            NobitaTypography typography = TypeKt.Typography;
            TextStyle textStyle = typography.headingH4;
            AppTheme.INSTANCE.getClass();
            TextKt.b("ورود یا ثبت‌نام", null, AppTheme.getColors($composer).titleText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 6, 12582912, 131066);
            Modifier.Companion companion = Modifier.n;
            Dp.Companion companion2 = Dp.b;
            SpacerKt.a($composer, SizeKt.e(companion, 48));
            TextStyle labelStyle = typography.labelMdRegular;
            long color = AppTheme.getColors($composer).labelText;
            Alignment.a_4.getClass();
            BiasAlignment.Horizontal alignment = Alignment.Companion.n;
            TextKt.b("شماره موبایل یا ایمیل", $this$Column.b(companion, alignment), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 6, 12582912, 131064);
            SpacerKt.a($composer, SizeKt.e(companion, 6));
            boolean loading = this.isLoading;
            // The input shows an error only when not loading. With isLoading false and isError
            // true this gives true, while isLoading true hides the error whatever isError holds.
            boolean z = !loading && this.isError;
            KeyboardType.b.getClass();
            int keyboardType = KeyboardType.h;
            AuthInputFieldKt.AuthInputField(this.inputValue, this.onInputChange, "شماره موبایل یا ایمیل خود را وارد کنید", null, keyboardType, null, z, this.errorText, false, this.isInputEnabled, null, this.onInputAction, this.isInputFocused, false, $composer, 24960, 0, 9512);
            SpacerKt.a($composer, SizeKt.e(companion, 40));
            AppButtonKt.IconTextButton("تایید و ادامه", null, false, loading, null, null, false, 0.0f, null, 0.0f, this.onConfirm, $composer, 6, 0, 1014);
            if (this.showAlternativeLogin) {
                // Each branch opens with N under its own fixed key and closes with H, so the open
                // and close calls stay paired whichever branch runs, even though the else branch
                // draws nothing.
                $composer.N(-121296286);
                float spacing = 16;
                SpacerKt.a($composer, SizeKt.e(companion, spacing));
                LoginSignUpEntranceScreenKt.OrDivider(null, $composer, 0);
                SpacerKt.a($composer, SizeKt.e(companion, spacing));
                LoginSignUpEntranceScreenKt.GoogleLoginButton(0, $composer, null, this.onGoogleClick, this.isGoogleLoading);
                $composer.H();
            } else {
                $composer.N(-120989727);
                $composer.H();
            }
            // Uses $this$Column.b with the same Alignment.Companion.n value that the label above
            // uses.
            Modifier b2 = $this$Column.b(companion, alignment);
            InputFieldsKt.AnimatedText(this.bottomText, b2, null, 0.0f, 0.0f, $composer, 0, 28);
            SpacerKt.a($composer, SizeKt.e(companion, 16));
            // onFooterClick is applied to a fresh Modifier through ClickableKt.b, and that result
            // goes to EntranceFooter as its modifier rather than as a separate callback.
            LoginSignUpEntranceScreenKt.EntranceFooter(ClickableKt.b(companion, null, null, false, null, this.onFooterClick, 28), $composer, 0);
        } else {
            $composer.F();
        }
        return Unit.INSTANCE;
    }
}
