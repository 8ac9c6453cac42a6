/*
 * Runnable that records a language change after the server confirms it. It sets the app's language
 * code, then writes the language id from the response into the local database for the current
 * user. All three values of $r8$classId run identical steps, so the id does not change the
 * outcome.
 */
package app.login;

import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.common.AppFlags;
import app.database.dao.LanguageDao;
import app.util.IdConverter;

import com.d2d.mobile.base.model.update_language.InputData;
import com.d2d.mobile.base.model.update_language.UpdateLanguageResponse;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class LanguageUpdateTask implements Runnable {
    public final /* synthetic */ int $r8$classId;
    /**
     * Only getInputData().getLanguageId() is read from this response.
     */
    public final /* synthetic */ UpdateLanguageResponse f$0;

    public /* synthetic */ LanguageUpdateTask(UpdateLanguageResponse updateLanguageResponse, int i) {
        this.$r8$classId = i;
        this.f$0 = updateLanguageResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$r8$classId;
        UpdateLanguageResponse updateLanguageResponse = this.f$0;
        switch (i) {
            case 0:
                boolean enabled = AppFlags.enabled;
                // The language code comes from AppFlags, not from the response; the response
                // gives only the language id.
                AppUtils.setLanguageCode(AppFlags.languageCode);
                // The DAO is taken from the app database held by ChatSocketManager, fetched anew
                // on each run.
                LanguageDao languageDao = ChatSocketManager.getAppDatabase().languageDao();
                InputData inputData = updateLanguageResponse.getInputData();
                // Throws if the response carries no input data. By then setLanguageCode has
                // already run, so the language code and the stored id can disagree.
                Intrinsics.checkNotNull(inputData);
                Integer languageId = inputData.getLanguageId();
                Intrinsics.checkNotNull(languageId);
                // The user id in AppFlags goes through IdConverter.toId before the write, so the
                // row is matched by that converted value rather than the raw one.
                languageDao.updateLanguage(languageId, IdConverter.toId(AppFlags.userId));
                return;
            case 1:
                boolean enabled2 = AppFlags.enabled;
                AppUtils.setLanguageCode(AppFlags.languageCode);
                LanguageDao languageDao2 = ChatSocketManager.getAppDatabase().languageDao();
                InputData inputData2 = updateLanguageResponse.getInputData();
                Intrinsics.checkNotNull(inputData2);
                Integer languageId2 = inputData2.getLanguageId();
                Intrinsics.checkNotNull(languageId2);
                languageDao2.updateLanguage(languageId2, IdConverter.toId(AppFlags.userId));
                return;
            default:
                boolean enabled3 = AppFlags.enabled;
                AppUtils.setLanguageCode(AppFlags.languageCode);
                LanguageDao languageDao3 = ChatSocketManager.getAppDatabase().languageDao();
                InputData inputData3 = updateLanguageResponse.getInputData();
                Intrinsics.checkNotNull(inputData3);
                Integer languageId3 = inputData3.getLanguageId();
                Intrinsics.checkNotNull(languageId3);
                languageDao3.updateLanguage(languageId3, IdConverter.toId(AppFlags.userId));
                return;
        }
    }
}
