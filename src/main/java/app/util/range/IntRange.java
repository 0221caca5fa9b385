/*
 * Closed range from first to last whose step is ignored by equality, hashing and the text form.
 * Every empty range, where first exceeds last, equals every other empty range and hashes to -1;
 * EMPTY is 1..0.
 */
package app.util.range;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // For example, 1..0 equals 5..2, and 1..4 with step 1 equals 1..4 with step 2.
            return isEmpty() ? ((IntRange) obj).isEmpty() : first == ((IntRange) obj).first && last == ((IntRange) obj).last;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (first * 31) + last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
