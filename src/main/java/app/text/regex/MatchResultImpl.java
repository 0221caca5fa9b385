/*
 * Wraps a Matcher that currently holds a match, together with its input, and steps through
 * successive matches. Each next call builds a fresh Matcher from the same pattern and input.
 * Because of that, earlier results keep their own start, end and groups.
 */
package app.text.regex;

import app.util.range.IntSpan;
import binding.BindingAdapters;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MatchResultImpl {
   public final Matcher matcher;
   public final CharSequence input;
   public final MatchGroupCollection groups;

   public MatchResultImpl(Matcher matcher, CharSequence input) {

      super();

      this.matcher= matcher;
      this.input= input;
      this.groups= new MatchGroupCollection(this);
   }

   public final IntSpan getRange() {
      return BindingAdapters.rangeUntil(this.matcher.start(), this.matcher.end());
   }

   // An empty match moves the search one character further.
   public final MatchResultImpl next() {
      // An empty match at 3 searches from 4, while a match over [2,5) searches from 5.
      int nextIndex = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
      // Matcher.find(int) throws IndexOutOfBoundsException past the input length, so an index
      // beyond the input ends the walk with null instead.
      if (nextIndex <= this.input.length()) {
         Pattern pattern = this.matcher.pattern();
         Matcher nextMatcher = pattern.matcher(this.input);
         if (!nextMatcher.find(nextIndex)) return null;
         return new MatchResultImpl(nextMatcher, this.input);
      }
      return null;
   }
}
