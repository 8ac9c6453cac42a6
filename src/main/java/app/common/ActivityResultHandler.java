/*
 * Runs one of two background jobs, chosen by the mode passed to the constructor, and both jobs use
 * the string value. Mode 0 makes a customer code current: it saves the code through AppUtils and
 * marks it selected in the customer DAO. When the value is null or empty, mode 0 picks a code from
 * the database instead. Any other mode looks up the language code stored for the value as a locale
 * and passes a non-empty result to AppUtils. Exceptions inside either job are caught and logged,
 * but a null value in the locale mode fails before its try block.
 */
package app.common;

import app.chat.ChatSocketManager;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.tenants.Customer;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements Runnable {

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Stores the given customer code, or falls back to the selected, default or first customer.
                try {
                    // Starts true and is reused by every emptiness check below. It only flips to
                    // false on a non-empty string, so an empty value leaves it true going into the
                    // fallback checks.
                    boolean isEmpty = true;
                    if (value != null) {
                        if (value.length() != 0) {
                            isEmpty = false;
                        }
                    }
                    if (isEmpty) {
                        AppApplication appApplication = AppApplication.instance;
                        // An already selected customer wins: its code is saved, but selectCustomer
                        // is not called, because that row is already the selected one.
                        Customer customerForSpecificCode = ChatSocketManager.getAppDatabase().customerDao().findSelected();
                        if (customerForSpecificCode == null) {
                            Object found = null;
                            // With no selected customer, this scans all customers for the first
                            // whose is_default is exactly Boolean.TRUE. A null or false flag is
                            // skipped, and the first match ends the loop.
                            ArrayList<Customer> customers = ChatSocketManager.getAppDatabase().customerDao().getAll();
                            Iterator<Customer> it = customers.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    if (Intrinsics.areEqual(((Customer) next).is_default(), Boolean.TRUE)) {
                                        found = next;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            Customer defaultCustomer = (Customer) found;
                            if (defaultCustomer != null) {
                                String unique_code = defaultCustomer.getUnique_code();
                                if (unique_code != null) {
                                    if (unique_code.length() != 0) {
                                        isEmpty = false;
                                    }
                                }
                                // A default customer with a null or empty code is ignored: nothing
                                // is saved and no other customer is tried.
                                if (!isEmpty) {
                                    boolean isDebug = AppFlags.isDebug;
                                    AppUtils.saveCustomerCode(unique_code);
                                    AppApplication appApplication2 = AppApplication.instance;
                                    ChatSocketManager.getAppDatabase().customerDao().selectCustomer(unique_code);
                                }
                            } else {
                                // With no default found, the first customer is used. An empty list
                                // makes get(0) throw IndexOutOfBoundsException, which the catch
                                // below turns into a printed stack trace, with nothing saved.
                                String unique_code2 = customers.get(0).getUnique_code();
                                if (unique_code2 != null) {
                                    if (unique_code2.length() != 0) {
                                        isEmpty = false;
                                    }
                                }
                                if (!isEmpty) {
                                    boolean isDebug = AppFlags.isDebug;
                                    AppUtils.saveCustomerCode(unique_code2);
                                    AppApplication appApplication3 = AppApplication.instance;
                                    ChatSocketManager.getAppDatabase().customerDao().selectCustomer(unique_code2);
                                }
                            }
                        } else {
                            String unique_code3 = customerForSpecificCode.getUnique_code();
                            if (unique_code3 != null) {
                                if (unique_code3.length() != 0) {
                                    isEmpty = false;
                                }
                            }
                            if (!isEmpty) {
                                boolean isDebug = AppFlags.isDebug;
                                AppUtils.saveCustomerCode(unique_code3);
                            }
                        }
                    } else {
                        AppApplication appApplication4 = AppApplication.instance;
                        // A non-empty value is used as given: it is marked selected in the DAO
                        // first and then saved through AppUtils.
                        ChatSocketManager.getAppDatabase().customerDao().selectCustomer(value);
                        boolean isDebug = AppFlags.isDebug;
                        AppUtils.saveCustomerCode(value);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Runs before the try, so a null locale throws out of run() instead of being
                // logged.
                Intrinsics.checkNotNullParameter(value, "$locale");
                try {
                    AppApplication appApplication5 = AppApplication.instance;
                    // For a null or empty result, setLanguageCode is not called, so the stored
                    // language code stays as it was.
                    String languageCode = ChatSocketManager.getAppDatabase().languageDao().getLanguageCode(value);
                    boolean isEmpty = true;
                    if (languageCode != null) {
                        if (languageCode.length() != 0) {
                            isEmpty = false;
                        }
                    }
                    if (!isEmpty) {
                        boolean isDebug = AppFlags.isDebug;
                        AppUtils.setLanguageCode(languageCode);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    boolean isDebug = AppFlags.isDebug;
                    // Failures in this mode go to AppUtils.logException, while mode 0 uses
                    // printStackTrace.
                    AppUtils.logException(e);
                    return;
                }
        }
    }

    /**
     * mode picks the job (0 for the customer, anything else for the locale). value is the customer
     * code or the locale.
     */
    public ActivityResultHandler(String str, int i) {
        this.mode = i;
        this.value = str;
    }

    public final int mode;
    public final String value;
}
