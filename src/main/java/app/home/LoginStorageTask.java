/*
 * Copies the user fields of a LoginResponse into the local database through UserDao. Mode 0 stores
 * a login user, including height. Any other mode stores a provider user, including title and title
 * id. Both modes serialize a non-empty specialties list to a JSON string with Gson before calling
 * the DAO. Failures inside the store step are caught and logged rather than rethrown. In mode 0, a
 * null response fails the parameter check before the try block, so that exception leaves run.
 */
package app.home;
import app.logging.ErrorLogger;

import com.d2d.mobile.database.AppDatabase;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.user_login.LoginData;
import com.d2d.mobile.model.user_login.LoginResponse;
import com.google.gson.Gson;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.util.Collection;
import java.util.List;

import app.database.dao.UserDao;

import gson.types.StringListTypeA;

import app.logging.Logger2;

import app.common.AppFlags;
import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStorageTask implements Runnable {
    public final int mode;
    public final LoginResponse loginResponse;

    @Override
    public final void run() {
        int mode = this.mode;
        // Stays 1 throughout and serves as the "missing or empty" result of the specialties
        // checks, so a value of 0 means the list has entries.
        int emptyFlag = 1;
        String providerSpecialtiesJson = null;
        Integer userId = null;
        // Starts as an empty string, which is what mode 0 stores when the specialties list is
        // missing or empty.
        String specialtiesJson = "";
        LoginResponse loginResponse = this.loginResponse;
        switch (mode) {
            case 0: {
                // This check sits outside the try block, so a null response throws out of run
                // instead of being logged.
                Intrinsics.checkNotNullParameter(loginResponse, "$userLoginResponse");
                try {
                    LoginData inputData = loginResponse.getInputData();
                    Collection collection = (inputData != null ? inputData.getSpecialties() : null);
                    // This branch is entered only when specialties is a non-null, non-empty
                    // collection.
                    if ((collection != null && !collection.isEmpty() ? 0 : emptyFlag) == 0) {
                        LoginData inputData2 = loginResponse.getInputData();
                        final List<String> specialties = (inputData2 != null ? inputData2.getSpecialties() : null);
                        try {
                            if (specialties == null || specialties.isEmpty()) {
                                specialtiesJson = null;
                            } else {
                                final Gson gson = new Gson();
                                final StringListTypeA listType = new StringListTypeA();
                                specialtiesJson = gson.toJson(specialties, listType.getType());
                            }
                        }
                        catch (Exception ex) {
                            // A serialization failure leaves null. The check below then throws,
                            // and the outer catch handles it, so no user row is stored.
                            specialtiesJson = null;
                        }
                        Intrinsics.checkNotNull(specialtiesJson);
                    }
                    final AppApplication application = AppApplication.instance;
                    UserDao userDao = AppDatabase.getInstance().userDao();
                    LoginData inputData3 = loginResponse.getInputData();
                    if (inputData3 != null) {
                        userId = inputData3.getId();
                    }
                    // A missing input data or id throws here and ends in the outer catch before
                    // the DAO is reached.
                    Intrinsics.checkNotNull(userId);
                    final int intValue = userId;
                    // Height is unboxed only when present and defaults to 0 otherwise. For
                    // example, a null height stores 0 and a height of 180 stores 180.
                    final int height_cms = loginResponse.getInputData().getHeight_cms() != null ? loginResponse.getInputData().getHeight_cms().intValue() : 0;
                    final String full_name = loginResponse.getInputData().getFull_name();
                    final String first_name = loginResponse.getInputData().getFirst_name();
                    final String last_name = loginResponse.getInputData().getLast_name();
                    final String email_id = loginResponse.getInputData().getEmail_id();
                    final String birth_date = loginResponse.getInputData().getBirth_date();
                    final String photo = loginResponse.getInputData().getPhoto();
                    final String gender = loginResponse.getInputData().getGender();
                    final String profile_pic_data = loginResponse.getInputData().getProfile_pic_data();
                    userDao.storeLoginUser(intValue, height_cms, full_name, first_name, last_name, email_id, birth_date, photo, gender, profile_pic_data, specialtiesJson);
                }
                catch (Exception e) {
                    // The failure goes to Logger2 and AppUtils, and the stack trace is printed.
                    // Sentry receives it only when the exception has a message.
                    Logger2.log("storeUserLoginModel error: " + e, false);
                    final String message = e.getMessage();
                    if (message != null) {
                        Sentry.captureMessage("storeUserLoginHomeViewModel : " + message, SentryLevel.ERROR);
                    }
                    boolean enabled = AppFlags.enabled;
                    AppUtils.logException(e);
                    e.printStackTrace();
                }
                return;
            }
            default: {
                try {
                    // When the response or its input data is null, this branch stores nothing and
                    // logs nothing.
                    if ((loginResponse != null ? loginResponse.getInputData() : null) != null) {
                        final Collection<String> list = loginResponse.getInputData().getSpecialties();
                        if ((list != null && !list.isEmpty() ? 0 : emptyFlag) == 0) {
                            final List<String> specialties = loginResponse.getInputData().getSpecialties();
                            if (specialties != null) {
                                try {
                                    if (!specialties.isEmpty()) {
                                        final Gson gson = new Gson();
                                        final StringListTypeA listType = new StringListTypeA();
                                        providerSpecialtiesJson = gson.toJson(specialties, listType.getType());
                                    }
                                }
                                catch (Exception ex2) {
                                    // the value stays null on a serialization failure
                                }
                            }
                            // As in mode 0, a null left by a failed serialization throws here and
                            // reaches the outer catch, which skips the store.
                            Intrinsics.checkNotNull(providerSpecialtiesJson);
                        }
                        else {
                            // A missing or empty specialties list stores an empty string rather
                            // than null.
                            providerSpecialtiesJson = "";
                        }
                        final AppApplication application = AppApplication.instance;
                        UserDao userDao = AppDatabase.getInstance().userDao();
                        final Integer id = loginResponse.getInputData().getId();
                        // A missing id throws here and is caught below, so no provider row is
                        // written without an id.
                        Intrinsics.checkNotNull(id);
                        final int intValue2 = id;
                        final String full_name = loginResponse.getInputData().getFull_name();
                        final String first_name = loginResponse.getInputData().getFirst_name();
                        final String last_name = loginResponse.getInputData().getLast_name();
                        final String email_id = loginResponse.getInputData().getEmail_id();
                        final String birth_date = loginResponse.getInputData().getBirth_date();
                        final String photo = loginResponse.getInputData().getPhoto();
                        final String gender = loginResponse.getInputData().getGender();
                        final String provider_title = loginResponse.getInputData().getProvider_title();
                        // The title id is stored in its String.valueOf text form, not as a number.
                        final String provider_title_id = String.valueOf(loginResponse.getInputData().getProvider_title_id());
                        userDao.storeProviderUser(intValue2, full_name, first_name, last_name, email_id, birth_date, photo, gender, provider_title, provider_title_id, providerSpecialtiesJson);
                    }
                }
                catch (Exception ex3) {
                    // In this branch only ErrorLogger and AppUtils record the failure. There is no
                    // Sentry message and no stack trace print.
                    ErrorLogger.logException("isUserExistData ", ex3, false);
                    final boolean enabled = AppFlags.enabled;
                    AppUtils.logException(ex3);
                }
                return;
            }
        }
    }

    /**
     * The mode comes first here, before the response. The response is stored unchecked, and only
     * mode 0 rejects a null one.
     */
    public LoginStorageTask(int mode, LoginResponse loginResponse) {
        this.mode = mode;
        this.loginResponse = loginResponse;
    }
}
