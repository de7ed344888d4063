/*
 * Builds the content of a frequently-asked-questions sheet. It keeps a filter string in remembered
 * state, derives the list of questions to show from that string and the state's question list, and
 * hands that list to a PriceAlertListContent that fills a lazy column. The scope, sheet state,
 * dismiss callback and outer search-query state are passed along with it. Three values share the
 * Composer's remembered slots in a fixed order: the filter state, the filtered list, then the
 * content lambda. Reordering the rememberedValue calls would hand each step another step's object.
 */
package ir.lantalor.app.presentation.profile.faq;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertListContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class FaqListContent implements Function2 {
    public final CoroutineScope $scope;
    public final FaqViewModel.UiState $state;
    public final Function0<Unit> $onDismiss;
    public final SheetState $sheetState;
    public final MutableState<String> $searchQuery$delegate;
    
    public FaqListContent(CoroutineScope $scope, SheetState $sheetState, Function0<Unit> $onDismiss, FaqViewModel.UiState $state, MutableState<String> $searchQuery$delegate) {
        this.$scope = $scope;
        this.$sheetState = $sheetState;
        this.$onDismiss = $onDismiss;
        this.$state = $state;
        this.$searchQuery$delegate = $searchQuery$delegate;
    }
    
    @Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        invoke((androidx.compose.runtime.Composer) p1, ((java.lang.Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    public final void invoke(@org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // The second argument is false only when the low two bits of $changed equal 2. For
        // example, $changed 0, 1 or 3 all pass true.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
            Object rememberedText = $composer.rememberedValue();
            // The filter state is created once and afterwards read back from the same slot, so
            // text typed into it survives recomposition.
            if (rememberedText == Composer.Companion.b) {
                rememberedText = SnapshotStateKt.g("");
                $composer.updateRememberedValue(rememberedText);
            }
            MutableState filterText = (MutableState) rememberedText;
            // The filtered list is rebuilt only when the filter text or the question list differs
            // from the last composition or nothing is remembered yet. Otherwise the remembered list is reused.
            boolean textChanged = $composer.changed((String) filterText.getValue()) | $composer.changedInstance($state.questions);
            Object filtered = $composer.rememberedValue();
            if (textChanged || filtered == Composer.Companion.b) {
                // The result of StringsKt.x on the current filter text decides between the two
                // branches below.
                boolean blank = StringsKt.x((String) filterText.getValue());
                List questions = $state.questions;
                if (!blank) {
                    // keep only the questions whose text matches the filter
                    ArrayList matches = new ArrayList<>();
                    // Iteration keeps the source order, so matches appear in the same order as in
                    // $state.questions. An empty question list, or no matches, gives an empty list
                    // rather than null.
                    for (Object item : (Iterable) questions) {
                        if (StringsKt.m(((FrequentlyAskedQuestion) item).question, (String) filterText.getValue(), false)) {
                            matches.add(item);
                        }
                    }
                    filtered = matches;
                } else {
                    // In this branch the state's own list object is used as is, without a copy.
                    filtered = questions;
                }
                // The stored list is what later compositions reuse until the filter text or the
                // question list instance changes.
                $composer.updateRememberedValue(filtered);
            }
            List list = (List) filtered;
            Arrangement.SpacedAligned spacing = Arrangement.g(10);
            PaddingValuesImpl contentPadding = PaddingKt.a(24);
            FillElement fillModifier = SizeKt.c;
            // The content lambda depends on the filtered list, scope, sheet state and dismiss
            // callback. Neither the filter state nor $searchQuery$delegate is part of this check,
            // so swapping the delegate object alone would not rebuild the lambda.
            boolean listChanged = $composer.changedInstance(list);
            boolean scopeChanged = listChanged | $composer.changedInstance($scope);
            boolean sheetChanged = scopeChanged | $composer.changed($sheetState);
            boolean dismissChanged = sheetChanged | $composer.changed($onDismiss);
            Object content = $composer.rememberedValue();
            if (dismissChanged || content == Composer.Companion.b) {
                content = new PriceAlertListContent(list, filterText, $searchQuery$delegate, $scope, $sheetState, $onDismiss);
                $composer.updateRememberedValue(content);
            }
            // The content lambda receives the filtered list, so the lazy column shows only the
            // questions kept above.
            LazyDslKt.a(fillModifier, null, contentPadding, false, spacing, null, null, false, null, (Function1) content, $composer, 24966, 490);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
