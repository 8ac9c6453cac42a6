/*
 * Binds a list of chat template entries to rows that show each entry's title and a styled
 * description. onCreateViewHolder inflates the row and stores the parent's context in the shared
 * context field, which onBindViewHolder then requires for styling. So a row can only be bound
 * after some holder has been created. Each bound row keeps its entry as the root view's tag and
 * gets a click dispatcher built from this adapter and the row binding.
 */
package chattemplate;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chatbot4.ChatBotComponents;
import app.background.ClickDispatcher;
import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.AbstractLinearTwoTextBinding;
import app.logging.Logger2;

import androidx.compose.ui.unit.TextUnitKt;

import com.d2d.mobile.model.template.ChatTemplateResponse;
import com.mdstelehealth.provider.R;

import java.util.List;
import java.util.Objects;

import app.melvotra.OnItemSelectedListener;

import androidx.compose.ui.Modifier;
import e2.PackedColor;


public final class ChatTemplateAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to ChatTemplateResponse.InputData when bound; it may be
     * null.
     */
    public List items;
    /**
     * Only set in onCreateViewHolder, from the parent view group.
     */
    public Context context;
    public OnItemSelectedListener listener;


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView sees zero rows instead of a crash.
        return items == null || items.isEmpty() ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int position) {
        ChatTemplateViewHolder holder = (ChatTemplateViewHolder) viewHolder2;


        try {

            // A failed cast or an out-of-range position lands in the outer catch and is only
            // logged.
            ChatTemplateResponse.InputData item = (ChatTemplateResponse.InputData) items.get(position);

             View linearLayout = holder.binding.rootView;

            AbstractLinearTwoTextBinding binding = holder.binding;

            try {

                binding.secondText.setText(item.getTitle());
                // The tag lets click handling get back the entry behind the tapped row.
                linearLayout.setTag(item);
                linearLayout.setOnClickListener(new ClickDispatcher(this, 12, binding));

                boolean flagEnabled = AppFlags.enabled;

                Context context1 = this.context;
                // Throws if no holder has been created yet; the inner catch logs it and the
                // description stays unset.
                Objects.requireNonNull(context1);

                TextView txtMsg1 = binding.firstText;

                Modifier modifier = androidx.compose.foundation.layout.a_2.p(Modifier.Companion, ChatBotComponents.mediumPadding);

                String text = item.getDescription();
                // A null description clears the markdown text of that row.
                if (text == null) {
                    txtMsg1.setText("");
                    return;
                }
                // Packed 13 sp text size.
                long textSize = TextUnitKt.getSp(13);

                long textColor = PackedColor.d;
                Typeface font = Typeface.DEFAULT;

                // Draws the description into firstText with the padding modifier, color, size and
                // default typeface built above.
                AppUtils.setStyledText(context1, txtMsg1, text, modifier, textColor, textSize, font, 0, 1920);

            } catch (Exception e) {
                // Errors are logged and swallowed, so one bad entry leaves its row partly bound
                // but keeps the list running.
                Logger2.log("ChatTemplateListAdapter onBindViewHolder error! ", e, false);
            }

        } catch (Exception e) {
            Logger2.log("ChatTemplateListAdapter onBindViewHolder error! ", e, false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AbstractLinearTwoTextBinding binding = (AbstractLinearTwoTextBinding) Logger2.inflate(viewGroup, "parent", R.layout.chat_template_list_row, viewGroup, false,
                "inflate(\n            Lay…          false\n        )");
        // Saved here because onBindViewHolder reads it; each new holder overwrites it with the
        // same parent's context.
        context = viewGroup.getContext();

        return new ChatTemplateViewHolder(binding);

    }

}
