/*
 * Converts a received sleep data list by delegating to ListConverter.
 */
package app.vitals

import mapping.ListConverter

object SleepDataMapper : Function1<List<*>, Any> {
    override fun invoke(sleepData: List<*>): Any = ListConverter.convert(sleepData)
}
