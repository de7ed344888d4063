/*
 * Stateless static helpers that shorten repeated code. Most build strings with StringBuilder.
 * Several mix a hash as (hash + p1) * p2, letting int arithmetic wrap on overflow. A few make
 * fixed Compose calls on a composer, a draw context or a Measurable. Helpers that take a caller's
 * builder append to it, so its contents grow, and never clear it.
 */
package app.util;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

public abstract class ValueUtils {
    /**
     * Appends the text of Dp.g(dp) and then the suffix to the caller's builder, which keeps both.
     */
    public static void appendDp(float dp, java.lang.StringBuilder stringBuilder, java.lang.String str) {
        stringBuilder.append(Dp.g(dp));
        stringBuilder.append(str);
    }

    /**
     * Applies Updater.a with n and the Function2 to the first composer, then Updater.c with the
     * Function1 to the second, always in that order.
     */
    public static void setComposerValues(int n, androidx.compose.runtime.ComposerImpl composerImpl, kotlin.jvm.functions.Function2 kFunction2, androidx.compose.runtime.ComposerImpl composerImpl2, kotlin.jvm.functions.Function1 kFunction1) {
        androidx.compose.runtime.Updater.a(composerImpl, n, kFunction2);
        androidx.compose.runtime.Updater.c(composerImpl2, kFunction1);
    }

    public static void appendColor(long colorValue, java.lang.StringBuilder stringBuilder, java.lang.String str) {
        // Appends the text produced by Color.j for the packed color value, then the suffix.
        stringBuilder.append(Color.j(colorValue));
        stringBuilder.append(str);
    }

    public static void drawWithContext(androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1 canvasDrawScope$drawContext$1, long startingAngle) {
        // k() is called on the result of a() before b(startingAngle) runs on the context.
        canvasDrawScope$drawContext$1.a().k();
        canvasDrawScope$drawContext$1.b(startingAngle);
    }

    public static float scaleOffset(float value, float offset, float scale, float multiplier) {
        // For value 10, offset 2, scale 3 and multiplier 1 the result is (10 − 2) * 3 + 1 = 25.
        return (value - offset) * scale + multiplier;
    }

    public static int combineFloatHash(float x, int p1, int p2) {
        // Float.hashCode is the float's bit pattern as an int, so x = 0f, p1 = 5, p2 = 31 gives (0
        // + 5) * 31 = 155.
        return ((Float.hashCode(x) + p1) * p2);
    }

    public static int combineIntHash(int x, int p1, int p2) {
        // Integer.hashCode returns x itself, so x = 2, p1 = 1, p2 = 31 gives 93.
        return ((Integer.hashCode(x) + p1) * p2);
    }

    public static int combineStyleHash(int p1, int p2, androidx.compose.ui.text.TextStyle textStyle) {
        // Throws NullPointerException when textStyle is null.
        return ((textStyle.hashCode() + p1) * p2);
    }

