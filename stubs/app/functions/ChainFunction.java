/*
 * Stand-in for Kotlin's three-argument function type (kotlin.jvm.functions.Function3) under the merged
 * name app.functions.ChainFunction that the app's copy of ktor's pipeline steps implement
 * (app/plugin/BodyCheckStep, ResponseCheckStep: invoke(context, subject, continuation)).
 */
package app.functions;

import kotlin.jvm.functions.Function3;

public interface ChainFunction extends Function3<Object, Object, Object, Object> {
}
