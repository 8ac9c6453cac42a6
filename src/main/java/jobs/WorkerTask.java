package jobs;

import android.os.AsyncTask;

import ai.jalbevan.passiosdk.core.download.JalbevanDownloadService;

/**
 * The download service's worker before API 26: runs the queued commands' downloads one after another
 * off the main thread, then tells the service it finished.
 */
public final class WorkerTask extends AsyncTask<Void, Void, Void> {
    public final JalbevanDownloadService service;

    public WorkerTask(JalbevanDownloadService service) {
        this.service = service;
    }

    private ServiceCommand next() {
        synchronized (service.workQueue) {
            return service.workQueue.isEmpty() ? null : (ServiceCommand) service.workQueue.remove(0);
        }
    }

    @Override
    protected Void doInBackground(Void... nothing) {
        ServiceCommand command;
        while ((command = next()) != null) {
            ModelDownloader.download(service, command.intent);
            command.complete();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        service.onWorkerFinished();
    }

    @Override
    protected void onCancelled(Void result) {
        service.onWorkerFinished();
    }
}
