/*
 * Gson model for a languages response: an input_data list of InputDataItem and an error flag, with
 * value-based equals, hashCode and toString over both fields.
 */
package app.languages;

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetLanguagesResponse implements Serializable {

  @SerializedName("input_data")
  @JsonAdapter(AlwaysListTypeAdapterFactory.class)
  private List<InputDataItem> inputData;
  @SerializedName("error")
  private Boolean error;

  @Override
  public final String toString() {
    return "GetLanguagesResponse(inputData=" + inputData + ", error=" + error + ")";
  }

  /**
   * Returns a raw List, so callers get elements that are not type-checked and must cast them to
   * InputDataItem.
   */
  public final List getInputData() {
    return inputData;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GetLanguagesResponse)) return false;
    GetLanguagesResponse other = (GetLanguagesResponse) o;
    if (!Intrinsics.areEqual(inputData, other.inputData)) return false;
    if (!Intrinsics.areEqual(error, other.error)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    List<InputDataItem> it = inputData;
    // hash is 31 times the list's hash plus the flag's hash, with null counting as 0; for example,
    // both fields null give 0.
    int result = (it == null ? 0 : it.hashCode()) * 31;
    Boolean it2 = error;
    return result + (it2 != null ? it2.hashCode() : 0);
  }
}
