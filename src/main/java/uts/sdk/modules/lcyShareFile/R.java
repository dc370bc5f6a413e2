package uts.sdk.modules.lcyShareFile;

public final class R {

    private R() {}
}
