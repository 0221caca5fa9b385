/*
 * Exposes the groups of one MatchResultImpl's matcher as a read-only collection. Its size counts
 * group 0, the whole match, plus every capturing group, so it is never below one and isEmpty can
 * return false unconditionally. getGroup builds a MatchGroup from the matcher's current start, end
 * and text for one index. Every lookup reads the matcher's current state.
 */
package app.text.regex;

import app.observers.ResourceObserver;
import app.util.range.IntSpan;
import binding.BindingAdapters;
import collections.BaseReadOnlyCollection;
import collections.CollectionUtils;
import java.util.Iterator;
import java.util.regex.Matcher;
import sequences.IndexRange;
import sequences.SequenceIterator;
import sequences.TransformSequence;

public final class MatchGroupCollection extends BaseReadOnlyCollection<MatchGroup> {
   public final MatchResultImpl result;

   public MatchGroupCollection(MatchResultImpl result) {
      this.result= result;
   }

   @Override
   public int getSize() {
      // For example, a pattern (a)(b)? has groupCount 2, which gives a size of 3.
      return this.result.matcher.groupCount()+1;
   }

    // Returns null for a group that took no part in the match.
    public final MatchGroup getGroup(int groupIndex) {
        Matcher matcher = this.result.matcher;
        // Matcher.start and end return -1 for a group that took no part, and they throw
        // IndexOutOfBoundsException for an index above groupCount.
        IntSpan range = BindingAdapters.rangeUntil(matcher.start(groupIndex), matcher.end(groupIndex));
        if (range.first < 0) {
            return null;
        }
        // This is read only after the range check, so every returned group has non-null text.
        String group = matcher.group(groupIndex);
        return new MatchGroup(group, range);
    }

   @Override
   public boolean contains(Object element) {
      // A null is passed on to the base contains, while any other non-MatchGroup is rejected
      // before the cast.
      if(element != null && !(element instanceof MatchGroup)) {
         return false;
      }
      return super.contains((MatchGroup)element);
   }

   @Override
   public boolean isEmpty() {
      return false;
   }

    // Iterates over the group indices 0..size()-1.
    @Override
    public Iterator iterator() {
        // New index, lookup and sequence objects are built on each call, so separate iterators
        // keep separate positions.
        IndexRange indices = CollectionUtils.toSequence(new IntSpan(0, size() - 1, 1));
        ResourceObserver groupLookup = new ResourceObserver(21, this);
        TransformSequence groups = new TransformSequence(indices, groupLookup, 1);
        return new SequenceIterator(groups);
    }
}
