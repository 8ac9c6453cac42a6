package jobs;

import android.content.Intent;

import ai.jalbevan.passiosdk.core.download.JalbevanDownloadService;

/** A start command queued by the download service before API 26: its work, and the start id it ends. */
public final class ServiceCommand {
    public final JalbevanDownloadService service;
    public final Intent intent;
    public final int startId;

    public ServiceCommand(JalbevanDownloadService service, Intent intent, int startId) {
        this.service = service;
        this.intent = intent;
        this.startId = startId;
    }

    /** The command's work is done: the service may stop for this start. */
    public void complete() {
        service.stopSelf(startId);
    }
}
