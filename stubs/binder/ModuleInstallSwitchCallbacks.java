/*
 * Stand-in for Play services' module install callbacks (the app's copy,
 * moduleinstall.ModuleInstallSwitchCallbacks, stays out with its shrunk base): the binder the service
 * answers on; kind 1 completes the task with the answer's status (its Status parcel first).
 */
package binder;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

public final class ModuleInstallSwitchCallbacks extends Binder {
    public final TaskSource taskSource;
    public final int kind;

    public ModuleInstallSwitchCallbacks(TaskSource taskSource, int kind) {
        this.taskSource = taskSource;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (kind != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
        if (status != null && status.isSuccess()) {
            taskSource.setResult(Boolean.TRUE);
        } else {
            taskSource.setException(new ApiException(status != null ? status : Status.RESULT_INTERNAL_ERROR));
        }
        return true;
    }
}
