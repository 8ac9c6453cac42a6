/*
 * Holds the shared binding of a chat template's seven columns, so the insert and update adapters
 * fill their statements in the same order.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.template.ChatTemplateResponse;

/** Binds the seven chat_template columns from the given index on; nulls are bound as NULL. */
final class ChatTemplateBinder {
    private ChatTemplateBinder() {
    }

    /**
     * first is the 1-based index of the id column. With first = 1 the columns fill indexes 1 to 7,
     * which leaves index 8 free for the update's WHERE id.
     */
    static void bind(SupportSQLiteStatement statement, ChatTemplateResponse.InputData item, int first) {
        statement.bindLong(first, item.getId());
        if (item.getLanguageId() == null) {
            statement.bindNull(first + 1);
        } else {
            statement.bindLong(first + 1, item.getLanguageId());
        }
        bindText(statement, first + 2, item.getLocaleCode());
        bindText(statement, first + 3, item.getTitle());
        bindText(statement, first + 4, item.getDescription());
        bindText(statement, first + 5, item.getDeletedAt());
        bindText(statement, first + 6, item.getUpdatedAt());
    }

    /**
     * Turns a null string into SQL NULL instead of passing it to bindString.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
