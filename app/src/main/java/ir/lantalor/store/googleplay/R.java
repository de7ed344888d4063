package ir.lantalor.store.googleplay;

public final class R {
    private R() {}
}
