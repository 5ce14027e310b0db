/*
 * Closed set of two states, ResetPinUi and UserVerified, each a singleton reached through its
 * INSTANCE field. The private constructor keeps every subclass inside this class, so a branch on
 * the state with instanceof has exactly these two cases. equals accepts any object of the same
 * nested class, and hashCode returns a fixed constant.
 */
package com.teltelin.mypointsmobile.phoneverification.step2;

public abstract class OtpUiState {
  private OtpUiState() {
  }

  public static final class ResetPinUi extends OtpUiState {
    public static final ResetPinUi INSTANCE = new ResetPinUi();

    private ResetPinUi() {
      super();
    }

    @Override
    public String toString() {
      return "ResetPinUi";
    }

    @Override
    public int hashCode() {
      return 1652857518;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ResetPinUi)) {
        return false;
      }
      return true;
    }
  }

  public static final class UserVerified extends OtpUiState {
    public static final UserVerified INSTANCE = new UserVerified();

    private UserVerified() {
      super();
    }

    @Override
    public String toString() {
      return "UserVerified";
    }

    @Override
    public int hashCode() {
      return 1953585767;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UserVerified)) {
        return false;
      }
      return true;
    }
  }
}
