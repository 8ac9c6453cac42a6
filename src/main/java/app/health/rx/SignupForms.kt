package app.health.rx

import app.database.dao.ConsentStore
import app.verifyotp.VerifyOtpViewModel
import com.d2d.mobile.database.AppDatabase

/** The unsigned signup forms of a login are consent items, kept with the stored consents. */
fun AppDatabase.signupFormsDao(): ConsentStore = ConsentStore(this)
fun VerifyOtpViewModel.storeSignupForms(forms: List<*>) = storeConsents(forms)
