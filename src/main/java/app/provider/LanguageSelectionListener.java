/*
 * Handles taps on a language list shown in a bottom sheet for five screens that share this class.
 * classId picks the screen type the owner is cast to: 0 ProviderSettingsFragment, 1
 * LoginOtpActivity, 2 LoginActivity, 3 ProviderSignUpActivity, and any other value SignupActivity.
 * Each case reads the tapped InputDataItem from the owner's list, writes its name to
 * AppFlags.selectedLanguage, clears the owner's guard flag so later taps are ignored, dismisses
 * the dialog and starts loading labels. The activity cases also save the locale code as a
 * preference and apply it with AppUtils.applyLocaleSafely, while case 0 passes the id and locale
 * code to ProviderSettingsFragment.updateLanguage.
 */
package app.provider;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import app.common.AppFlags;
import app.common.AppUtils;
import app.languages.InputDataItem;
import app.logging.Logger2;
import app.recycler.RecyclerClickListener;

import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.d2d.mobile.screens.signup.ProviderSignUpActivity;
import com.d2d.mobile.screens.signup.SignupActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * A RecyclerClickListener whose behaviour is fixed by classId at construction; the owner and
 * dialog are also fixed then and are read on each click.
 */
public final class LanguageSelectionListener implements RecyclerClickListener {
    // Selects which screen owns this listener
    public final int classId;
    /**
     * Screen that holds the language list and the guard flag; its runtime class must match
     * classId, because each case casts it without an instanceof check.
     */
    public final Object owner;
    /**
     * Sheet that shows the list; the activity cases dismiss it as their last step, so an exception
     * in one of them leaves it open, while case 0 dismisses it before the loading view and
     * updateLanguage.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

    /**
     * Runs the case for classId; view is only null-checked and position indexes the owner's list,
     * where an out-of-range position makes get throw inside the try, so it is caught and logged.
     */
    @Override
    public void onItemClick(View view, int position) {
        Object localThis = this.owner;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.bottomSheetDialog;

        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // The guard is read outside the try, so a mismatched owner type throws
                // ClassCastException out of onItemClick instead of being logged; while the flag is
                // false, taps do nothing.
                if (((ProviderSettingsFragment) localThis).isLanguageSelecting) {
                    try {
                        ProviderSettingsFragment localThis1 = (ProviderSettingsFragment) localThis;
                        ArrayList languages = ((ProviderSettingsFragment) this.owner).languages;
                        String selectedLanguage = null;
                        if (languages != null) {
                            // Example: tapping the third row gives position 2 and reads
                            // languages.get(2); a null list or null item leaves the name null, and
                            // the check below throws NullPointerException into the catch before
                            // any state changes.
                            InputDataItem languageDO = (InputDataItem) languages.get(position);
                            if (languageDO != null) {
                                selectedLanguage = languageDO.getName();
                            }
                        }
                        Intrinsics.checkNotNull(selectedLanguage);
                        localThis1.selectedLanguage = selectedLanguage;
                        boolean isDebug = AppFlags.isDebug;
                        ArrayList languages2 = ((ProviderSettingsFragment) this.owner).languages;
                        String langName = null;
                        if (languages2 != null) {
                            InputDataItem langItem = (InputDataItem) languages2.get(position);
                            if (langItem != null) {
                                langName = langItem.getName();
                            }
                        }
                        Intrinsics.checkNotNull(langName);
                        // The item is read again here, so the global AppFlags.selectedLanguage
                        // gets the same name as the fragment's own selectedLanguage field.
                        AppFlags.selectedLanguage = langName;
                        // Unlike the activity cases, the sheet closes before the fragment shows
                        // its loading view and sends the update.
                        dialog.dismiss();
                        ((ProviderSettingsFragment) this.owner).getBinding().loadingView.setVisibility(View.VISIBLE);
                        ((ProviderSettingsFragment) this.owner).isLanguageSelecting = false;
                        ProviderSettingsFragment settingsFragment = (ProviderSettingsFragment) this.owner;
                        ArrayList langList = ((ProviderSettingsFragment) this.owner).languages;
                        Integer langId = null;
                        if (langList != null) {
                            InputDataItem langItem2 = (InputDataItem) langList.get(position);
                            if (langItem2 != null) {
                                // The results of getId and getLocaleCode reach updateLanguage
                                // without a null check, so either may arrive as null.
                                langId = langItem2.getId();
                            }
                        }
                        ArrayList langList3 = ((ProviderSettingsFragment) this.owner).languages;
                        String langCode = null;
                        if (langList3 != null) {
                            InputDataItem langItem2 = (InputDataItem) langList3.get(position);
                            if (langItem2 != null) {
                                langCode = langItem2.getLocaleCode();
                            }
                        }
                        // The locale is neither applied nor saved as a preference in this case;
                        // that is left to the fragment's updateLanguage.
                        ProviderSettingsFragment.updateLanguage(settingsFragment, langId, langCode);
                    } catch (Exception e) {
                        // Failures print the stack trace and go to AppUtils.logException; nothing
                        // set before the failure is rolled back.
                        e.printStackTrace();
                        boolean isDebug = AppFlags.isDebug;
                        AppUtils.logException(e);
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                // Guard for this screen; it is cleared below only after every null check has
                // passed, so a null name, locale code or layout direction leaves taps enabled and
                // the sheet open.
                if (((LoginOtpActivity) localThis).isEnabled) {
                    try {
                        boolean isDebug = AppFlags.isDebug;
                        String langName = ((InputDataItem) ((LoginOtpActivity) this.owner).domains.get(position)).getName();
                        Intrinsics.checkNotNull(langName);
                        AppFlags.selectedLanguage = langName;
                        // The locale code is stored in the activity's emailInput field, which the
                        // later loadAppLabels and applyLocaleSafely calls read, so this assignment
                        // has to come first.
                        String localeCode = ((InputDataItem) ((LoginOtpActivity) this.owner).domains.get(position)).getLocaleCode();
                        Intrinsics.checkNotNull(localeCode);
                        ((LoginOtpActivity) this.owner).emailInput = localeCode;
                        String prefLocaleCode = ((InputDataItem) ((LoginOtpActivity) this.owner).domains.get(position)).getLocaleCode();
                        Intrinsics.checkNotNull(prefLocaleCode);
                        // Persists the chosen locale code under "pref_language_updated" through
                        // Logger2.savePreference.
                        Logger2.savePreference("pref_language_updated", prefLocaleCode);
                        ((LoginOtpActivity) this.owner).showProgress(false);
                        Integer layoutDirection = null;
                        Resources resources = ((LoginOtpActivity) this.owner).getResources();
                        if (resources != null) {
                            Configuration configuration = resources.getConfiguration();
                            if (configuration != null) {
                                // Read before applyLocaleSafely runs, so savedLayoutDirection
                                // records the direction of the configuration in effect before the
                                // switch.
                                layoutDirection = configuration.getLayoutDirection();
                            }
                        }
                        // A null Resources or Configuration leaves layoutDirection null, and this
                        // check throws into the catch.
                        Intrinsics.checkNotNull(layoutDirection);
                        ((LoginOtpActivity) this.owner).savedLayoutDirection = layoutDirection;
                        ((LoginOtpActivity) this.owner).isEnabled = false;
                        ((LoginOtpActivity) this.owner).loadAppLabels(((LoginOtpActivity) this.owner).emailInput);
                        // Labels are requested for the new locale before it is applied to the
                        // activity, and the sheet closes last.
                        AppUtils.applyLocaleSafely((LoginOtpActivity) this.owner, ((LoginOtpActivity) this.owner).emailInput);
                        dialog.dismiss();
                    } catch (Exception e) {
                        ((LoginOtpActivity) localThis).hideLoader();
                        e.printStackTrace();
                        boolean isDebug = AppFlags.isDebug;
                        AppUtils.logException(e);
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                // The empty-list test sits outside the try, so an empty languageData makes the tap
                // a no-op instead of a caught exception.
                if (((LoginActivity) localThis).isActive && !((LoginActivity) localThis).languageData.isEmpty()) {
                    try {
                        ((LoginActivity) this.owner).languageChanged = true;
                        boolean isDebug = AppFlags.isDebug;
                        String langName = ((InputDataItem) ((LoginActivity) this.owner).languageData.get(position)).getName();
                        Intrinsics.checkNotNull(langName);
                        AppFlags.selectedLanguage = langName;
                        String localeCode = ((InputDataItem) ((LoginActivity) this.owner).languageData.get(position)).getLocaleCode();
                        Intrinsics.checkNotNull(localeCode);
                        ((LoginActivity) this.owner).emailOrPhone = localeCode;
                        String prefLocaleCode = ((InputDataItem) ((LoginActivity) this.owner).languageData.get(position)).getLocaleCode();
                        Intrinsics.checkNotNull(prefLocaleCode);
                        Logger2.savePreference("pref_language_updated", prefLocaleCode);
                        ((LoginActivity) this.owner).showLoader(false);
                        Integer layoutDirection = null;
                        Resources resources = ((LoginActivity) this.owner).getResources();
                        if (resources != null) {
                            Configuration configuration = resources.getConfiguration();
                            if (configuration != null) {
                                layoutDirection = configuration.getLayoutDirection();
                            }
                        }
                        Intrinsics.checkNotNull(layoutDirection);
                        ((LoginActivity) this.owner).statusCode = layoutDirection;
                        ((LoginActivity) this.owner).isActive = false;
                        ((LoginActivity) this.owner).fetchAppLabels(((LoginActivity) this.owner).emailOrPhone, "from_bottomsheet");
                        AppUtils.applyLocaleSafely((LoginActivity) this.owner, ((LoginActivity) this.owner).emailOrPhone);
                        dialog.dismiss();
                    } catch (Exception e) {
                        ((LoginActivity) localThis).hideLoader();
                        boolean isDebug = AppFlags.isDebug;
                        AppUtils.logException(e);
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                if (((ProviderSignUpActivity) localThis).isNewUser) {
                    // A null or empty selectedItems skips the tap without entering the try.
                    if (!(((ProviderSignUpActivity) this.owner).selectedItems == null || ((ProviderSignUpActivity) this.owner).selectedItems.isEmpty())) {
                        try {
                            ((ProviderSignUpActivity) this.owner).isSubmitting = true;
                            boolean isDebug = AppFlags.isDebug;
                            String langName = ((InputDataItem) ((ProviderSignUpActivity) this.owner).selectedItems.get(position)).getName();
                            Intrinsics.checkNotNull(langName);
                            AppFlags.selectedLanguage = langName;
                            String locale = ((InputDataItem) ((ProviderSignUpActivity) this.owner).selectedItems.get(position)).getLocaleCode();
                            Intrinsics.checkNotNull(locale);
                            String prefLocale = ((InputDataItem) ((ProviderSignUpActivity) this.owner).selectedItems.get(position)).getLocaleCode();
                            Intrinsics.checkNotNull(prefLocale);
                            Logger2.savePreference("pref_language_updated", prefLocale);
                            ((ProviderSignUpActivity) this.owner).isNewUser = false;
                            // loadAppLabels is a static method given the activity; the labels are
                            // requested before the locale is applied.
                            ProviderSignUpActivity.loadAppLabels((ProviderSignUpActivity) this.owner, locale);
                            AppUtils.applyLocaleSafely((ProviderSignUpActivity) this.owner, locale);
                            dialog.dismiss();
                        } catch (Exception e) {
                            ((ProviderSignUpActivity) localThis).hideLoader();
                            boolean isDebug = AppFlags.isDebug;
                            AppUtils.logException(e);
                        }
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                // Same flow as case 3, for SignupActivity, with isNewUser as the guard and
                // selectedItems as the list.
                if (((SignupActivity) localThis).isNewUser) {
                    if (!(((SignupActivity) this.owner).selectedItems == null || ((SignupActivity) this.owner).selectedItems.isEmpty())) {
                        try {
                            ((SignupActivity) this.owner).isSubmitting = true;
                            boolean isDebug = AppFlags.isDebug;
                            String langName = ((InputDataItem) ((SignupActivity) this.owner).selectedItems.get(position)).getName();
                            Intrinsics.checkNotNull(langName);
                            AppFlags.selectedLanguage = langName;
                            String locale = ((InputDataItem) ((SignupActivity) this.owner).selectedItems.get(position)).getLocaleCode();
                            Intrinsics.checkNotNull(locale);
                            // Only this case sets the language code from the locale code; the
                            // other cases store just the name and the preference.
                            AppUtils.setLanguageCode(locale);
                            String prefLocale = ((InputDataItem) ((SignupActivity) this.owner).selectedItems.get(position)).getLocaleCode();
                            Intrinsics.checkNotNull(prefLocale);
                            Logger2.savePreference("pref_language_updated", prefLocale);
                            ((SignupActivity) this.owner).isNewUser = false;
                            SignupActivity.loadAppLabels((SignupActivity) this.owner, locale);
                            AppUtils.applyLocaleSafely((SignupActivity) this.owner, locale);
                            dialog.dismiss();
                        } catch (Exception e) {
                            ((SignupActivity) localThis).hideLoader();
                            boolean isDebug = AppFlags.isDebug;
                            AppUtils.logException(e);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Long presses only log the position under the owner's screen name through Logger2.logDebug;
     * case 1 logs nothing.
     */
    @Override
    public void onItemLongClick(int position) {
        switch (this.classId) {
            case 0:
                Logger2.logDebug("ProviderSettingsFragment", "onItemLongClick: " + position);
                return;
            case 1:
                break;
            case 2:
                Logger2.logDebug("LoginActivity", "onItemLongClick: " + position);
                break;
            case 3:
                Logger2.logDebug("ProviderSignUpActivity", "onItemLongClick: " + position);
                return;
            default:
                Logger2.logDebug("SignupActivity", "onItemLongClick: " + position);
                return;
        }
    }

    /**
     * owner must be an instance of the screen class that classId selects; nothing checks this
     * here, and a mismatch surfaces as ClassCastException on the first item click.
     */
    public LanguageSelectionListener(Object owner, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.bottomSheetDialog = bottomSheetDialog;
    }
}
