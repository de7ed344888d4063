package ir.lantalor.store.api;

public final class R {
    private R() {}
}
