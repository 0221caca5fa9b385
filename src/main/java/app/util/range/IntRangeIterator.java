/*
 * Yields first, first plus step, and so on, and stops after returning last, so last must be
 * reachable from first in whole steps. It starts empty when step is positive and first exceeds
 * last, or when step is zero or negative and first is below last.
 */
package app.util.range;

import java.util.NoSuchElementException;

import xg.s_2;

public final class IntRangeIterator extends s_2 {
    public final int last;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean nonEmpty = true;
        if (step <= 0 ? first < last : first > last) {
            nonEmpty = false;
        }
        this.hasNext = nonEmpty;
        this.next = !nonEmpty ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    /**
     * For first 1, last 3 and step 1, it returns 1, then 2, then 3, and clears hasNext on the 3.
     */
    @Override
    public int nextInt() {
        int value = this.next;
        if (value != this.last) {
            this.next = this.step + value;
        } else {
            // Reached when the iterator started empty, with next set to last, or after last was
            // already returned.
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return value;
    }
}
