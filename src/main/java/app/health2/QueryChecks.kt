package app.health2

import androidx.room.RoomDatabase

/** Room's check before a direct query on the database (WeightGoalTask's goal read): not inside a suspending transaction. */
fun RoomDatabase.prepareQuery() {
   assertNotSuspendingTransaction()
}
