/*
 * Binds the contact support form layout to the view fields that RegistrationFormBinding declares,
 * without any data variables. The static table maps each view id to a slot index. The public
 * constructor has mapBindings fill a 45-slot array from the root view. The private constructor
 * casts those slots into the superclass fields, tags the root with the binding and invalidates it.
 * After that, the flag methods only track whether the first, empty bind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * Static binding for the contact support form; it has no variables, so onFieldChange() always returns false.
 */
public final class ContactSupportBindingSw600dp extends RegistrationFormBinding {

    /**
     * Ids take slots 1 to 44, and slot 0 is left for the root LinearLayout, which the private
     * constructor reads directly.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Read and written under synchronized(this) in executeBindings, hasPendingBindings and
     * invalidateAll, but set without the lock in the constructor.
     */
    public long mDirtyFlags;
    static {
        VIEW_IDS=new SparseIntArray();
        VIEW_IDS.put(R.id.scroll1,1);
        VIEW_IDS.put(R.id.linear1,2);
        VIEW_IDS.put(R.id.lvGeneral,3);
        VIEW_IDS.put(R.id.tvGeneral,4);
        VIEW_IDS.put(R.id.lvGMail,5);
        VIEW_IDS.put(R.id.relativeGEmail,6);
        VIEW_IDS.put(R.id.tvEmail,7);
        VIEW_IDS.put(R.id.btnSendEmail,8);
        VIEW_IDS.put(R.id.lvPhone,9);
        VIEW_IDS.put(R.id.relativePhone,10);
        VIEW_IDS.put(R.id.tvPhone,11);
        VIEW_IDS.put(R.id.btnCall2,12);
        VIEW_IDS.put(R.id.lvOther,13);
        VIEW_IDS.put(R.id.linearOther,14);
        VIEW_IDS.put(R.id.tvOther2,15);
        VIEW_IDS.put(R.id.tvOtherDesc,16);
        VIEW_IDS.put(R.id.tvTech,17);
        VIEW_IDS.put(R.id.tvEmailTech,18);
        VIEW_IDS.put(R.id.btnSendEmailTech,19);
        VIEW_IDS.put(R.id.tvFeedback,20);
        VIEW_IDS.put(R.id.tvReportIssue,21);
        VIEW_IDS.put(R.id.btnReport,22);
        VIEW_IDS.put(R.id.scroll2,23);
        VIEW_IDS.put(R.id.linear2,24);
        VIEW_IDS.put(R.id.llEmailTechStatic,25);
        VIEW_IDS.put(R.id.tvEmailTechstatic,26);
        VIEW_IDS.put(R.id.tvTechEmailValue,27);
        VIEW_IDS.put(R.id.llName,28);
        VIEW_IDS.put(R.id.tvName2,29);
        VIEW_IDS.put(R.id.edName,30);
        VIEW_IDS.put(R.id.llEmail,31);
        VIEW_IDS.put(R.id.tvEmail2,32);
        VIEW_IDS.put(R.id.edEmail,33);
        VIEW_IDS.put(R.id.llPhoneNo,34);
        VIEW_IDS.put(R.id.tvPhoneNo,35);
        VIEW_IDS.put(R.id.edPhoneNo,36);
        VIEW_IDS.put(R.id.llTitle,37);
        VIEW_IDS.put(R.id.tvTitle2,38);
        VIEW_IDS.put(R.id.edTitle,39);
        VIEW_IDS.put(R.id.llDesc,40);
        VIEW_IDS.put(R.id.tvDesc,41);
        VIEW_IDS.put(R.id.edDesc,42);
        VIEW_IDS.put(R.id.btnCancel,43);
        VIEW_IDS.put(R.id.btnSend,44);
    }
    public ContactSupportBindingSw600dp(View pView) {
        // 45 must stay one more than the largest slot in VIEW_IDS, or reading pObjects[44] in the
        // private constructor would run past the array.
        this(pView, ViewDataBinding.mapBindings(pView,45,null,VIEW_IDS));
    }
    private ContactSupportBindingSw600dp(View pView, Object[] pObjects) {
        // Casts follow the superclass parameter order, not slot order: slot 12 comes first, then
        // 43, 22 and 44. A slot whose view type does not match its cast throws ClassCastException
        // here.
        super(null,pView,(TextView)pObjects[12],(CircularProgressButton)pObjects[43],(TextView)pObjects[22],(CircularProgressButton)pObjects[44],(TextView)pObjects[8],(TextView)pObjects[19],(EditText)pObjects[42],(EditText)pObjects[33],(EditText)pObjects[30],(EditText)pObjects[36],(EditText)pObjects[39],(LinearLayout)pObjects[5],(LinearLayout)pObjects[3],(LinearLayout)pObjects[13],(LinearLayout)pObjects[9],(ScrollView)pObjects[1],(ScrollView)pObjects[23],(TextView)pObjects[41],(TextView)pObjects[7],(TextView)pObjects[32],(TextView)pObjects[18],(TextView)pObjects[26],(TextView)pObjects[20],(TextView)pObjects[4],(TextView)pObjects[29],(TextView)pObjects[15],(TextView)pObjects[16],(TextView)pObjects[11],(TextView)pObjects[35],(TextView)pObjects[17],(TextView)pObjects[27],(TextView)pObjects[38]);
        // All bits set until invalidateAll() lowers it to 1.
        this.mDirtyFlags=-1L;
        ((LinearLayout)pObjects[0]).setTag((Object)null);
        // Storing the binding under this tag lets the data binding library find it again from the
        // root view.
        pView.setTag(R.id.dataBinding, this);
        // Called last, so the rebind is requested only after every field and tag is in place.
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int pId, int pFlags, Object pObject) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            this.mDirtyFlags=0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags!=0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; hasPendingBindings() is true only until the first executeBindings() clears it.
            this.mDirtyFlags=1L;
        }
        // Schedules a pass that runs executeBindings and clears the bit set above.
        super.requestRebind();
    }
}
