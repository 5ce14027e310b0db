package com.microblink.recognizer;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int recognizer_app_version_code = 2131952064;

    public static final int recognizer_app_version_name = 2131952065;

    private string() {
    }
  }
}
