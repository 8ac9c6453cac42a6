package app.goals

/**
 * The daily targets of the stored goals that the step and staircase counters compare against.
 * They are set when the goals are stored and keep their last value while a goal has no target.
 */
object GoalTargets {
    @JvmStatic
    var stepsTarget: Int? = null

    @JvmStatic
    var staircaseTarget: Int? = null
}
