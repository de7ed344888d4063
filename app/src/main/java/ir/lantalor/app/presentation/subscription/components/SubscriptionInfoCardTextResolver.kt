/*
 * Maps the subscription a user already holds and the plan they are about to buy to an optional
 * explanatory message. Each Rule pairs a test over a Context with its text. Having no
 * subscription, or buying a trial while on a trial, yields null. The other rules compare the rank
 * of the two types to describe an upgrade, a renewal or a downgrade.
 */
package ir.lantalor.app.presentation.subscription.components

import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionType
import ir.lantalor.app.domain.model.subscription.rank

object SubscriptionInfoCardTextResolver {

    data class Context(
        val activeSubscription: ActiveSubscription,
        val buyingPlan: SubscriptionPlan
    )

    interface Rule {
        fun matches(context: Context): Boolean
        fun message(context: Context): String?
    }

    /**
     * The rules overlap. A trial-for-trial context also has equal ranks, and a NONE context also
     * meets one rank comparison, so the message chosen depends on reading the list in order.
     */
    val rules = listOf(
        object : Rule {
            override fun matches(context: Context) =
                context.activeSubscription.type == SubscriptionType.NONE

            override fun message(context: Context) = null
        },

        object : Rule {
            override fun matches(context: Context) =
                context.activeSubscription.type == SubscriptionType.TRIAL &&
                        context.buyingPlan.type == SubscriptionType.TRIAL

            override fun message(context: Context) = null
        },

        object : Rule {
            // This rule needs a strictly higher rank. Equal and lower ranks fall to the next two
            // rules, so together the three rank rules cover every pair of types.
            override fun matches(context: Context) =
                rank(context.buyingPlan.type) >
                        rank(context.activeSubscription.type)

            override fun message(context: Context) =
                "با خیال راحت ارتقا دهید، امکانات اشتراک جدید برای شما فعال می‌شود و مدت باقی‌مانده از اشتراک فعلی شما به اشتراک جدید اضافه خواهد شد."
        },

        object : Rule {
            override fun matches(context: Context) =
                rank(context.buyingPlan.type) ==
                        rank(context.activeSubscription.type)

            override fun message(context: Context) =
                "با خیال راحت تمدید کنید، اشتراک فعلی شما حفظ می‌شود و زمان اشتراک جدید به اعتبار باقی‌مانده اضافه خواهد شد."
        },

        object : Rule {
            override fun matches(context: Context) =
                rank(context.buyingPlan.type) <
                        rank(context.activeSubscription.type)

            override fun message(context: Context) =
                "نگران از دست رفتن امکانات نباشید، امکانات اشتراک فعلی شما حفظ می‌شود و فقط مدت اشتراک جدید به آن اضافه خواهد شد."
        }
    )
}
