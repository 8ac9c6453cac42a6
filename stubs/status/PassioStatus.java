/* Stand-in for the food-recognition SDK's status (the SDK is not served): the SDK's own view of its
 * configuration (mode, model version, missing files, error), handed to the app's status callbacks as
 * the SdkStatus they read (code follows mode). */
package status;

import java.util.List;

public class PassioStatus extends SdkStatus {
    public PassioMode mode = PassioMode.NOT_READY;
    public Integer version;
    public List missingFiles;
    public PassioError error;

    public PassioStatus() {
        super(SdkStatusCode.NOT_READY, null);
    }

    public void setMode(PassioMode mode) {
        this.mode = mode;
        this.code = SdkStatusCode.valueOf(mode.name());
    }

    @Override
    public String toString() {
        return "PassioStatus(mode=" + mode + ", version=" + version + ", missingFiles=" + missingFiles
                + ", error=" + error + ", debugMessage=" + debugMessage + ")";
    }
}
