/*
 * Enumerates combinations of login status, trial availability or activity, and whether a plan is
 * active.
 */
package ir.lantalor.app.domain.model.subscription

enum class UserSubscriptionState {
    NOT_LOGGED_IN,

    LOGGED_IN_AND_TRIAL_UNCLIAMED_NO_OTHER_ACTIVE_PLAN,

    LOGGED_IN_AND_TRIAL_ACTIVE,

    LOGGED_IN_NON_TRIAL_ACTIVATED_PLAN,

    LOGGED_IN_TRIAL_UNAVAILABLE_NO_ACTIVE_PLAN;

}
