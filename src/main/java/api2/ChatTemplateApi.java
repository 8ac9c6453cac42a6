/*
 * Declares two Retrofit POST endpoints for chat templates, one to list and one to save. Each call
 * sends the caller's customer code as the customer-code header and a request object as the body,
 * and returns an Observable of the response.
 */
package api2;

import com.d2d.mobile.model.template.ChatTemplateRequest;
import com.d2d.mobile.model.template.ChatTemplateResponse;
import com.d2d.mobile.model.template.SaveChatTemplateRequest;
import com.d2d.mobile.model.template.SaveChatTemplateResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChatTemplateApi {

    @POST("chat-templates/list")
    Observable<ChatTemplateResponse> listChatTemplates(@Header("customer-code") String customer_code, @Body ChatTemplateRequest request);

    @POST("chat-templates/store")
    Observable<SaveChatTemplateResponse> saveChatTemplate(@Header("customer-code") String customer_code, @Body SaveChatTemplateRequest requestBody);

}
