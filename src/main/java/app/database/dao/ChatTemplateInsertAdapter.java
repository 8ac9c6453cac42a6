/*
 * A Room insertion adapter that writes chat templates with INSERT OR REPLACE, so a template whose
 * id is already stored overwrites that row.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.template.ChatTemplateResponse;

/** Inserts or replaces a chat template row; the bind order follows the column list. */
public final class ChatTemplateInsertAdapter extends EntityInsertionAdapter<ChatTemplateResponse.InputData> {

    public ChatTemplateInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `chat_template` (`id`,`language_id`,`locale_code`,`title`,`description`,`deleted_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatTemplateResponse.InputData item) {
        // Starting at index 1 lines the seven binds up with the seven placeholders, in
        // createQuery's column order.
        ChatTemplateBinder.bind(statement, item, 1);
    }
}
