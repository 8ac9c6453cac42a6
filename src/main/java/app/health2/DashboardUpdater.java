package app.health2;

/**
 * One dashboard card update of the synced vitals (SleepProgressFragment's tasks): 0 tells the screens
 * through the dashboard broadcast, 1 the sleep card, 2 the flights card, 3 the steps card. The card
 * tasks read the database, so they run off the main thread.
 */
public final class DashboardUpdater implements Runnable {
    public final Runnable task;

    public DashboardUpdater(HealthDataViewModel viewModel, int kind) {
        this.task = new SleepProgressFragment(viewModel, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
