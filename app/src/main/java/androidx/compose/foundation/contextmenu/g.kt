/*
 * Renders one of four unrelated composable bodies from a single class, picking the body by the
 * integer a. The five captured values in c, d, e, f and b are cast in invoke to the types the
 * chosen branch needs. The first invoke argument is the branch's scope or colours object, the
 * second is the composer and the third is an Int change mask. Each branch first folds the scope
 * argument into that mask (except the final one), then runs its content only when composer.q
 * returns true, and otherwise calls composer.F. Any a other than 0, 1 or 2 reaches the final
 * branch.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.presentation.auth.components.AuthInputField
import ir.lantalor.app.presentation.auth.setpassword.AnimatedPageContent
import ir.lantalor.app.presentation.auth.setpassword.SetPasswordViewModel
import ir.lantalor.app.presentation.designsystem.PrimaryButton
import ir.lantalor.app.presentation.designsystem.SystemUiEffect
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.presentation.home.components.MoreButton
import ir.lantalor.app.presentation.profile.support.`ComposableSingletons$NewTicketModalKt`
import ir.lantalor.app.presentation.profile.support.ScrollToTopButton
import ir.lantalor.app.presentation.profile.support.NewTicketViewModel
import ir.lantalor.app.presentation.profile.support.TicketEffectHandler
import ir.lantalor.app.presentation.profile.support.SheetLaunchAction
import ir.lantalor.app.presentation.profile.support.AttachmentUriHandler
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlansScreen
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.CoroutineScope

/**
 * The fields are untyped and each branch of invoke casts them. A caller must therefore pass
 * objects that match the branch selected by a, or casts to plain types such as OtpSource,
 * SnackbarHostState or SheetState fail with ClassCastException. b holds a function in every
 * branch, used as Function0 in branches 0 to 2 and as Function1 in the final branch.
 */
