/*
 * Builds a list key from the stored index and the second argument's row title; for example, index
 * 2 and title "Ads" give "cmp_row_2_Ads".
 */
package ir.lantalor.app.presentation.subscription.components;

import kotlin.jvm.functions.Function2;

public final class ComparisonRowKeyFactory implements Function2 {
    public final int index;

    public ComparisonRowKeyFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComparisonRow comparisonRow = (ComparisonRow) obj2;
        return "cmp_row_" + this.index + "_" + comparisonRow.title;
    }
}
