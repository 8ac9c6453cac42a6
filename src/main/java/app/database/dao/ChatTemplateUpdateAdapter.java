/*
 * A Room update adapter that rewrites every column of a stored chat template, finding the row by
 * id. UPDATE OR ABORT stops the statement on a constraint conflict.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.template.ChatTemplateResponse;

/** Updates a chat template row found by its id. */
public final class ChatTemplateUpdateAdapter extends EntityDeletionOrUpdateAdapter<ChatTemplateResponse.InputData> {

    public ChatTemplateUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `chat_template` SET `id` = ?,`language_id` = ?,`locale_code` = ?,`title` = ?,`description` = ?,`deleted_at` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatTemplateResponse.InputData item) {
        ChatTemplateBinder.bind(statement, item, 1);
        // The eighth placeholder is the WHERE id, bound after the seven SET values. SET id and
        // WHERE id therefore get the same value, and the key itself never changes.
        statement.bindLong(8, item.getId());
    }
}
