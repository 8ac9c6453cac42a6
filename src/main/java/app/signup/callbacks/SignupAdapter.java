/*
 * Binds a list of consent items into switch rows. Each row shows a localized agree-to label
 * followed by the item's title: the label part is styled as plain gray text and the title part is
 * a clickable span. Mandatory items also get a required marker. Both the switch and the text view
 * carry the consent item as their tag, and each bind sets a fresh check-change listener on the
 * switch.
 */
package app.signup.callbacks;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.databinding.SwitchRowBinding;
import app.logging.Logger2;
import app.otp.OtpLinkSpan;

import com.d2d.mobile.model.consent.ConsentItem;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SignupAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Positions from RecyclerView index straight into this list. It is read on every bind, so
     * changes show only after the adapter is notified.
     */
    public final ArrayList consentItems;

    public SignupAdapter(ProviderBaseActivity providerBaseActivity, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(providerBaseActivity, "context");
        Intrinsics.checkNotNullParameter(arrayList, "consentItems");
        this.context = providerBaseActivity;
        this.consentItems = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast means only holders made by this adapter's onCreateViewHolder may be bound here.
        ConsentViewHolder holder = (ConsentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SwitchRowBinding switchRowBinding = holder.consentRowDesignBinding;
        boolean enabled = AppFlags.enabled;
        // The title view shows the same agree-to label that also starts the consent line below.
        switchRowBinding.titleText.setText(AppUtils.getLabel(this.context, "agree_to"));
        ArrayList arrayList = this.consentItems;
        Object obj = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "consentItems[position]");
        ConsentItem consentItem = (ConsentItem) obj;
        TextView consentTextView = switchRowBinding.tvConsent;
        Intrinsics.checkNotNullExpressionValue(consentTextView, "holder.consentRowDesignBinding.tvConsent");
        final String s = AppUtils.getLabel(this.context, "agree_to");
        String title2 = consentItem.getTitle();
        try {
            SpannableStringBuilder spanableText = new SpannableStringBuilder();
            spanableText.append(s + " ");
            // The span covers the label plus the trailing space. With a 10-character label the
            // builder is 11 long, so the span runs from 0 to 11.
            spanableText.setSpan(new PlainLinkSpan(), spanableText.length() - (s.length() + 1), spanableText.length(), 0);
            spanableText.append(title2);
            OtpLinkSpan termsClickSpan = new OtpLinkSpan(1, this);
            int length = spanableText.length();
            Intrinsics.checkNotNull(title2);
            // Covers only the title just appended. With a 5-char title the total is 16, so the
            // span runs 11..16. A null title throws inside this try, and the catch shows the
            // label alone.
            spanableText.setSpan(termsClickSpan, length - title2.length(), spanableText.length(), 0);
            // Without the link movement method, the spans would be drawn but would not respond to
            // taps.
            consentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            consentTextView.setText(spanableText, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
            consentTextView.setText(s);
        }
        // ORs flag value 8 into the view's existing paint flags, leaving the flags already set in
        // place.
        consentTextView.setPaintFlags(consentTextView.getPaintFlags() | 8);
        // Only an explicit Boolean.TRUE counts as mandatory; a null or false value hides the
        // marker. The marker is the localized required label wrapped in parentheses.
        if (Intrinsics.areEqual(((ConsentItem) arrayList.get(i)).getMandatory(), Boolean.TRUE)) {
            boolean requiredEnabled = AppFlags.enabled;
            TextView textView = switchRowBinding.valueText;
            StringBuilder sb2 = new StringBuilder("(");
            sb2.append(AppUtils.getLabel(this.context, "required"));
            sb2.append(')');
            textView.setText(sb2.toString());
            switchRowBinding.valueText.setVisibility(View.VISIBLE);
        } else {
            // Hiding the marker explicitly matters because rows are recycled and could still show
            // it from an earlier mandatory item.
            switchRowBinding.valueText.setVisibility(View.GONE);
        }
        consentTextView.setTag(consentItem);
        switchRowBinding.switchView.setTag(arrayList.get(i));
        // Each bind installs a new listener, replacing the one left from the row's previous item.
        switchRowBinding.switchView.setOnCheckedChangeListener(new ConsentToggleListener());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Each new holder wraps a freshly inflated consent row. The cast assumes the inflate
        // helper returns a SwitchRowBinding for this layout.
        SwitchRowBinding inflate = (SwitchRowBinding) Logger2.inflateBinding(parent, "parent", R.layout.consent_row_design, parent, false,
                "inflate(\n               \u2026rent, false\n            )");
        return new ConsentViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // One row per consent item; an empty list shows no rows.
        return this.consentItems.size();
    }
}
