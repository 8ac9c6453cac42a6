/*
 * Background task that writes the user profile from a login response into the local user table. A
 * non-empty specialties list is serialized to a JSON array string with Gson; a missing or empty
 * list is stored as an empty string. The task then passes the profile fields, $context and that
 * string to UserDao.updateUser, keyed by the response's user id. Any failure, including a null
 * inputData, a null id or a JSON error, is caught and logged, and the user row is then left as it
 * was.
 */
package login;

import app.common.AppUtils;
import app.database.dao.UserDao;
import app.logging.Logger2;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.user_login.LoginData;
import com.d2d.mobile.model.user_login.LoginResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class StoreUserLoginTask implements Runnable {
    /**
     * Handed unchanged to updateUser as its second argument.
     */
    public final float $context;
    public final LoginResponse $userLoginResponse;

    public StoreUserLoginTask(LoginResponse userLoginResponse, float context) {

        this.$userLoginResponse = userLoginResponse;
        this.$context = context;
    }

    /**
     * Runs on whatever thread executes the Runnable, and does the database work on that thread.
     */
    @Override
    public final void run() {
        String str;
        float context = this.$context;
        LoginResponse userLoginResponse = this.$userLoginResponse;
        Intrinsics.checkNotNullParameter(userLoginResponse, "$userLoginResponse");
        try {
            // Stays empty unless a non-empty list was serialized. For example a null or empty
            // specialties list is stored as "".
            String specialtiesJson = "";
            LoginData inputData = userLoginResponse.getInputData();
            // A response without inputData throws here. The outer catch logs it and nothing is
            // written.
            Intrinsics.checkNotNull(inputData);
            if (inputData.getSpecialties() != null) {
                List<String> specialties = userLoginResponse.getInputData().getSpecialties();
                Intrinsics.checkNotNull(specialties);
                if (!specialties.isEmpty()) {
                    List<String> specialtiesList = userLoginResponse.getInputData().getSpecialties();
                    if (specialtiesList != null) {
                        try {
                            // Gson writes the list as a JSON array of strings. For example
                            // ["Cardiology", "Neurology"] becomes ["Cardiology","Neurology"].
                            str = !specialtiesList.isEmpty() ? new Gson().toJson(specialtiesList, new TypeToken<List<String>>() {}.getType()) : null;
                        } catch (Exception e) {
                            // A serialization failure leaves str null, so the check below throws
                            // into the outer catch and the update is skipped.
                            str = null;
                        }
                    } else {
                        str = null;
                    }
                    Intrinsics.checkNotNull(str);
                    specialtiesJson = str;
                }
            }
            // Uses the shared AppDatabase instance.
            AppDatabase database = AppDatabase.getInstance();
            UserDao userDao = database.userDao();
            Integer id = userLoginResponse.getInputData().getId();
            // A null id throws before any database write, so the row is left unchanged.
            Intrinsics.checkNotNull(id);
            userDao.updateUser(id, context, userLoginResponse.getInputData().getFull_name(), userLoginResponse.getInputData().getFirst_name(), userLoginResponse.getInputData().getLast_name(), userLoginResponse.getInputData().getEmail_id(), userLoginResponse.getInputData().getBirth_date(), userLoginResponse.getInputData().getPhoto(), userLoginResponse.getInputData().getGender(), userLoginResponse.getInputData().getProfile_pic_data(), specialtiesJson);
        } catch (Exception e) {
            // Logs the exception message under storeUserLoginModel error and reports the
            // exception. The task then ends without rethrowing.
            Logger2.log("storeUserLoginModel error: ", e.getMessage(), false);
            AppUtils.logException(e);
        }
    }
}
