/*
 * Immutable Gson model of one language entry: ISO 639-2 code, default marker, locale code, name
 * and id, each a nullable String or Integer. equals compares all five fields with null-safe
 * equality, and hashCode folds them in the same order, so equal entries hash alike.
 */
package app.languages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class InputDataItem implements Serializable {

  @SerializedName("iso_639_2_code")
  private final String iso6392Code;
  /**
   * The JSON key default cannot be a Java identifier, so it maps to jsonMemberDefault. It is a
   * nullable Integer, not a boolean.
   */
  @SerializedName("default")
  private final Integer jsonMemberDefault;
  @SerializedName("locale_code")
  private final String localeCode;
  @SerializedName("name")
  private final String name;
  @SerializedName("id")
  private final Integer id;

  /**
   * Gson does not need this constructor: with no no-arg constructor it allocates the object
   * without calling one and sets the final fields by reflection, so fields missing from the JSON
   * stay null.
   */
  public InputDataItem(String iso6392Code, Integer jsonMemberDefault, String localeCode, String name, Integer id) {
    this.iso6392Code = iso6392Code;
    this.jsonMemberDefault = jsonMemberDefault;
    this.localeCode = localeCode;
    this.name = name;
    this.id = id;
  }

  public final Integer getId() {
    return id;
  }

  public final String getIso6392Code() {
    return iso6392Code;
  }

  public final Integer getJsonMemberDefault() {
    return jsonMemberDefault;
  }

  /** The language's code as the app stores and sends it (its locale code, e.g. "en"). */
  public final String getCode() {
    return getLocaleCode();
  }

  public final String getLocaleCode() {
    return localeCode;
  }

  public final String getName() {
    return name;
  }

  @Override
  public final String toString() {
    return "InputDataItem(iso6392Code=" + iso6392Code + ", jsonMemberDefault=" + jsonMemberDefault + ", localeCode=" + localeCode + ", name=" + name + ", id=" + id + ")";
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InputDataItem)) return false;
    InputDataItem other = (InputDataItem) o;
    if (!Intrinsics.areEqual(iso6392Code, other.iso6392Code)) return false;
    if (!Intrinsics.areEqual(jsonMemberDefault, other.jsonMemberDefault)) return false;
    if (!Intrinsics.areEqual(localeCode, other.localeCode)) return false;
    if (!Intrinsics.areEqual(name, other.name)) return false;
    if (!Intrinsics.areEqual(id, other.id)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    String it = iso6392Code;
    // Each step multiplies the running result by 31 before adding the next field's hash, with null
    // counting as 0; all five fields null give 0.
    int result = (it == null ? 0 : it.hashCode()) * 31;
    Integer it2 = jsonMemberDefault;
    result = (result + (it2 == null ? 0 : it2.hashCode())) * 31;
    String it3 = localeCode;
    result = (result + (it3 == null ? 0 : it3.hashCode())) * 31;
    String it4 = name;
    result = (result + (it4 == null ? 0 : it4.hashCode())) * 31;
    Integer it5 = id;
    return result + (it5 != null ? it5.hashCode() : 0);
  }
}
