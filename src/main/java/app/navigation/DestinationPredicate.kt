/*
 * Matches a destination only when its id is absent from the controller's back-stack map.
 */
package app.navigation

class DestinationPredicate(
    val controller: NavController,
    val variant: Int
) : Function1<NavDestination, Boolean> {

    override fun invoke(destination: NavDestination): Boolean =
        !controller.backStackEntriesById.containsKey(destination.destId)
}
