package app.common

import app.goals.GoalTargets

/**
 * The patient's daily step and stair-flight goals as the progress rows compare readings with
 * them: the targets of the stored goals (0 while no goal with a target is stored).
 */
object GoalConstants {
    @JvmStatic
    val stepsGoal: Int get() = GoalTargets.stepsTarget ?: 0

    @JvmStatic
    val flightsGoal: Int get() = GoalTargets.staircaseTarget ?: 0
}
