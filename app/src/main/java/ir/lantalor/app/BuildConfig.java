package ir.lantalor.app;

public final class BuildConfig {
}
