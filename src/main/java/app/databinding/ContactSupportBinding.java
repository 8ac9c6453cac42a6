/*
 * Connects a contact-support layout's views to RegistrationFormBinding's fields without any bound
 * expressions. The constructor maps the root into 45 slots by id, casts them into the superclass
 * constructor, and tags the root with this binding. Change tracking is one dirtyFlags value:
 * invalidateAll sets it to 1, executeBindings clears it, and onFieldChange reports no change for
 * any input because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

public final class ContactSupportBinding extends RegistrationFormBinding {
  public static final SparseIntArray sViewsWithIds;
  
  static {
    // Slots 1 to 44 each receive one view id; slot 0 is the root layout, which is why mapBindings
    // is asked for 45 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll1, 1);
    sViewsWithIds.put(R.id.linear1, 2);
    sViewsWithIds.put(R.id.lvGeneral, 3);
    sViewsWithIds.put(R.id.tvGeneral, 4);
    sViewsWithIds.put(R.id.lvGMail, 5);
    sViewsWithIds.put(R.id.relativeGEmail, 6);
    sViewsWithIds.put(R.id.tvEmail, 7);
    sViewsWithIds.put(R.id.btnSendEmail, 8);
    sViewsWithIds.put(R.id.lvPhone, 9);
    sViewsWithIds.put(R.id.relativePhone, 10);
    sViewsWithIds.put(R.id.tvPhone, 11);
    sViewsWithIds.put(R.id.btnCall2, 12);
    sViewsWithIds.put(R.id.lvOther, 13);
    sViewsWithIds.put(R.id.linearOther, 14);
    sViewsWithIds.put(R.id.tvOther2, 15);
    sViewsWithIds.put(R.id.tvOtherDesc, 16);
    sViewsWithIds.put(R.id.tvTech, 17);
    sViewsWithIds.put(R.id.tvEmailTech, 18);
    sViewsWithIds.put(R.id.btnSendEmailTech, 19);
    sViewsWithIds.put(R.id.tvFeedback, 20);
    sViewsWithIds.put(R.id.tvReportIssue, 21);
    sViewsWithIds.put(R.id.btnReport, 22);
    sViewsWithIds.put(R.id.scroll2, 23);
    sViewsWithIds.put(R.id.linear2, 24);
    sViewsWithIds.put(R.id.llEmailTechStatic, 25);
    sViewsWithIds.put(R.id.tvEmailTechstatic, 26);
    sViewsWithIds.put(R.id.tvTechEmailValue, 27);
    sViewsWithIds.put(R.id.llName, 28);
    sViewsWithIds.put(R.id.tvName2, 29);
    sViewsWithIds.put(R.id.edName, 30);
    sViewsWithIds.put(R.id.llEmail, 31);
    sViewsWithIds.put(R.id.tvEmail2, 32);
    sViewsWithIds.put(R.id.edEmail, 33);
    sViewsWithIds.put(R.id.llPhoneNo, 34);
    sViewsWithIds.put(R.id.tvPhoneNo, 35);
    sViewsWithIds.put(R.id.edPhoneNo, 36);
    sViewsWithIds.put(R.id.llTitle, 37);
    sViewsWithIds.put(R.id.tvTitle2, 38);
    sViewsWithIds.put(R.id.edTitle, 39);
    sViewsWithIds.put(R.id.llDesc, 40);
    sViewsWithIds.put(R.id.tvDesc, 41);
    sViewsWithIds.put(R.id.edDesc, 42);
    sViewsWithIds.put(R.id.btnCancel, 43);
    sViewsWithIds.put(R.id.btnSend, 44);
  }
  
  
  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
   */
  public long dirtyFlags = -1;

  public ContactSupportBinding(View root) {
    // No include table is passed, so every slot holds either the root or a plain view found by id.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 45, null, sViewsWithIds));
  }

  private ContactSupportBinding(View root, Object[] bindings) {
    // Each cast must match the view type the layout places at that slot, or construction throws
    // ClassCastException. For example, slots 43 and 44 must hold CircularProgressButton views. The
    // argument order decides which superclass field receives each view.
    super(null, root, (TextView) bindings[12], (CircularProgressButton) bindings[43]
            , (TextView) bindings[22], (CircularProgressButton) bindings[44], (TextView) bindings[8], (TextView) bindings[19], (EditText) bindings[42], (EditText) bindings[33]
            , (EditText) bindings[30], (EditText) bindings[36], (EditText) bindings[39], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9], (ScrollView) bindings[1], (ScrollView) bindings[23], (TextView) bindings[41], (TextView) bindings[7], (TextView) bindings[32]
            , (TextView) bindings[18], (TextView) bindings[26], (TextView) bindings[20], (TextView) bindings[4], (TextView) bindings[29], (TextView) bindings[15], (TextView) bindings[16]
            , (TextView) bindings[11], (TextView) bindings[35], (TextView) bindings[17], (TextView) bindings[27], (TextView) bindings[38]);
    // views without a binding field are only type-checked
    LinearLayout linear1 = (LinearLayout) bindings[2];
    LinearLayout linear2 = (LinearLayout) bindings[24];
    LinearLayout linearOther = (LinearLayout) bindings[14];
    LinearLayout llDesc = (LinearLayout) bindings[40];
    LinearLayout llEmail = (LinearLayout) bindings[31];
    LinearLayout llEmailTechStatic = (LinearLayout) bindings[25];
    LinearLayout llName = (LinearLayout) bindings[28];
    LinearLayout llPhoneNo = (LinearLayout) bindings[34];
    LinearLayout llTitle = (LinearLayout) bindings[37];
    ConstraintLayout relativeGEmail = (ConstraintLayout) bindings[6];
    ConstraintLayout relativePhone = (ConstraintLayout) bindings[10];
    TextView tvReportIssue = (TextView) bindings[21];
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with R.id.dataBinding lets this binding be found again from its root view
    // before invalidateAll schedules the first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean hasPendingBindings() {
      // With no included bindings, only this binding's own flag counts. It reads true from
      // construction until the first executeBindings pass.
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // A single flag bit 1 is enough because nothing observable is bound; executeBindings() just clears it.
          dirtyFlags = 1;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Every change notification returns false, so no field change here ever schedules a
        // rebind.
        return false;
    }

  
  @Override
  public final void executeBindings() {
    // Clearing the flag under the lock is the whole pass, because there are no expressions to
    // apply.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
