/*
 * Mutable phone number value holding a country code and a number string, set through chained
 * setters that return this. Equality and hashing cover both fields, so a number must not be
 * changed while it sits in a hash set or serves as a map key.
 */
package com.microblink.internal.phone;

public final class PhoneNumber {
  /**
   * The country code is 1 unless the setter is called.
   */
  private int countryCode = 1;
  private String number;

  public int countryCode() {
    return countryCode;
  }

  public String number() {
    return number;
  }

  public PhoneNumber countryCode(int countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  public PhoneNumber number(String number) {
    this.number = number;
    return this;
  }

  @Override public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    PhoneNumber that = (PhoneNumber) obj;
    if (countryCode != that.countryCode) return false;
    return number != null ? number.equals(that.number) : that.number == null;
  }

  @Override public int hashCode() {
    int result = countryCode;
    result = 31 * result + (number != null ? number.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "PhoneNumber{" + "countryCode=" + countryCode + ", number='" + number + '\'' + '}';
  }
}
