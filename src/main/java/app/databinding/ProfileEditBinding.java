/*
 * Binds the profile edit form to a validation view model. It reads the LoginData held in the view
 * model's validationLiveData and writes its email, names, phone, provider title, photo and birth
 * date into the form's views. Bit 0x1 marks a LiveData emission, 0x2 a new view model and 0x4 a
 * full rebind. executeBindings() treats all three alike and rewrites every bound view. The 31-slot
 * view array has bound slots 0 to 7 and ID-only slots 8 to 30, which the constructor hands to the
 * superclass in that constructor's parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.customui.FlexBoxRadioGroup;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.model.user_login.LoginData;
import com.google.android.flexbox.FlexboxLayout;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import app.databinding.adapters.ImageBindingAdapter;
import app.profile.ProfileValidationViewModel;

public final class ProfileEditBinding extends RegistrationFormBinding2 {

    //<editor-fold desc="Members">
    public static final SparseIntArray sViewIdMap;
    /**
     * All ones until invalidateAll() runs, so hasPendingBindings() reports pending work from construction.
     */
    public long mDirtyFlags = -1L;
    //</editor-fold>

    //<editor-fold desc="Initializers">
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.llTitle, 8);
        sViewIdMap.put(R.id.tvTitle1, 9);
        sViewIdMap.put(R.id.llFirstName, 10);
        sViewIdMap.put(R.id.tvFirstName, 11);
        sViewIdMap.put(R.id.llLastName, 12);
        sViewIdMap.put(R.id.tvLastName, 13);
        sViewIdMap.put(R.id.llEmail, 14);
        sViewIdMap.put(R.id.tvEmail, 15);
        sViewIdMap.put(R.id.llPhoneNo, 16);
        sViewIdMap.put(R.id.tvPhoneNo, 17);
        sViewIdMap.put(R.id.llGender, 18);
        sViewIdMap.put(R.id.tvGender, 19);
        sViewIdMap.put(R.id.txtGender, 20);
        sViewIdMap.put(R.id.radioGender, 21);
        sViewIdMap.put(R.id.btnMale, 22);
        sViewIdMap.put(R.id.btnFemale, 23);
        sViewIdMap.put(R.id.btnOther, 24);
        sViewIdMap.put(R.id.llBirthdate, 25);
        sViewIdMap.put(R.id.tvBirthdate, 26);
        sViewIdMap.put(R.id.llSpeciality, 27);
        sViewIdMap.put(R.id.tvSpeciality, 28);
        sViewIdMap.put(R.id.linearSpeciality, 29);
        sViewIdMap.put(R.id.btnSave, 30);
    }

    public ProfileEditBinding(View root) {
        // There are no included layouts, so null stands in place of the includes table.
        this(root, mapBindings(root, 31, null, sViewIdMap));
    }

    private ProfileEditBinding(View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 23 goes first
        // and slot 20 last, cast as a RadioButton.
        super(null, root, (RadioButton) bindings[23], (RadioButton) bindings[22],
                (RadioButton) bindings[24], (CircularProgressButton) bindings[30],
                (TextView) bindings[7], (EditText) bindings[5],
                (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[6],
                (EditText) bindings[2], (CircleImageView) bindings[1],
                (FlexboxLayout) bindings[29], (LinearLayout) bindings[25],
                (FlexBoxRadioGroup) bindings[21], (TextView) bindings[26],
                (TextView) bindings[15], (TextView) bindings[11],
                (TextView) bindings[19], (TextView) bindings[13],
                (TextView) bindings[17], (TextView) bindings[28],
                (TextView) bindings[9], (RadioButton) bindings[20]);
        // Tags are cleared only on slots 1 to 7, the views written by executeBindings(), and on
        // the root at slot 0.
        titleText.setTag(null);
        emailInput.setTag(null);
        firstNameInput.setTag(null);
        lastNameInput.setTag(null);
        ageInput.setTag(null);
        zipInput.setTag(null);
        avatarImage.setTag(null);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings() to populate every field.
        invalidateAll();
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because every mask in executeBindings() is 7, which includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the loginData LiveData registered by updateLiveDataRegistration(0, ...) in executeBindings().
                return onChangeViewModelLoginData((MutableLiveData) object, fieldId);
        }
        // Any other slot reports no change.
        return false;
    }

    private boolean onChangeViewModelLoginData(MutableLiveData LiveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 then makes the next pass
        // refresh the whole form.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProfileValidationViewModel viewModel) {
        // Bit 0x2 makes the next pass re-read validationLiveData and dateFormat from the new model
        // and move the slot-0 observer.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so an emission during the pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLoginDataBirthDate = null;
        String viewModelLoginDataPhoto = null;
        String viewModelLoginDataEmailId = null;
        ProfileValidationViewModel viewModel = this.mViewModel;
        String viewModelLoginDataPhone1 = null;
        String viewModelCheckedGenderGetValue = null;
        String viewModelLoginDataFirstName = null;
        String viewModelLoginDataLastName = null;
        String viewModelLoginDataProviderTitle = null;

        // Mask 7 covers all three bits, so any change rebinds every field; there is no per-field
        // tracking.
        if ((dirtyFlags & 7L) != 0L) {
            MutableLiveData viewModelLoginData = null;
            if (viewModel != null) {
                // read viewModel.checkedGender
                viewModelCheckedGenderGetValue = viewModel.dateFormat;
                // read viewModel.loginData
                viewModelLoginData = viewModel.validationLiveData;
            }
            // Observing the current LiveData here is what turns its later emissions into
            // onFieldChange slot 0.
            updateLiveDataRegistration(0, viewModelLoginData);
            LoginData viewModelLoginDataGetValue = null;
            if (viewModelLoginData != null) {
                // read viewModel.loginData.getValue()
                viewModelLoginDataGetValue = (LoginData) viewModelLoginData.getValue();
            }

            // A null view model or a null LiveData value leaves every string null, so the text
            // setters below receive null.
            if (viewModelLoginDataGetValue != null) {
                // read viewModel.loginData.getValue().getEmail_id()
                viewModelLoginDataEmailId = viewModelLoginDataGetValue.getEmail_id();
                // read viewModel.loginData.getValue().getBirth_date()
                viewModelLoginDataBirthDate = viewModelLoginDataGetValue.getBirth_date();
                // read viewModel.loginData.getValue().getPhoto()
                viewModelLoginDataPhoto = viewModelLoginDataGetValue.getPhoto();
                // read viewModel.loginData.getValue().getFirst_name()
                viewModelLoginDataFirstName = viewModelLoginDataGetValue.getFirst_name();
                // read viewModel.loginData.getValue().getPhone1()
                viewModelLoginDataPhone1 = viewModelLoginDataGetValue.getPhone1();
                // read viewModel.loginData.getValue().getLast_name()
                viewModelLoginDataLastName = viewModelLoginDataGetValue.getLast_name();
                // read viewModel.loginData.getValue().getProvider_title()
                viewModelLoginDataProviderTitle = viewModelLoginDataGetValue.getProvider_title();
            }
        }

        // The same mask test is repeated so that reading the values stays separate from writing
        // the views.
        if ((dirtyFlags & 7L) != 0L) {
            // Passes the birth date and viewModel.dateFormat to setBirthdate, which writes into
            // titleText.
            BindingAdapters.setBirthdate(titleText, viewModelLoginDataBirthDate, viewModelCheckedGenderGetValue);

            // TextViewBindingAdapter.setText skips the write when the contents are unchanged,
            // which keeps the cursor in a field being edited.
            TextViewBindingAdapter.setText(emailInput, viewModelLoginDataEmailId);
            TextViewBindingAdapter.setText(firstNameInput, viewModelLoginDataFirstName);
            TextViewBindingAdapter.setText(lastNameInput, viewModelLoginDataLastName);
            // Phone1 goes to ageInput and the provider title goes to zipInput.
            TextViewBindingAdapter.setText(ageInput, viewModelLoginDataPhone1);
            TextViewBindingAdapter.setText(zipInput, viewModelLoginDataProviderTitle);

            ImageBindingAdapter.loadImage(avatarImage, viewModelLoginDataPhoto);
        }
    }
    //</editor-fold>
}
