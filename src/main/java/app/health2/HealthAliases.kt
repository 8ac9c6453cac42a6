package app.health2

/**
 * The names WeightGoalTask's weight card steps go by: CallEvents(9) is the source of the last stored
 * weight record (LastRecordSource kind 9), ResultHandler(step, kind) the rx Consumer that hands each
 * value to a step (FunctionConsumer).
 */
typealias CallEvents = LastRecordSource

/** An rx Consumer that hands each value to a step (FunctionConsumer over the step, same kind). */
class ResultHandler(step: Any, kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    private val consumer = FunctionConsumer(step as Function1<Any?, Any?>, kind)

    override fun accept(value: Any) {
        consumer.accept(value)
    }
}
