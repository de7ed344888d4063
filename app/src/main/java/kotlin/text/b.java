/*
 * Gathers static helpers that each throw at once and never return normally, so a call site can
 * raise a typed exception with a message built from a prefix and appended values. The exception
 * types are AssertionError, IOException, IllegalArgumentException, IllegalStateException,
 * IndexOutOfBoundsException, NoSuchElementException, UnsupportedOperationException,
 * RuntimeException and KotlinNothingValueException. Because the helpers are declared void, call
 * sites still put a return statement after them, and that statement never runs.
 */
package kotlin.text;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;

// Shared helpers that always throw.
public final class b {
    public static void n() {
        throw new AssertionError();
    }

    public static void q(Object detail) {
        throw new AssertionError(detail);
    }

    public static void D(String message) {
        // sneakyThrow lets the checked IOException escape a method with no throws clause, so
        // callers cannot see it in the signature.
        throw sneakyThrow(new IOException(message));
    }

    // Throws a checked exception without declaring it.
    private static final <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged. The
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }

    public static void z(Object value, String prefix) {
        throw sneakyThrow(new IOException(prefix + value));
    }

    public static void u() {
        throw new IllegalArgumentException();
    }

    public static void t(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    public static void v(Object value) {
        // v and e call toString on the value, so a null value raises NullPointerException instead.
        throw new IllegalArgumentException(value.toString());
    }

    public static void x(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The int is appended as a char. With prefix "n=", value 5 and ch being the code of '.', the
     * message is "n=5.".
     */
    public static void c(int ch, String prefix, Object value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append((char) ch);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void k(String prefix, Object first, Object second, Object third, int ch) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append((char) ch);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The long is appended as decimal digits: prefix "at ", number 12 and value " bytes" give "at
     * 12 bytes".
     */
    public static void i(String prefix, long number, Object value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void j(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void B(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void e(Object value) {
        throw new IllegalStateException(value.toString());
    }

    /**
     * A single quote is added after the value, so a prefix ending in an opening quote yields a
     * quoted value: "Unknown key '" with "x" gives "Unknown key 'x'".
     */
    public static void r(Object value, String prefix) {
        throw new IllegalStateException(prefix + value + '\'');
    }

    public static void l(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * o and b give the same message, the prefix followed by the decimal number; g and w do the
     * same for an Object.
     */
    public static void o(int number, String prefix) {
        throw new IllegalStateException(prefix + number);
    }

    public static void b(int number, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        throw new IllegalStateException(sb.toString());
    }

    public static void g(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void w(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * d and p append to the caller's own StringBuilder, so that builder is changed before the
     * throw: 7 appended to "Index: " gives "Index: 7".
     */
    public static void d(int index, StringBuilder sb) {
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void s(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * With prefix "range [", start 2, separator ", " and end 5, the message reads "range [2, 5).".
     */
    public static void f(Object separator, int start, int end, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(start);
        sb.append(separator);
        sb.append(end);
        sb.append(").");
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void p(int number, StringBuilder sb) {
        sb.append(number);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void a() {
        throw new KotlinNothingValueException();
    }

    public static void h(String message) {
        throw new NoSuchElementException(message);
    }

    public static void y() {
        throw new NoSuchElementException();
    }

    /**
     * m wraps any throwable, checked or not, as the cause of an unchecked RuntimeException.
     */
    public static void m(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void A(String message) {
        throw new IllegalStateException(message);
    }

    public static void C(String message) {
        throw new UnsupportedOperationException(message);
    }
}
