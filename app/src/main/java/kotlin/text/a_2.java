/*
 * Wraps two operations as one-argument functions. Field a picks the branch, and field b holds
 * either the receiver for kind 0 or a String prefix.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

// Kind 0 looks up a match group by index; otherwise combines the stored prefix with a line.
public final class a_2 implements Function1 {
    public final int a;
    public final Object b;

    public a_2(Object receiver, int kind) {
        this.a = kind;
        this.b = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        String concat;
        // Any kind other than 0 takes the prefix branch, so b must then be a String or the cast
        // fails.
        switch (this.a) {
            case 0:
                return ((_groups$1) this.b).e((Integer) argument);
            default:
                String prefix = (String) this.b;
                String line = (String) argument;
                // When StringsKt.x holds for the line, the longer of prefix and line is returned,
                // and the line wins ties. A 4-char prefix with a 2-char line gives the prefix.
                // Otherwise the result is prefix followed by line.
                if (StringsKt.x(line)) {
                    concat = prefix;
                    if (line.length() >= prefix.length()) {
                        concat = line;
                    }
                } else {
                    concat = prefix.concat(line);
                }
                return concat;
        }
    }
}
