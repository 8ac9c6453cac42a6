package app.threads;

import app.database.dao.EcgDao;

import audio.EcgState;

/**
 * A session thread of the ECG screen; kind 1 is the recording clock: while the session's command
 * thread runs, it counts the seconds spent recording (EcgState.state 2) in EcgState.waveCount,
 * which the screen shows as mm:ss.
 */
public final class BackgroundThread extends Thread {

    public final int kind;
    public final Object target;

    public BackgroundThread(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        setName("ecg clock");
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                EcgDao helper = (EcgDao) target;
                while (helper.sendCommandThread != null && !helper.sendCommandThread.running) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (EcgState.state == 2) {
                        EcgState.waveCount++;
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("BackgroundThread kind " + kind);
        }
    }
}
