/*
 * Reports where the next delimiter begins in a CharSequence at or after a given position, and how
 * long it is. Kind 0 searches a char array, so any match has length 1. Every other kind searches a
 * List of String delimiters and turns the matched delimiter into its length before returning. A
 * null result means no delimiter remains from that position.
 */
package kotlin.text;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

// Finds the next delimiter at or after a start index and returns its index and length, or null.
public final class d implements Function2 {
    public final int a;
    public final Object b_2;

    /**
     * delimiters must be a char[] for kind 0 and a List of String for any other kind, because
     * invoke casts b_2 that way.
     */
    public d(Object delimiters, int kind) {
        this.a = kind;
        this.b_2 = delimiters;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object position) {
        switch (this.a) {
            case 0: {
                char[] delimiters = (char[]) this.b_2;
                CharSequence sequence = (CharSequence) receiver;
                int startIndex = (Integer) position;
                // A negative index from StringsKt__StringsKt.f is taken as no match.
                int index = StringsKt__StringsKt.f(sequence, delimiters, startIndex, false);
                if (index >= 0) {
                    return new Pair<>(index, 1);
                }
                return null;
            }
            default: {
                List delimiters = (List) this.b_2;
                CharSequence sequence = (CharSequence) receiver;
                int startIndex = (Integer) position;
                Collection collection = (Collection) delimiters;
                int size = collection.size();
                Pair result = null;
                Pair match;
                search: {
                    // A single delimiter is searched for directly. With several, each position is
                    // tried against every delimiter in list order, so the earliest position wins,
                    // and at one position the first listed match wins. Delimiters ["a", "ab"] in
                    // "xab" from 0 give index 1 and length 1. An empty list also takes the
                    // multi-delimiter path and finds nothing.
                    if (size == 1) {
                        Iterable iterable = (Iterable) collection;
                        Object element;
                        if (iterable instanceof List) {
                            List list = (List) iterable;
                            int listSize = list.size();
                            if (listSize == 0) {
                                // b.h and b.x throw, so the returns after them never run.
                                b.h("List is empty.");
                                return null;
                            }
                            if (listSize != 1) {
                                b.x("List has more than one element.");
                                return null;
                            }
                            element = list.get(0);
                        } else {
                            // Collections that are not Lists are read through an iterator, with
                            // the same empty and more-than-one checks.
                            Iterator iterator = iterable.iterator();
                            if (!iterator.hasNext()) {
                                b.h("Collection is empty.");
                                return null;
                            }
                            element = iterator.next();
                            if (iterator.hasNext()) {
                                b.x("Collection has more than one element.");
                                return null;
                            }
                        }
                        String delimiter = (String) element;
                        // A negative result from StringsKt.w means the delimiter was not found
                        // from startIndex on.
                        int index = StringsKt.w(sequence, delimiter, startIndex, false, 4);
                        if (index >= 0) {
                            match = new Pair<>(index, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range includes sequence.length(),
                        // so the last position tried is the end of the text, where only an empty
                        // delimiter matches a String.
                        IntProgression progression = new IntRange(startIndex < 0 ? 0 : startIndex, sequence.length());
                        // Plain Strings are compared with String.regionMatches. Other
                        // CharSequences go through StringsKt__StringsKt.g with the same offsets
                        // and length.
                        boolean isString = sequence instanceof String;
                        int step = progression.c;
                        int last = progression.b_2;
                        int index = progression.a;
                        if (isString) {
                            // A start past the end gives an empty range, so no match is reported
                            // and no delimiter is tested.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!delimiter.regionMatches(0, (String) sequence, index, delimiter.length()));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        match = new Pair<>(index, found);
                                        break search;
                                    }
                                    // Checking for last before stepping keeps index from moving
                                    // past the end of the range.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            // Same position-by-position scan as the String branch, using the
                            // comparison that works on any CharSequence.
                            while (true) {
                                Iterator iterator = ((Iterable) collection).iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!StringsKt__StringsKt.g(delimiter, 0, sequence, index, delimiter.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    match = new Pair<>(index, found);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched delimiter is replaced by its length, so ", " found at 4 becomes the
                // pair (4, 2).
                if (match != null) {
                    Object first = match.getFirst();
                    Integer length = ((String) match.getSecond()).length();
                    result = new Pair<>(first, length);
                }
                return result;
            }
        }
    }
}
