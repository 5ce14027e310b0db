package unnamed;

/** Build-time switches (the release build: not the QA backend, no receipt-SDK debug mode). */
public final class BuildFlags {
    public static final boolean QA_BUILD = false;
    public static final boolean BLINK_RECEIPT_DEBUG = false;

    private BuildFlags() {}
}
