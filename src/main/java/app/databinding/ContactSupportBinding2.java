package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.w_2;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * Static binding for the contact support form; it has no variables, so C() always returns false.
 */
public final class ContactSupportBinding2 extends RegistrationFormBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    static {
        // Slots 1 to 44 each hold one view; the casts in the private constructor depend on this
        // exact numbering, so reordering an entry breaks construction.
        VIEW_IDS=new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.scroll1,1);
        VIEW_IDS.put(R.ViewIds.linear1,2);
        VIEW_IDS.put(R.ViewIds.lvGeneral,3);
        VIEW_IDS.put(R.ViewIds.tvGeneral,4);
        VIEW_IDS.put(R.ViewIds.lvGMail,5);
        VIEW_IDS.put(R.ViewIds.relativeGEmail,6);
        VIEW_IDS.put(R.ViewIds.tvEmail,7);
        VIEW_IDS.put(R.ViewIds.btnSendEmail,8);
        VIEW_IDS.put(R.ViewIds.lvPhone,9);
        VIEW_IDS.put(R.ViewIds.relativePhone,10);
        VIEW_IDS.put(R.ViewIds.tvPhone,11);
        VIEW_IDS.put(R.ViewIds.btnCall2,12);
        VIEW_IDS.put(R.ViewIds.lvOther,13);
        VIEW_IDS.put(R.ViewIds.linearOther,14);
        VIEW_IDS.put(R.ViewIds.tvOther2,15);
        VIEW_IDS.put(R.ViewIds.tvOtherDesc,16);
        VIEW_IDS.put(R.ViewIds.tvTech,17);
        VIEW_IDS.put(R.ViewIds.tvEmailTech,18);
        VIEW_IDS.put(R.ViewIds.btnSendEmailTech,19);
        VIEW_IDS.put(R.ViewIds.tvFeedback,20);
        VIEW_IDS.put(R.ViewIds.tvReportIssue,21);
        VIEW_IDS.put(R.ViewIds.btnReport,22);
        VIEW_IDS.put(R.ViewIds.scroll2,23);
        VIEW_IDS.put(R.ViewIds.linear2,24);
        VIEW_IDS.put(R.ViewIds.llEmailTechStatic,25);
        VIEW_IDS.put(R.ViewIds.tvEmailTechstatic,26);
        VIEW_IDS.put(R.ViewIds.tvTechEmailValue,27);
        VIEW_IDS.put(R.ViewIds.llName,28);
        VIEW_IDS.put(R.ViewIds.tvName2,29);
        VIEW_IDS.put(R.ViewIds.edName,30);
        VIEW_IDS.put(R.ViewIds.llEmail,31);
        VIEW_IDS.put(R.ViewIds.tvEmail2,32);
        VIEW_IDS.put(R.ViewIds.edEmail,33);
        VIEW_IDS.put(R.ViewIds.llPhoneNo,34);
        VIEW_IDS.put(R.ViewIds.tvPhoneNo,35);
        VIEW_IDS.put(R.ViewIds.edPhoneNo,36);
        VIEW_IDS.put(R.ViewIds.llTitle,37);
        VIEW_IDS.put(R.ViewIds.tvTitle2,38);
        VIEW_IDS.put(R.ViewIds.edTitle,39);
        VIEW_IDS.put(R.ViewIds.llDesc,40);
        VIEW_IDS.put(R.ViewIds.tvDesc,41);
        VIEW_IDS.put(R.ViewIds.edDesc,42);
        VIEW_IDS.put(R.ViewIds.btnCancel,43);
        VIEW_IDS.put(R.ViewIds.btnSend,44);
    }
    public ContactSupportBinding2(View pView) {
        // 45 slots: root at 0 and mapped views at 1 to 44; it must stay one more than the highest
        // slot.
        this(pView, w_2.B(pView,45,null,VIEW_IDS));
    }
    private ContactSupportBinding2(View pView, Object[] pObjects) {
        // The order of arguments follows the superclass constructor's parameter list, not the slot
        // numbers; scroll, layout and text slots are cast to those exact widget types.
        super(null,pView,(TextView)pObjects[12],(CircularProgressButton)pObjects[43],(TextView)pObjects[22],(CircularProgressButton)pObjects[44],(TextView)pObjects[8],(TextView)pObjects[19],(EditText)pObjects[42],(EditText)pObjects[33],(EditText)pObjects[30],(EditText)pObjects[36],(EditText)pObjects[39],(LinearLayout)pObjects[5],(LinearLayout)pObjects[3],(LinearLayout)pObjects[13],(LinearLayout)pObjects[9],(ScrollView)pObjects[1],(ScrollView)pObjects[23],(TextView)pObjects[41],(TextView)pObjects[7],(TextView)pObjects[32],(TextView)pObjects[18],(TextView)pObjects[26],(TextView)pObjects[20],(TextView)pObjects[4],(TextView)pObjects[29],(TextView)pObjects[15],(TextView)pObjects[16],(TextView)pObjects[11],(TextView)pObjects[35],(TextView)pObjects[17],(TextView)pObjects[27],(TextView)pObjects[38]);
        // All bits set until w() lowers it to 1.
        this.mDirtyFlags=-1L;
        ((LinearLayout)pObjects[0]).setTag((Object)null);
        pView.setTag(R.ViewIds.dataBinding, this);
        // Requests a first pass; with no variables, that pass only clears the flag.
        w();
    }
    @Override
    public final boolean C(int pId, int pFlags, Object pObject) {
        return false;
    }
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags=0L;
        }
    }
    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags!=0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void w() {
        synchronized (this) {
            // 1 is the only bit used; s() is true only until the first f() clears it.
            this.mDirtyFlags=1L;
        }
        super.E();
    }
}
