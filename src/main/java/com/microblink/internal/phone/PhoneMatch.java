/*
 * Wraps one PhoneNumber as a match value; two matches are equal exactly when their numbers are
 * equal, both null included, and hashCode follows the same rule, so matches behave correctly as
 * hash keys.
 */
package com.microblink.internal.phone;

public class PhoneMatch {
  private PhoneNumber phoneNumber;

  public PhoneMatch(final PhoneNumber phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public PhoneNumber phoneNumber() {
    return phoneNumber;
  }

  @Override public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PhoneMatch that = (PhoneMatch) o;

    return phoneNumber != null ? phoneNumber.equals(that.phoneNumber) : that.phoneNumber == null;
  }

  @Override public int hashCode() {
    return phoneNumber != null ? phoneNumber.hashCode() : 0;
  }

  @Override public String toString() {
    return "PhoneMatch{number=" + phoneNumber + "}";
  }
}
