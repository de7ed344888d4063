/*
 * Supplies the content lambdas of the new-ticket form, with caseIndex choosing what invoke emits.
 * Cases 0 to 4 read stateHolder as a NewTicketViewModel.UiState and payload as the
 * NewTicketViewModel: 0 and 1 are the title and description fields, 2 the attachments block, 3 a
 * column with a spacer and the submit button, 4 the category selector. Any other index treats
 * stateHolder as a MutableState holding a Boolean and payload as a TextFieldValue. It then
 * decorates the text field passed as the first invoke argument with an aligned box and a
 * placeholder. Each view-model callback is cached and rebuilt only when the view model is reported
 * changed.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * One class serves every case, so stateHolder and payload are typed Object and cast inside each
 * branch; if caseIndex does not match the stored objects, the cast fails with ClassCastException.
 */
public final class NewTicketFormContent implements Function3 {
    public final int caseIndex;
    public final Object stateHolder;
    public final Object payload;

    /**
     * The constructor takes stateHolder first and caseIndex second, unlike the field order, so
     * callers must pass arguments in this order.
     */
    public NewTicketFormContent(Object stateHolder, int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        switch (this.caseIndex) {
            case 0: {
                NewTicketViewModel.UiState uiState = (NewTicketViewModel.UiState) this.stateHolder;
                NewTicketViewModel newTicketViewModel = (NewTicketViewModel) this.payload;
                // The second argument is false only when bits 1 and 16 of intValue read as 16,
                // e.g. 16 gives false while 0, 1 or 17 give true; a false result from composer.q
                // sends control to composer.F() instead.
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    boolean changed = composer.A(newTicketViewModel);
                    Object onTitleChange = composer.y();
                    // The title callback wraps newTicketViewModel and is reused across passes; it
                    // is rebuilt and handed to composer.r only when composer.A reports the view
                    // model changed or the stored value equals Composer.Companion.b.
                    if (changed || onTitleChange == Composer.Companion.b) {
                        onTitleChange = new NewTicketModalKt$NewTicketModal$3$2$2$1$2$1$1(newTicketViewModel);
                        composer.r(onTitleChange);
                    }
                    // Title and description differ only in their labels, the UiState fields they
                    // read and the sixth argument, true here and false for the description; both
                    // pass !isLoading, so the fields follow the inverse of the loading flag.
                    NewTicketModalKt.TicketTextField("\u0639\u0646\u0648\u0627\u0646",
                            "\u0639\u0646\u0648\u0627\u0646 \u062a\u06cc\u06a9\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                            uiState.title, uiState.titleError, !uiState.isLoading, true,
                            (Function1) (KFunction) onTitleChange, null, composer, 196662);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NewTicketViewModel.UiState uiState = (NewTicketViewModel.UiState) this.stateHolder;
                NewTicketViewModel newTicketViewModel = (NewTicketViewModel) this.payload;
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    boolean changed = composer.A(newTicketViewModel);
                    Object onDescriptionChange = composer.y();
                    if (changed || onDescriptionChange == Composer.Companion.b) {
                        onDescriptionChange = new NewTicketModalKt$NewTicketModal$3$2$2$1$3$1$1(newTicketViewModel);
                        composer.r(onDescriptionChange);
                    }
                    NewTicketModalKt.TicketTextField("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a",
                            "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                            uiState.description, uiState.descriptionError, !uiState.isLoading, false,
                            (Function1) (KFunction) onDescriptionChange, null, composer, 196662);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NewTicketViewModel.UiState uiState = (NewTicketViewModel.UiState) this.stateHolder;
                NewTicketViewModel newTicketViewModel = (NewTicketViewModel) this.payload;
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    boolean changed = composer.A(newTicketViewModel);
                    Object onAttachFiles = composer.y();
                    if (changed || onAttachFiles == Composer.Companion.b) {
                        onAttachFiles = new NewTicketModalKt$NewTicketModal$3$2$2$1$4$1$1(newTicketViewModel);
                        composer.r(onAttachFiles);
                    }
                    // Each of the three callbacks makes its own composer.A call and its own
                    // composer.y() and composer.r pair, in the fixed order attach, remove, pick,
                    // so each is rebuilt on its own check.
                    boolean changed2 = composer.A(newTicketViewModel);
                    Object onFileRemove = composer.y();
                    if (changed2 || onFileRemove == Composer.Companion.b) {
                        onFileRemove = new NewTicketModalKt$NewTicketModal$3$2$2$1$4$2$1(newTicketViewModel);
                        composer.r(onFileRemove);
                    }
                    boolean changed3 = composer.A(newTicketViewModel);
                    Object onFilePick = composer.y();
                    if (changed3 || onFilePick == Composer.Companion.b) {
                        onFilePick = new NewTicketModalKt$NewTicketModal$3$2$2$1$4$3$1(newTicketViewModel);
                        composer.r(onFilePick);
                    }
                    // TicketAttachments gets isLoading, the attachments list and its error
                    // together with the three callbacks; onAttachFiles and onFilePick are cast to
                    // Function2 and onFileRemove to Function1.
                    NewTicketModalKt.TicketAttachments(uiState.isLoading, uiState.attachments, uiState.attachmentsError,
                            (Function2) (KFunction) onAttachFiles, (Function1) (KFunction) onFileRemove,
                            (Function2) (KFunction) onFilePick, null, 0.0F, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NewTicketViewModel.UiState uiState = (NewTicketViewModel.UiState) this.stateHolder;
                NewTicketViewModel newTicketViewModel = (NewTicketViewModel) this.payload;
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier.Companion companion = Modifier.Companion;
                    // Case 3 wraps a spacer and the submit button in a column set up through
                    // ColumnKt.a, Updater and ComposeUiNode.Companion; both are emitted before the
                    // closing composer.s() call.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, companion);
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // A null from composer.k() ends in ComposablesKt.b() and throw null, so the
                    // node set-up below never runs without it.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Dp.Companion dpCompanion = Dp.Companion;
                    // The SizeKt.e spacer with 24 is emitted before the button, so that gap sits
                    // above it in the column.
                    SpacerKt.a(composer, SizeKt.e(companion, 24));
                    boolean changed = composer.A(newTicketViewModel);
                    Object onSubmit = composer.y();
                    if (changed || onSubmit == Composer.Companion.b) {
                        onSubmit = new NewTicketModalKt$NewTicketModal$3$2$2$1$6$1$1$1(newTicketViewModel);
                        composer.r(onSubmit);
                    }
                    // AppButton receives uiState.isLoading in its fourth position and the cached
                    // onSubmit as its Function0 argument, so submitting goes through the object
                    // built around newTicketViewModel.
                    AppButtonKt.AppButton("\u062b\u0628\u062a \u062a\u06cc\u06a9\u062a", null, false, uiState.isLoading,
                            null, null, false, 0.0F, null, 0.0F, (Function0) (KFunction) onSubmit, composer, 6, 0, 1014);
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                NewTicketViewModel.UiState uiState = (NewTicketViewModel.UiState) this.stateHolder;
                NewTicketViewModel newTicketViewModel = (NewTicketViewModel) this.payload;
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // The category-selection and retry callbacks are cached separately around the
                    // same view model, each rebuilt only when its own composer.A check or the
                    // Composer.Companion.b comparison calls for it.
                    boolean changed = composer.A(newTicketViewModel);
                    Object onCategorySelected = composer.y();
                    if (changed || onCategorySelected == Composer.Companion.b) {
                        onCategorySelected = new NewTicketModalKt$NewTicketModal$3$2$2$1$1$1$1(newTicketViewModel);
                        composer.r(onCategorySelected);
                    }
                    boolean changed2 = composer.A(newTicketViewModel);
                    Object retry = composer.y();
                    if (changed2 || retry == Composer.Companion.b) {
                        retry = new NewTicketModalKt$NewTicketModal$3$2$2$1$1$2$1(newTicketViewModel);
                        composer.r(retry);
                    }
                    // CategorySelector gets both the form-level isLoading and the separate
                    // isCategoriesLoading, the categories list, the selected category, both
                    // categoryError and categoriesError, and retry as its Function0.
                    NewTicketModalKt.CategorySelector(uiState.isLoading, uiState.category,
                            (Function1) (KFunction) onCategorySelected, uiState.categories, uiState.isCategoriesLoading,
                            (Function0) (KFunction) retry, uiState.categoryError, uiState.categoriesError, null,
                            composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here stateHolder must be a MutableState whose value is a Boolean and payload a
                // TextFieldValue; a null value unboxed at the alignment choice throws
                // NullPointerException.
                State alignmentState = (MutableState) this.stateHolder;
                TextFieldValue textFieldValue = (TextFieldValue) this.payload;
                Function2 innerTextField = (Function2) o;
                int changedFlags = intValue;
                // When bits 2 and 4 of intValue are both clear, the flags are filled from
                // composer.A(innerTextField): 4 if it returns true, 2 otherwise; a caller that
                // already set either bit skips that call.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.A(innerTextField) ? 4 : 2;
                }
                // The second argument is false only when bits 1, 2 and 16 read as 18: e.g.
                // intValue 16 with composer.A false gives 16|2 = 18 and goes to composer.F(),
                // while intValue 0 gives 2 and proceeds.
                if (composer.q(changedFlags & 1, (changedFlags & 19) != 18)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier fillModifier = SizeKt.d(Modifier.Companion, 1.0F);
                    // The Boolean in alignmentState picks Alignment.Companion.e when true and
                    // Alignment.Companion.g when false, and that alignment is what BoxKt.d
                    // receives for the box policy.
                    BiasAlignment alignment = (Boolean) alignmentState.getValue()
                            ? Alignment.Companion.e
                            : Alignment.Companion.g;
                    MeasurePolicy boxPolicy = BoxKt.d(alignment, false);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The placeholder is drawn only when textFieldValue.a_4.b has length zero, in
                    // the AppTheme hintText color with AppTypography.d; the other branch emits
                    // nothing between its N and H calls.
                    if (textFieldValue.a_4.b.length() == 0) {
                        composer.N(-989604592);
                        TextStyle placeholderStyle = TypeKt.AppTypography.d;
                        TextKt.b("\u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0627\u06cc\u0646\u062c\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f",
                                null, AppTheme.colors(composer).hintText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, placeholderStyle, composer, 6, 12582912, 131066);
                        composer.H();
                    } else {
                        composer.N(-989383965);
                        composer.H();
                    }
                    // The inner text field is emitted last, after the optional placeholder, and
                    // receives changedFlags masked with 14, so only bits 2, 4 and 8 are passed
                    // along.
                    androidx.compose.foundation.text.modifiers.d.w(changedFlags & 14, composer, innerTextField);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