    public static int combineBoolHash(int p1, int p2, boolean x) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so true, p1 = 0, p2 = 31 gives
        // 38161.
        return ((Boolean.hashCode(x) + p1) * p2);
    }

    public static int combineLongHash(int p1, long x, int p3) {
        // Long.hashCode folds the high and low 32 bits by XOR, so x = 1, p1 = 2, p3 = 31 gives 93.
        return ((Long.hashCode(x) + p1) * p3);
    }

    public static int measureAndAdd(androidx.compose.ui.layout.Measurable measurable, long constraints, java.util.ArrayList measurableList, int sizes, int sizesIncr) {
        // Adds the result of W(constraints) to the list as a side effect. The return value is just
        // sizes + sizesIncr and does not depend on the measurable.
        measurableList.add(measurable.W(constraints));
        return sizes + sizesIncr;
    }

    public static int combineListHash(java.util.List list, int elementSize, int recordSize) {
        // List.hashCode follows the element hashes, and an empty list hashes to 1, so an empty
        // list with 0 and 31 gives 31.
        return ((list.hashCode() + elementSize) * recordSize);
    }

    public static java.lang.Object failureResult(java.lang.Throwable cause) {
        // Wraps the throwable as a failed kotlin Result value.
        return kotlin.Result.constructor_impl((new kotlin.Result.Failure(cause)));
    }

    public static java.lang.Object getFromEnd(java.util.ArrayList arrayList, int index) {
        // Index 1 returns the last element; index 0 or any index above the size throws
        // IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - index);
    }

    public static java.lang.String joinIntPair(int start, int end, java.lang.String startStr, java.lang.String endStr) {
        // Start 1, end 5, "[" and ", " give "[1, 5".
        return (new java.lang.StringBuilder(startStr)).append(start).append(endStr).append(end).toString();
    }

    public static java.lang.String prefixInt(int value, java.lang.String base) {
        // The base text comes first, so "id=" and 7 give "id=7".
        return (new java.lang.StringBuilder(base)).append(value).toString();
    }

    public static java.lang.String joinIntWithStrings(int value, java.lang.String left, java.lang.String right) {
        // Puts value between the two strings: 3, "(" and ")" give "(3)".
        return (new java.lang.StringBuilder(left)).append(value).append(right).toString();
    }

    public static java.lang.String joinStringIntChar(java.lang.String str, int value, char ch) {
        return (new java.lang.StringBuilder(str)).append(value).append(ch).toString();
    }

    public static java.lang.String concatLong(java.lang.String str, long value) {
        return (new java.lang.StringBuilder(str)).append(value).toString();
    }

    public static java.lang.String concatStrings(java.lang.String a, java.lang.String b) {
        // Java string concatenation writes a null operand as "null" instead of throwing.
        return a + b;
    }

    public static java.lang.String joinThreeStrings(java.lang.String value, java.lang.String str, java.lang.String str2) {
        return (new java.lang.StringBuilder(value)).append(str).append(str2).toString();
    }

    public static java.lang.String appendFloatCharToString(java.lang.StringBuilder sb, float num, char ch) {
        // The caller's builder keeps the appended number and character, and the returned string
        // holds everything it contains, including earlier text.
        sb.append(num);
        sb.append(ch);
        return sb.toString();
    }

    public static java.lang.String appendIntCharToString(java.lang.StringBuilder sb, int num, char ch) {
        sb.append(num);
        sb.append(ch);
        return sb.toString();
    }

    public static java.lang.String appendTwoStrings(java.lang.StringBuilder sb, java.lang.String str, java.lang.String str2) {
        // Like the other append helpers, this mutates the given builder and returns its full
        // contents, not just the two new pieces.
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static java.lang.String appendThreeStrings(java.lang.StringBuilder sb, java.lang.String str, java.lang.String str2, java.lang.String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static java.lang.String appendBoolCharToString(java.lang.StringBuilder sb, boolean flag, char ch) {
        // A boolean is appended as the text "true" or "false".
        sb.append(flag);
        sb.append(ch);
        return sb.toString();
    }

    public static java.lang.String appendBoolStringToString(java.lang.StringBuilder sb, boolean flag, java.lang.String str) {
        sb.append(flag);
        sb.append(str);
        return sb.toString();
    }

    public static java.lang.StringBuilder buildIntPairStrings(int num, int count, java.lang.String str, java.lang.String str2, java.lang.String str3) {
        // Returns the builder rather than a string so the caller can keep appending: 1, 2, "a",
        // "b", "c" give "a1b2c" so far.
        return ((new java.lang.StringBuilder(str)).append(num).append(str2).append(count).append(str3));
    }

    public static java.lang.StringBuilder buildIntStrings(int num, java.lang.String str, java.lang.String str2) {
        // Same idea with one number: 4, "x", "y" start the builder as "x4y".
        return ((new java.lang.StringBuilder(str)).append(num).append(str2));
    }

    public static java.lang.StringBuilder buildStrings(java.lang.String str, java.lang.String str2, java.lang.String str3) {
        // Starts a new builder from the three strings in order and returns it for further appends.
        return ((new java.lang.StringBuilder(str)).append(str2).append(str3));
    }
}
