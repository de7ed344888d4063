/*
 * Defines each navigation destination as a singleton in one sealed hierarchy, each giving a base
 * route and ordered lists of path and query argument names. The shared constructor turns those
 * lists into one route pattern, stored in fullRoute when the object is created, and route returns
 * that same string. Each destination's nested Params object holds its argument names, so code that
 * fills in or reads arguments can use the same strings the pattern was built from. Destinations
 * without arguments get a pattern equal to their base route.
 */
package ir.lantalor.app.presentation.navigation

/**
 * The order of each list is kept in the pattern: path names become segments in list order, and
 * query names become key-value pairs in list order. An empty list adds nothing.
 */
sealed class Screen(
    val baseRoute: String,
    val pathArgs: List<String> = emptyList(),
    val queryArgs: List<String> = emptyList()
) {

    /**
     * Built in two parts. The path part appends "/" and then every name wrapped in braces, joined
     * by "/". The query part starts with "?" and joins name={name} pairs with "&". For
     * ProfileTicket this gives
     * profile_ticket/{id}?title={title}&category={category}&date={date}&time={time}&status={status},
     * and for Splash it is just splash.
     */
    val fullRoute: String =
        /* path */
        (if (pathArgs.isEmpty()) baseRoute else /* base + args */ baseRoute + "/" +
                pathArgs.joinToString(separator = "/", transform = { "{$it}" })) +
        /* query */
        (if (queryArgs.isEmpty()) "" else /* args */
            queryArgs.joinToString(separator = "&", prefix = "?", transform = { "$it={$it}" }))

    /**
     * Getter that returns the stored pattern, so route and fullRoute are always equal.
     */
    val route: String get() = fullRoute

    data object Splash : Screen(baseRoute = "splash")

    data object ForceUpdate : Screen(baseRoute = "force_update")

    //Auth
    data object AuthEntrance : Screen(baseRoute = "entrance")

    /**
     * Two path names give the pattern login/{contact}/{masked_contact}.
     */
    data object AuthLogin : Screen(
        baseRoute = "login",
        pathArgs = listOf(
            AuthLogin.Params.CONTACT,
            AuthLogin.Params.MASKED_CONTACT
        )
    ) {
        /**
         * These are compile-time constants, so the superclass constructor call above can read them
         * while this object is still being created.
         */
        object Params {
            const val CONTACT = "contact"
            const val MASKED_CONTACT = "masked_contact"
        }
    }

    /**
     * Three path segments give otp/{contact}/{masked_contact}/{src}. The placeholder uses SOURCE's
     * value, src, not the constant's name.
     */
    data object AuthOtp : Screen(
        baseRoute = "otp",
        pathArgs = listOf(
            AuthOtp.Params.CONTACT,
            AuthOtp.Params.MASKED_CONTACT,
            AuthOtp.Params.SOURCE
        )
    ) {
        object Params {
            const val CONTACT = "contact"
            const val MASKED_CONTACT = "masked_contact"
            const val SOURCE = "src"
        }
    }

    data object AuthSetPassword : Screen(
        baseRoute = "set_password",
        pathArgs = listOf(
            AuthSetPassword.Params.CONTACT,
            AuthSetPassword.Params.SOURCE
        )
    ) {
        object Params {
            const val CONTACT = "contact"
            const val SOURCE = "src"
        }
    }

    //Chart
    data object Chart : Screen(
        baseRoute = "chart",
        queryArgs = listOf(
            Chart.Params.COIN_CODE,
        )
    ) {
        /**
         * A single query argument gives chart?coin_code={coin_code}.
         */
        object Params {
            const val COIN_CODE = "coin_code"
        }
    }

    //Main
    data object Main : Screen(
        baseRoute = "main",
        queryArgs = listOf(
            Main.Params.SELECTED_TAB,
            Main.Params.MARKET_CODE,
            Main.Params.ORDER_SIDE,
        )
    ) {
        /**
         * The pattern lists these in declaration order:
         * main?selected_tab={selected_tab}&market_code={market_code}&order_side={order_side}.
         */
        object Params {
            const val SELECTED_TAB = "selected_tab"
            const val MARKET_CODE = "market_code"
            const val ORDER_SIDE = "order_side"
        }

        object Tabs
    }

    //Home
    data object Home : Screen(
        baseRoute = "home",
        queryArgs = listOf(
            Home.Params.SOURCE_SCREEN
        )
    ) {
        object Params {
            const val SOURCE_SCREEN = "source_screen"
        }
    }

    //Market
    data object Markets : Screen(
        baseRoute = "markets",
        queryArgs = listOf(
            Markets.Params.CURRENCY_LAYER
        )
    ) {
        object Params {
            const val CURRENCY_LAYER = "currency_layer"
        }
    }

    //Order History
    data object OrderHistory : Screen(
        baseRoute = "order_history",
        queryArgs = listOf(
            OrderHistory.Params.CURRENCY_CODE
        )
    ) {
        object Params {
            const val CURRENCY_CODE = "currency_code"
        }
    }

    //Paper Trade
    data object PaperTrade : Screen(
        baseRoute = "paper_trade",
        queryArgs = listOf(
            PaperTrade.Params.MARKET_CODE,
            PaperTrade.Params.ORDER_SIDE,
        )
    ) {
        object Params {
            const val MARKET_CODE = "market_code"
            const val ORDER_SIDE = "order_side"
        }
    }

    //Profile
    data object Profile : Screen(baseRoute = "profile")

    data object ProfileAboutUs : Screen(baseRoute = "profile_about_us")

    data object ProfileSecurity : Screen(baseRoute = "profile_security")

    data object ProfileNotifications : Screen(baseRoute = "profile_notifications")

    data object ProfileTermsAndConditions : Screen(baseRoute = "profile_terms")

    data object ProfileUserData : Screen(baseRoute = "profile_user_data")

    data object ProfileSupport : Screen(baseRoute = "profile_support")

    data object ProfileTransactions : Screen(baseRoute = "profile_transactions")

    data object ProfileTicket : Screen(
        baseRoute = "profile_ticket",
        pathArgs = listOf(
            ProfileTicket.Params.ID,
        ),
        queryArgs = listOf(
            ProfileTicket.Params.TITLE,
            ProfileTicket.Params.CATEGORY,
            ProfileTicket.Params.DATE,
            ProfileTicket.Params.TIME,
            ProfileTicket.Params.STATUS
        )
    ) {
        /**
         * ID is the only path segment, and the other five names go into the query part.
         */
        object Params {
            const val ID = "id"

            const val TITLE = "title"
            const val CATEGORY = "category"
            const val DATE = "date"
            const val TIME = "time"
            const val STATUS = "status"
        }
    }

    //Wallet
    data object Wallet : Screen(baseRoute = "wallet")

    //Subscription
    data object SubscriptionPlans : Screen(
        baseRoute = "subscription_plans",
        queryArgs = listOf(
            SubscriptionPlans.Params.CURRENCY_LAYER,
            SubscriptionPlans.Params.SUBSCRIPTION_ID,
        )
    ) {
        /**
         * Placeholder names come from the values, not the constant names. SUBSCRIPTION_ID
         * contributes plan_id, which gives
         * subscription_plans?currency_layer={currency_layer}&plan_id={plan_id}.
         */
        object Params {
            const val CURRENCY_LAYER = "currency_layer"
            const val SUBSCRIPTION_ID = "plan_id"
        }
    }

    data object SubscriptionPurchaseResult : Screen(
        baseRoute = "subscription_purchase_result",
        queryArgs = listOf(
            SubscriptionPurchaseResult.Params.PAYMENT_STATUS,
            SubscriptionPurchaseResult.Params.RESULT_TYPE,
        )
    ) {
        /**
         * In the same way, PAYMENT_STATUS appears as status and RESULT_TYPE as type, giving
         * subscription_purchase_result?status={status}&type={type}.
         */
        object Params {
            const val PAYMENT_STATUS = "status"
            const val RESULT_TYPE = "type"
        }
    }
}