@Suppress("UNCHECKED_CAST")
class g(
    val c: Any?,
    val d: Any?,
    val e: Any?,
    val f: Any?,
    val b: Function<*>,
    val a: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Always sets a to 2, so objects built here take the lazy list item branch. The five arguments
     * land in c, d, e, f and b in order, matching the casts made in that branch.
     */
    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        onPlanSelected: Function1<*, *>,
        snackbarHostState: SnackbarHostState,
        onMoreDetails: Function0<*>,
    ) : this(firstAction, secondAction, onPlanSelected, snackbarHostState, onMoreDetails, 2)

    /**
     * arg is ContextMenuColors in branch 0, a ColumnScope in branch 1 and the final branch, and a
     * LazyItemScope in branch 2. composerArg and changedArg are cast to Composer and Int before
     * any branch runs.
     */
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // Kept as var because branches 0 to 2 may OR extra bits into it before the composer.q
        // test.
        var changed = changedArg as Int
        when {
            a == 0 -> {
                val label = c as Function2<Composer, Int, String>
                val scope = d as ContextMenuScope
                val modifier = e as Modifier
                val leadingIcon = f as Function3<Any?, Any?, Any?, Unit>
                val onClick = b as Function0<Unit>
                val colors = arg as ContextMenuColors
                // Bits 1 and 2 hold the state of the first argument. When both are clear, 4 is
                // added if composer.M(colors) returns true, otherwise 2. For example, a mask of 0
                // becomes 4 or 2, while a mask already holding 4 or 2 is left unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.M(colors)) 4 else 2
                }
                // 0x13 keeps bits 0, 1 and 4, and the second test is false only when exactly bits
                // 1 and 4 remain (18). Worked: mask 16 with composer.M false becomes 18, giving
                // false. Mask 0 with composer.M true becomes 4, giving true. The low bit is passed
                // as the first argument.
                if (composer.q(changed and 1, (changed and 0x13) != 18)) {
                    val text = label.invoke(composer, 0)
                    // Both empty and whitespace-only labels match isBlank, and in either case the
                    // message goes to InlineClassHelperKt.c before scope.a is reached.
                    if (text.isBlank()) {
                        InlineClassHelperKt.c("Label must not be blank")
                    }
                    // scope.a receives the already resolved label, a constant true, the colours
                    // and the click callback. The last argument shifts mask bits 1 to 3 into bits
                    // 10 to 12, and 0x1c00 keeps just those bits. Mask 4 becomes 2048 and mask 6
                    // becomes 3072.
                    scope.a.invoke(
                        modifier,
                        text,
                        true,
                        colors,
                        leadingIcon,
                        onClick,
                        composer,
                        (changed shl 9) and 0x1c00
                    )
                } else {
                    composer.F()
                }
            }

            // Builds the password form from the OtpSource in c and the UiState in d. e and f
            // receive text changes for the current and new password, and b runs on submit.
            a == 1 -> {
                val source = c as OtpSource
                val state = d as SetPasswordViewModel.UiState
                val onCurrentPasswordChange = e as Function1<TextFieldValue, Unit>
                val onNewPasswordChange = f as Function1<TextFieldValue, Unit>
                val onSubmit = b as Function0<Unit>
                val columnScope = arg as ColumnScope
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.M(columnScope)) 4 else 2
                }
                if (composer.q(changed and 1, (changed and 0x13) != 18)) {
                    // Only OtpSource.PROFILE adds a labelled current-password field with 6 and 20
                    // of spacing around it. Every other source gets a headline followed by 48 of
                    // spacing instead. The two arms pass different keys to composer.N and both end
                    // with composer.H.
                    if (source == OtpSource.PROFILE) {
                        composer.N(556488960)
                        val labelStyle = AppTypography.label
                        val labelColor = AppTheme.colors(composer).textSecondary
                        val emptyModifier = Modifier.Companion
                        TextKt.b(
                            "رمز عبور فعلی",
                            columnScope.b(emptyModifier, Alignment.Companion.n),
                            labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer, 6, 12582912, 131064
                        )
                        SpacerKt.a(composer, SizeKt.e(emptyModifier, 6f))
                        val currentPassword = state.currentPassword
                        // The field is given the negation of state.isLoading, so while loading is
                        // true it receives false in that position.
                        val inputEnabled = !state.isLoading
                        val currentPasswordError = state.currentPasswordError
                        AuthInputField(
                            currentPassword,
                            onCurrentPasswordChange,
                            "رمز عبور فعلی خود را وارد کنید",
                            null,
                            KeyboardType.i,
                            null,
                            inputEnabled,
                            currentPasswordError,
                            true,
                            false,
                            null,
                            null,
                            false,
                            false,
                            composer,
                            100688256,
                            0,
                            15912
                        )
                        SpacerKt.a(composer, SizeKt.e(emptyModifier, 20f))
                        composer.H()
                    } else {
                        composer.N(557252118)
                        val headlineStyle = AppTypography.headline
                        TextKt.b(
                            "تعیین رمز عبور",
                            null,
                            AppTheme.colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            headlineStyle, composer, 6, 12582912, 131066
                        )
                        val emptyModifier = Modifier.Companion
                        SpacerKt.a(composer, SizeKt.e(emptyModifier, 48f))
                        composer.H()
                    }
                    // Only REGISTER picks the shorter label; every other source, PROFILE included,
                    // picks the longer one. The same label is embedded in the placeholder built
                    // below, so changing it changes both texts.
                    val label = if (source == OtpSource.REGISTER) "رمز عبور" else "رمز عبور جدید"
                    val labelStyle = AppTypography.label
                    val labelColor = AppTheme.colors(composer).textSecondary
                    val emptyModifier = Modifier.Companion
                    val start = Alignment.Companion.n
                    TextKt.b(
                        label,
                        columnScope.b(emptyModifier, start),
                        labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 12582912, 131064
                    )
                    SpacerKt.a(composer, SizeKt.e(emptyModifier, 6f))
                    val placeholder = "$label را وارد کنید"
                    val newPassword = state.newPassword
                    // The three rule flags are read once here. They feed both the three rule rows
                    // and the button's third argument, so rows and button reflect the same state
                    // read.
                    val hasDigit = state.hasDigit
                    val hasMixedCase = state.hasMixedCase
                    val hasMinLength = state.hasMinLength
                    val inputEnabled = !state.isLoading
                    val newPasswordError = state.newPasswordError
                    AuthInputField(
                        newPassword,
                        onNewPasswordChange,
                        placeholder,
                        null,
                        KeyboardType.i,
                        null,
                        inputEnabled,
                        newPasswordError,
                        true,
                        false,
                        null,
                        null,
                        false,
                        false,
                        composer,
                        100687872,
                        0,
                        15912
                    )
                    // Spacing runs 8 before the first rule row, 4 between rows and 40 before the
                    // button. Every row is aligned with the same start alignment through
                    // columnScope.b.
                    SpacerKt.a(composer, SizeKt.e(emptyModifier, 8f))
                    AnimatedPageContent(
                        hasMinLength,
                        "دارای حداقل 8 کاراکتر",
                        columnScope.b(emptyModifier, start),
                        composer,
                        48
                    )
                    val ruleSpacing = 4f
                    SpacerKt.a(composer, SizeKt.e(emptyModifier, ruleSpacing))
                    AnimatedPageContent(
                        hasMixedCase,
                        "شامل حروف بزرگ و کوچک",
                        columnScope.b(emptyModifier, start),
                        composer,
                        48
                    )
                    SpacerKt.a(composer, SizeKt.e(emptyModifier, ruleSpacing))
                    AnimatedPageContent(
                        hasDigit,
                        "استفاده از اعداد",
                        columnScope.b(emptyModifier, start),
                        composer,
                        48
                    )
                    SpacerKt.a(composer, SizeKt.e(emptyModifier, 40f))
                    val loading = state.isLoading
                    // The third argument is true only when all three flags are true, and a null
                    // flag counts as false through the elvis operator. Example: hasMinLength true,
                    // hasMixedCase null and hasDigit true gives false. The fourth argument mirrors
                    // state.isLoading, and onSubmit is passed as the click callback.
                    PrimaryButton(
                        "تایید و ادامه",
                        null,
                        (hasDigit ?: false) && (hasMixedCase ?: false) && (hasMinLength ?: false),
                        loading,
                        null,
                        null,
                        false,
                        0f,
                        null,
                        0f,
                        onSubmit,
                        composer,
                        6,
                        0,
                        1010
                    )
                } else {
                    composer.F()
                }
            }

            // Builds the list item shown above and below the plan list. c and d are the first two
            // actions, e receives plan choices, f is the snackbar state and b runs from the
            // more-details button.
            a == 2 -> {
                val firstAction = c as Function0<Unit>
                val secondAction = d as Function0<Unit>
                val onPlanSelected = e as Function1<Any?, Unit>
                val snackbarHostState = f as SnackbarHostState
                val onMoreDetails = b as Function0<Unit>
                val lazyItemScope = arg as LazyItemScope
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.M(lazyItemScope)) 4 else 2
                }
                if (composer.q(changed and 1, (changed and 0x13) != 18)) {
                    val centerHorizontally = Alignment.Companion.o
                    val emptyModifier = Modifier.Companion
                    // The item modifier starts from the lazy item scope applied to an empty
                    // modifier, and then receives 40 as the second of PaddingKt.m's four size
                    // values.
                    val itemModifier = LazyItemScope.c(lazyItemScope, emptyModifier)
                    val columnModifier = PaddingKt.m(itemModifier, 0f, 40f, 0f, 0f, 13)
                    val measurePolicy = ColumnKt.a(Arrangement.d, centerHorizontally, composer, 48)
                    // The column node is built in a fixed sequence. The key hash and local map are
                    // read, and the modifier is materialised. ComposablesKt.b runs when
                    // composer.k() is null, then composer.D. Next comes composer.E with the node
                    // factory when composer.g() is true, or composer.p otherwise. Five Updater
                    // calls then pass the measure policy, local map, key hash and modifier.
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, columnModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.g()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2)
                    val typography = AppTypography
                    val titleStyle = typography.title
                    val titleColor = AppTheme.colors(composer).textPrimary
                    val centerAlign = TextAlign.e
                    // Title and body share this 16 value and the same TextAlign value, and each
                    // passes 2 as the final PaddingKt.k argument.
                    val horizontalPadding = 16f
                    TextKt.b(
                        "طرح\u200cهای اشتراک",
                        PaddingKt.k(emptyModifier, horizontalPadding, 0f, 2),
                        titleColor, 0L, null, 0L, null, TextAlign.a(centerAlign), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 54, 12582912, 130040
                    )
                    SpacerKt.a(composer, SizeKt.e(emptyModifier, 8f))
                    val bodyStyle = typography.body
                    val bodyColor = AppTheme.colors(composer).textSecondary
                    // The body string ends in a newline character, so the text itself carries a
                    // trailing line break ahead of the 20 spacer.
                    TextKt.b(
                        "با ثبت\u200cنام در اپ نمونه، یک هفته اشتراک رایگان شبیه\u200cساز معاملات دریافت می\u200cکنید. پس از آن، با طرح\u200cهای زیر می\u200cتوانید مسیر یادگیری را ادامه دهید:\n",
                        PaddingKt.k(emptyModifier, horizontalPadding, 0f, 2),
                        bodyColor, 0L, null, 0L, null, TextAlign.a(centerAlign), 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 54, 12582912, 130040
                    )
                    // The same 20 value separates the body from the plans and the plans from the
                    // more-details button.
                    val sectionSpacing = 20f
                    SpacerKt.a(composer, SizeKt.e(emptyModifier, sectionSpacing))
                    // The plans composable gets 0, the snackbar state, null and then the three
                    // callbacks from c, d and e, in the same order the secondary constructor takes
                    // them.
                    SubscriptionPlansScreen(
                        0,
                        snackbarHostState,
                        composer,
                        null,
                        firstAction,
                        secondAction,
                        onPlanSelected
                    )
                    SpacerKt.a(composer, SizeKt.e(emptyModifier, sectionSpacing))
                    val clickChanged = composer.M(onMoreDetails)
                    var onClick = composer.y()
                    // Recreate the click handler only when its callback changed or nothing is remembered yet
                    if (clickChanged || onClick == Composer.Companion.b) {
                        onClick = androidx.activity.result.a_2(onMoreDetails)
                        composer.r(onClick)
                    }
                    // The handler is cast back to Function0 here; the stored value comes either
                    // from this pass or from an earlier one.
                    MoreButton(
                        48,
                        1,
                        composer,
                        null,
                        "مشاهده جزئیات بیشتر",
                        onClick as Function0<Unit>
                    )
                    // Closes the column opened by composer.D, after its last child.
                    composer.s()
                } else {
                    composer.F()
                }
            }

            else -> {
                // Reached for every a outside 0 to 2. It builds a sheet from a view model, its
                // UiState, a coroutine scope, a SheetState and a dismiss callback taking one
                // argument.
                val viewModel = c as NewTicketViewModel
                val uiState = d as NewTicketViewModel.UiState
                val coroutineScope = e as CoroutineScope
                val sheetState = f as SheetState
                val onDismiss = b as Function1<Any?, Unit>
                // The scope argument is only cast, never used afterwards, and its slot is not
                // folded into the mask the way the other branches do.
                arg as ColumnScope
                // 0x11 keeps bits 0 and 4, and the test is false only when the result is exactly
                // 16. Worked: mask 16 gives false, while masks 17 and 0 give true.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // The effect object is rebuilt from viewModel and 0 only when
                    // composer.A(viewModel) is true or the stored value equals
                    // Composer.Companion.b. It is then passed to EffectsKt.c with the constant
                    // Unit as its key.
                    val modelChanged = composer.A(viewModel)
                    var effect = composer.y()
                    if (modelChanged || effect == Composer.Companion.b) {
                        effect = TicketEffectHandler(viewModel, 0)
                        composer.r(effect)
                    }
                    EffectsKt.c(Unit, effect as Function1<Any?, Any?>, composer)
                    SystemUiEffect(composer, 0)
                    val centerHorizontally = Alignment.Companion.o
                    val emptyModifier = Modifier.Companion
                    // Opens the outer column with a bare Modifier.Companion, following the same
                    // node-building sequence as the list item branch. Its setter constants are
                    // kept in locals so the header box below can reuse them.
                    val measurePolicy = ColumnKt.a(Arrangement.d, centerHorizontally, composer, 48)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, emptyModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.g()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.a(composer, keyHash, setKeyHash)
                    val applyDeferred = ComposeUiNode.Companion.h
                    Updater.c(composer, applyDeferred)
                    val setModifier = ComposeUiNode.Companion.d_2
                    Updater.d(composer, materialized, setModifier)
                    // 12 serves both as the height of the top spacer and as the horizontal value
                    // for the header's padding.
                    val spacing = 12f
                    SpacerKt.a(composer, SizeKt.e(emptyModifier, spacing))
                    // The header is a second node nested in the column, built with SizeKt.d at 1f
                    // and a box policy from Alignment.Companion.b and false. It stays open until
                    // the composer.s that follows the close button, so both the title and the
                    // button sit inside it.
                    val headerModifier = PaddingKt.k(SizeKt.d(emptyModifier, 1f), spacing, 0f, 2)
                    val boxPolicy = BoxKt.d(Alignment.Companion.b, false)
                    val boxKeyHash = composer.m().hashCode()
                    val boxLocalMap = composer.o()
                    val boxModifier = ComposedModifierKt.c(composer, headerModifier)
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.g()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, boxPolicy, setMeasurePolicy)
                    Updater.d(composer, boxLocalMap, setLocalMap)
                    // This call receives the same key hash and setter inputs that the outer column
                    // passes to Updater.a and Updater.c.
                    com.google.android.datatransport.runtime.a_2.n(boxKeyHash, composer, setKeyHash, composer, applyDeferred)
                    Updater.d(composer, boxModifier, setModifier)
                    val titleColor = AppTheme.colors(composer).textPrimary
                    val titleStyle = AppTypography.sheetTitle
                    TextKt.b(
                        "تیکت جدید",
                        BoxScopeInstance.f(emptyModifier, Alignment.Companion.f),
                        titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 6, 12582912, 131064
                    )
                    // Boolean or does not short-circuit, so all three change checks run on every
                    // pass. Any true result, or no stored value, rebuilds SheetLaunchAction from
                    // the scope, 0, the sheet state and onDismiss.
                    val closeChanged = composer.A(coroutineScope) or composer.M(sheetState) or composer.M(onDismiss)
                    var onClose = composer.y()
                    if (closeChanged || onClose == Composer.Companion.b) {
                        onClose = SheetLaunchAction(coroutineScope, 0, sheetState, onDismiss)
                        composer.r(onClose)
                    }
                    // The close button runs the stored action, and its content is a shared
                    // singleton lambda rather than one created here.
                    IconButtonKt.a(
                        onClose as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        `ComposableSingletons$NewTicketModalKt`.newTicketLambda1,
                        composer,
                        1572864,
                        62
                    )
                    // Closes the header node; everything after this point belongs to the outer
                    // column.
                    composer.s()
                    // The same state object is given to both ScrollToTopButton and LazyDslKt.a, so
                    // the button and the list share one state.
                    val listState = LazyListStateKt.a(0, 3, composer)
                    ScrollToTopButton(listState, null, composer, 0)
                    val contentPadding = PaddingKt.a(24f)
                    val listModifier = SizeKt.c(emptyModifier, 1f)
                    // The list content lambda is rebuilt from uiState, 1 and viewModel when
                    // composer.A reports a change in either, with both checks always evaluated. It
                    // is also rebuilt when nothing has been stored yet.
                    val contentChanged = composer.A(uiState) or composer.A(viewModel)
                    var content = composer.y()
                    if (contentChanged || content == Composer.Companion.b) {
                        content = AttachmentUriHandler(uiState, 1, viewModel)
                        composer.r(content)
                    }
                    LazyDslKt.a(
                        listModifier,
                        listState,
                        contentPadding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        content as Function1<Any?, Unit>,
                        composer,
                        390,
                        504
                    )
                    // Closes the outer column after the lazy list, its last child.
                    composer.s()
                } else {
                    composer.F()
                }
            }
        }
    }
}
