/*
 * Binds one ActivityItem to a chat list row showing names, photos, several optional labels and an
 * updated time. setChatMessage registers the item as observed field 0, stores it and sets bit 0x1.
 * A change notice from that item with id 0 sets the same bit through onChangeChatMessage, and
 * invalidateAll sets 0x2 instead. executeBindings takes and clears the flags under the lock, reads
 * every item field in one go, and then pushes text, images, reference times and visibility to the
 * row's views. Each optional label whose text is null or empty is hidden.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.ImageBindingAdapter;
import app.callbacks2.ActivityItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.customui.RelativeTimeTextView;
import com.mdstelehealth.provider.R;

import java.util.Date;

public final class ProfileItemBinding extends ChatItemBinding {

    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidate. Bits 0x4 to 0x800 appear only on the
     * local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public ProfileItemBinding(View pView) {
        // With no id table, all twelve slots come from the layout's binding tags, which the
        // private constructor then clears.
        this(pView, ViewDataBinding.mapBindings(pView,12,null,null));
    }
    private ProfileItemBinding(View pView, Object[] pObjects) {
        super(null,pView,(TextView)pObjects[11],(TextView)pObjects[10],(CircleImageView)pObjects[1],(CircleImageView)pObjects[6],(LinearLayout)pObjects[0],(TextView)pObjects[4],(RelativeTimeTextView)pObjects[5],(RelativeTimeTextView)pObjects[9],(TextView)pObjects[3],(TextView)pObjects[8],(TextView)pObjects[2],(TextView)pObjects[7]);
        this.mDirtyFlags=-1L;
        this.nameText.setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.avatarView.setTag((Object)null);
        this.thumbView.setTag((Object)null);
        this.container.setTag((Object)null);
        this.timeLabel.setTag((Object)null);
        this.createdText.setTag((Object)null);
        this.updatedText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        this.badgeText.setTag((Object)null);
        pView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int pId, int pFlags, Object pObject) {
        // Only local field 0, the item registered in setChatMessage, is handled. Any other id
        // returns false without touching the flags.
        return (boolean)(pId!=0?false:onChangeChatMessage((ActivityItem)pObject,pFlags));
    }
    /**
     * Only property id 0 marks the row dirty and returns true. Other property ids are ignored, so
     * the row is not rebound for them.
     */
    private boolean onChangeChatMessage(ActivityItem pChatMessage, int pFieldId) {
        boolean localFlag;
        localFlag=false;
        if (pFieldId==0) {
            synchronized (this) {
                mDirtyFlags |=0x1L;
            }
            localFlag=true;
        }
        return localFlag;
    }

    @Override
    public final void setChatMessage(ActivityItem pChatMessage) {
        // Registering before storing makes the binding observe the new item and drop any earlier
        // one, so later notices come from this item only.
        updateRegistration(0,pChatMessage);
        this.chatMessage=pChatMessage;
        synchronized (this) {
            this.mDirtyFlags |=0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long localLong2;
        boolean localEmpty;
        boolean localEmpty2;
        boolean localEmpty3;
        boolean localEmpty4;
        String localName;
        String localDetail;
        String localTime;
        String localMessage;
        String localFooter;
        String localAvatarUrl;
        String localBadge;
        Date localDate;
        String localStatus;
        String localThumbUrl;
        boolean localFlag1;
        boolean localFlag2;
        int localFlag3 = 0;
        int localFlag4 = 0;
        int localFlag5 = 0;
        int localFlag6 = 0;
        int localFlag7 = 0;
        // Stays 0 when there is no item or no updated date, so both time views then get a
        // reference time of 0.
        long localTime2=0L;
        localFooter = null;
        localBadge = null;
        localStatus = null;
        localThumbUrl = null;
        localMessage = null;
        localTime = null;
        localName=null;
        localDetail=null;
        localAvatarUrl=null;
        synchronized (this) {
            localLong2 = this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        // Values are read only when bit 0x1 or 0x2 is set. Example: after invalidateAll() the flags are 0x2,
        // so 0x2 & 0x3 is nonzero and the row binds.
        localEmpty2 = (localLong2 & 0x3L) != 0L;
        if (localEmpty2) {
            ActivityItem localChatMessage = this.chatMessage;
            if (localChatMessage != null) {
                localDetail = localChatMessage.complaint;
                localTime = localChatMessage.patientLabel;
                localMessage = localChatMessage.providerName;
                localFooter = localChatMessage.chatViewLabel;
                localName = localChatMessage.patientName;
                localAvatarUrl = localChatMessage.patientPhoto;
                localBadge = localChatMessage.takeOverLabel;
                localDate = localChatMessage.updatedDate;
                localStatus = localChatMessage.providerLabel;
                localThumbUrl = localChatMessage.providerPhoto;
            } else {
                // With no item, every string stays null and TextUtils.isEmpty is true for each, so
                // all five optional labels end up GONE.
                localDate=null;
            }
            localEmpty = TextUtils.isEmpty(localDetail);
            localEmpty3 = TextUtils.isEmpty(localTime);
            localEmpty4 = TextUtils.isEmpty(localFooter);
            localFlag1 = TextUtils.isEmpty(localBadge);
            localFlag2 = TextUtils.isEmpty(localStatus);
            // On the local copy only, each emptiness test records which branch it took, one bit of
            // a pair per label. For example, an empty complaint adds 0x8 and a non-empty one adds
            // 0x4.
            if (localEmpty2) {
                localLong2 |= localEmpty?0x8L:0x4L;
            }
            if ((localLong2 & 0x3L) != 0L) {
                localLong2 |= localEmpty3 ?0x20L : 0x10L;
            }
            if ((localLong2 & 0x3L) != 0L) {
                localLong2 |= localEmpty4 ?0x200L:0x100;
            }
            if ((localLong2 & 0x3L) != 0L) {
                localLong2 |=localFlag1 ?0x800L: 0x400L;
            }
            if ((localLong2 & 0x3L) != 0L) {
                localLong2 |= localFlag2 ?0x80L:0x40L;
            }
            if (localDate!=null) {
                localTime2=localDate.getTime();
            }
            // Empty texts are hidden (GONE = 8), others shown (VISIBLE = 0)
            localFlag3=localEmpty?8:0;
            localFlag4=localEmpty3?8:0;
            localFlag7 = localFlag1 ?8:0;
            localFlag5=localEmpty4?8:0;
            localFlag6=localFlag2 ?8:0;
        }
        // Bits 0x1 and 0x2 are not cleared above, so this repeats the localEmpty2 test. When it is
        // false, no view is touched.
        if ((localLong2&3L)!=0L) {
            CircleImageView localView=this.avatarView;
            // When no item is set, the image adapter is called with null URLs for both photos.
            ImageBindingAdapter.loadImage(localView,localAvatarUrl);
            ImageBindingAdapter.loadImage(this.thumbView,localThumbUrl);
            TextViewBindingAdapter.setText(this.nameText,localName);
            TextViewBindingAdapter.setText(this.messageText,localMessage);
            TextViewBindingAdapter.setText(this.timeLabel,localTime);
            this.timeLabel.setVisibility(localFlag4);
            // Both time views share the same updated-date reference.
            this.createdText.setReferenceTime(localTime2);
            this.updatedText.setReferenceTime(localTime2);
            TextViewBindingAdapter.setText(this.statusText,localStatus);
            this.statusText.setVisibility(localFlag6);
            TextViewBindingAdapter.setText(this.detailText,localDetail);
            this.detailText.setVisibility(localFlag3);
            TextViewBindingAdapter.setText(this.footerText,localFooter);
            this.footerText.setVisibility(localFlag5);
            TextViewBindingAdapter.setText(this.badgeText,localBadge);
            this.badgeText.setVisibility(localFlag7);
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
            // Unlike setChatMessage, which sets 0x1, this uses 0x2. executeBindings tests 0x3, so
            // either bit leads to a full bind.
            this.mDirtyFlags=2L;
        }
        super.requestRebind();
    }
}
