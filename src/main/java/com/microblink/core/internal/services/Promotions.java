/*
 * Holds a promotion validation reply. Gson fills the serialized lists and the message from JSON,
 * while the transient fields (code, duration, fields, id, raw) are ignored by Gson and set
 * afterwards by fluent setters that each return this. Getters return the stored references as they
 * are, so any list absent from the JSON stays null.
 */
package com.microblink.core.internal.services;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A container for promotions, surveys, errors.
 */
@Keep
public final class Promotions {

  @SerializedName("errors") private List<PromotionException> errors;
  @SerializedName("qualified") private List<QualifyingPromotion> qualified;
  @SerializedName("survey_qualified") private List<SurveyResponse> surveys;
  @SerializedName("unqualified") private List<QualifyingPromotion> unqualified;
  @SerializedName("message") private String message;

  /**
   * transient keeps these out of Gson reading and writing; they only ever hold values set through
   * the setters.
   */
  transient private int code;
  transient private long duration;
  transient private Map<String, String> fields;
  transient private String id;
  transient private String raw;

  public int code() {
    return code;
  }

  public long duration() {
    return duration;
  }

  public List<PromotionException> errors() {
    return errors;
  }

  public Map<String, String> fields() {
    return fields;
  }

  public String id() {
    return id;
  }

  public String message() {
    return message;
  }

  public List<QualifyingPromotion> qualified() {
    return qualified;
  }

  public String raw() {
    return raw;
  }

  public List<SurveyResponse> surveys() {
    return surveys;
  }

  /**
   * raw is not included, so the full response body stays out of this text.
   */
  @Override public String toString() {
    return "Promotions{" +
        "message='" + message + '\'' +
        ", qualified=" + qualified +
        ", unqualified=" + unqualified +
        ", errors=" + errors +
        ", surveys=" + surveys +
        ", code=" + code +
        ", duration=" + duration +
        ", id='" + id + '\'' +
        ", fields=" + fields +
        '}';
  }

  public List<QualifyingPromotion> unqualified() {
    return unqualified;
  }

  /**
   * Each setter returns this for chaining, e.g. new Promotions().code(200).id(channel).
   */
  public Promotions code(int code) {
    this.code = code;
    return this;
  }

  public Promotions duration(long duration) {
    this.duration = duration;
    return this;
  }

  public Promotions fields(Map<String, String> fields) {
    this.fields = fields;
    return this;
  }

  public Promotions id(String id) {
    this.id = id;
    return this;
  }

  /**
   * message is both read from JSON and settable; setting it after decoding replaces the decoded
   * value.
   */
  public Promotions message(String message) {
    this.message = message;
    return this;
  }

  public Promotions raw(String raw) {
    this.raw = raw;
    return this;
  }
}
