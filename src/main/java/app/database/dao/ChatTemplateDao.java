package app.database.dao;

import com.d2d.mobile.model.template.ChatTemplateResponse;

import java.util.ArrayList;

/** Room DAO of the chat templates (table chat_template); ChatTemplateDaoImpl implements it. */
public interface ChatTemplateDao {
    void deleteAll();

    ArrayList<ChatTemplateResponse.InputData> getAll();
}
