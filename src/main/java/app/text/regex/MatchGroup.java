/*
 * Immutable pair of matched text and the span it covered, compared by value. equals applies
 * Objects.equals to both fields. hashCode multiplies the value's hash by 31 and adds the range's
 * hash, so equal groups always hash equally.
 */
package app.text.regex;

import app.util.range.IntSpan;

import java.util.Objects;

public final class MatchGroup {
   public final String value;
   public final IntSpan range;

   public MatchGroup(String value, IntSpan range) {
      this.value=value;
      this.range=range;
   }


   @Override
   public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchGroup)) return false;
        MatchGroup group = (MatchGroup)other;
        if(!Objects.equals(this.value, group.value)) {
        return false;
        } else if(!Objects.equals(this.range, group.range)) {
        return false;
        } else {
        return true;
        }
   }

    @Override
    public int hashCode() {
        return (this.value.hashCode() * 31 + this.range.hashCode());
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
