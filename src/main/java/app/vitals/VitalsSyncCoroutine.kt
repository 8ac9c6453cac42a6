/*
 * Runs a BpSyncCoroutine for the given DashboardViewModel, imported under the alias
 * EncounterConverters, and a position. invokeSuspend is a two-state machine: state 0 builds the
 * block, moves to state 1 and returns COROUTINE_SUSPENDED if z9_2.h does; state 1 only rethrows a
 * failed result. Any other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.vitals

import app.core.z9_2
import app.vitals.DashboardViewModel as EncounterConverters
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the sync block for one position and suspends until it is done.
class VitalsSyncCoroutine(val vm: EncounterConverters, val position: Int, continuation: Continuation<Any?>?) :
	SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
	var label = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (this.label) {
				0 -> {
					result.throwOnFailure()
					val position = this.position
					val vm = this.vm
					val block = BpSyncCoroutine(vm, position, null)
					// Setting the label first means the resume after suspension does not build the
					// block again.
					this.label = 1
					if (z9_2.h(block, this) === suspended) {
						return suspended
					}
				}

				1 -> result.throwOnFailure()
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return VitalsSyncCoroutine(this.vm, this.position, completion as Continuation<Any?>)
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
		val create = this.create(p1, p2) as VitalsSyncCoroutine
		return create.invokeSuspend(Result.success(Unit))
	}
}
