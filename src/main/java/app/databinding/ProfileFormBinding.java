/*
 * Fills a profile form from a ProfileValidationViewModel. The view model's validationLiveData
 * supplies a LoginData whose email, birth date, photo, names, phone and provider title go into the
 * form's inputs, birth date text and circular profile image. The LiveData is observed in slot 0,
 * so each emission sets dirty bit 1; setViewModel sets bit 2 and invalidateAll bit 4.
 * executeBindings copies and clears the bits under a lock. Because every bit falls in mask 7, any
 * dirty bit rewrites all seven bound views together. The gender buttons, titles and save button
 * are only exposed as views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.adapters.BindingAdapters;
import app.databinding.adapters.ImageBindingAdapter;
import app.profile.ProfileValidationViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.customui.FlexBoxRadioGroup;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.model.user_login.LoginData;
import com.google.android.flexbox.FlexboxLayout;
import com.mdstelehealth.provider.R;

public final class ProfileFormBinding extends RegistrationFormBinding2 {

   public ProfileFormBinding(View view) {
      // 31 slots: slots 8 to 30 come from viewIdMap, slot 0 is the ScrollView root, and slots 1 to
      // 7 are the tag-found views that receive values.
      this(view, ViewDataBinding.mapBindings(view, 31, null, viewIdMap));
   }


   private  ProfileFormBinding(View view, Object[] objArr) {
      super((Object) null, view, (RadioButton) objArr[23], (RadioButton) objArr[22], (RadioButton) objArr[24], (CircularProgressButton) objArr[30], (TextView) objArr[7], (EditText) objArr[5], (EditText) objArr[3], (EditText) objArr[4], (EditText) objArr[6], (EditText) objArr[2], (CircleImageView) objArr[1], (FlexboxLayout) objArr[29], (LinearLayout) objArr[25], (FlexBoxRadioGroup) objArr[21], (TextView) objArr[26], (TextView) objArr[15], (TextView) objArr[11], (TextView) objArr[19], (TextView) objArr[13], (TextView) objArr[17], (TextView) objArr[28], (TextView) objArr[9], (RadioButton) objArr[20]);
      this.dirtyFlags = -1;
      // Clearing the tags of the seven bound views and the root drops the markers used to locate
      // them.
      this.birthDateText.setTag((Object) null);
      this.emailInput.setTag((Object) null);
      this.firstNameInput.setTag((Object) null);
      this.lastNameInput.setTag((Object) null);
      this.phoneInput.setTag((Object) null);
      this.providerTitleInput.setTag((Object) null);
      this.profileImage.setTag((Object) null);
      ((ScrollView) objArr[0]).setTag((Object) null);

      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }


   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0) {
            return true;
         } else {
            return false;
         }
      }
   }


   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4;
      }
      requestRebind();
   }


   @Override
   public boolean onFieldChange(int i, int i2, Object obj) {
      // Only slot 0 is observed; any other slot reports no change.
      switch (i) {
         case 0:
            return onChangeViewModelValidationLiveData((LiveData<LoginData>) obj, i2);
         default:
            return false;
      }
   }


   private boolean onChangeViewModelValidationLiveData(LiveData<LoginData> liveData, int i) {
      // Only a whole-object change (field id 0) of the LiveData sets bit 1.
      if (i == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1;
         }
         return true;
      }
      return false;
   }


   @Override
   public void setViewModel(ProfileValidationViewModel profileValidationViewModel) {
      this.mViewModel = profileValidationViewModel;
      synchronized (this) {
         this.dirtyFlags |= 2;
      }
      // Announces property id 30 before scheduling the rebind.
      notifyPropertyChanged(30);
      requestRebind();
   }


   @Override
   public void executeBindings() {
      long j;
      LoginData loginData;
      synchronized (this) {
         j = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      ProfileValidationViewModel profileValidationViewModel = this.mViewModel;
      String birthDate = null;
      String dateFormat = null;
      String emailId = null;
      String photo = null;
      String firstName = null;
      String phone = null;
      String lastName = null;
      String providerTitle = null;
      if ((j & 7) != 0) {
         LiveData<LoginData> liveData;
         // dateFormat is a plain field and is not observed. A change to it appears only on a pass
         // triggered by one of the three bits.
         if (profileValidationViewModel != null) {
            liveData = profileValidationViewModel.validationLiveData;
            dateFormat = profileValidationViewModel.dateFormat;
         } else {
            liveData = null;
         }
         // With a null view model the registration is cleared and every value below stays null.
         updateLiveDataRegistration(0, liveData);
         if (liveData != null) {
            loginData = (LoginData) liveData.getValue();
         } else {
            loginData = null;
         }
         // A null LoginData, such as before the first emission, leaves every field null, so all
         // seven views are bound with null values.
         if (loginData != null) {
            emailId = loginData.getEmail_id();
            birthDate = loginData.getBirth_date();
            photo = loginData.getPhoto();
            firstName = loginData.getFirst_name();
            phone = loginData.getPhone1();
            lastName = loginData.getLast_name();
            providerTitle = loginData.getProvider_title();
         }
      }
      // Example: validationLiveData emits, so j is 1. 1 & 7 is non-zero, so all seven views are
      // rewritten even when only one LoginData field differs.
      if ((j & 7) != 0) {
         // The birth date string and the view model's dateFormat are both handed to setBirthDate.
         BindingAdapters.setBirthDate(this.birthDateText, birthDate, dateFormat);
         TextViewBindingAdapter.setText(this.emailInput, emailId);
         TextViewBindingAdapter.setText(this.firstNameInput, firstName);
         TextViewBindingAdapter.setText(this.lastNameInput, lastName);
         TextViewBindingAdapter.setText(this.phoneInput, phone);
         TextViewBindingAdapter.setText(this.providerTitleInput, providerTitle);
         // photo goes to loadImage for the circular image, null included.
         ImageBindingAdapter.loadImage(this.profileImage, photo);
      }
   }


   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(R.id.llTitle, 8);
      viewIdMap.put(R.id.tvTitle1, 9);
      viewIdMap.put(R.id.llFirstName, 10);
      viewIdMap.put(R.id.tvFirstName, 11);
      viewIdMap.put(R.id.llLastName, 12);
      viewIdMap.put(R.id.tvLastName, 13);
      viewIdMap.put(R.id.llEmail, 14);
      viewIdMap.put(R.id.tvEmail, 15);
      viewIdMap.put(R.id.llPhoneNo, 16);
      viewIdMap.put(R.id.tvPhoneNo, 17);
      viewIdMap.put(R.id.llGender, 18);
      viewIdMap.put(R.id.tvGender, 19);
      viewIdMap.put(R.id.txtGender, 20);
      viewIdMap.put(R.id.radioGender, 21);
      viewIdMap.put(R.id.btnMale, 22);
      viewIdMap.put(R.id.btnFemale, 23);
      viewIdMap.put(R.id.btnOther, 24);
      viewIdMap.put(R.id.llBirthdate, 25);
      viewIdMap.put(R.id.tvBirthdate, 26);
      viewIdMap.put(R.id.llSpeciality, 27);
      viewIdMap.put(R.id.tvSpeciality, 28);
      viewIdMap.put(R.id.linearSpeciality, 29);
      viewIdMap.put(R.id.btnSave, 30);
   }

}
