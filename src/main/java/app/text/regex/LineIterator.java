/*
 * Splits a character sequence into lines lazily, treating \n, \r and \r\n as line breaks. hasNext
 * scans ahead from position to the next break, caches the line end and break length, and sets
 * matchState to ready. next consumes that cached line and resets matchState, so the following
 * hasNext scans again. When no break is left, separatorLength becomes -1 and the rest of the input
 * is the final line, after which hasNext reports done. So an input ending in a break yields a
 * trailing empty line, and an empty input yields one empty line.
 */
package app.text.regex;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator<String> {
   // 0 = next line not computed yet, 1 = next line ready, 2 = no more lines
   public int matchState;
   public int position;
   public int lineEnd;
   // Length of the line break after the current line, -1 once the input is exhausted
   public int separatorLength;
   public final CharSequence input;

   /**
    * Starts with separatorLength 0, not -1, so the first hasNext scans even an empty input.
    */
   public LineIterator(CharSequence input) {

      super();
      this.input= input;
   }

   @Override
   public boolean hasNext() {
      // Repeated hasNext calls reuse the cached state instead of scanning again.
      if(this.matchState!=0) {
         return this.matchState==1;
      }
      // -1 was stored when the previous line had no break after it, so that line was the last one.
      if(this.separatorLength<0) {
         this.matchState=2;
         return false;
      }else {
         int lineEnd=this.input.length();
         int separatorLengthTemp=-1;
         int iteratorIndex=this.position;
         while (iteratorIndex < this.input.length()) {
            char current = this.input.charAt(iteratorIndex);
            if (current != '\n' && current != '\r') {
               ++iteratorIndex;
               continue;
            }

            // For example, with "a\r\nb" the scan stops at index 1 with length 2, so the next line
            // starts at 3. A \r that is not followed by \n counts as a break of length 1.
            separatorLengthTemp = current == '\r' && iteratorIndex + 1 < this.input.length() && this.input.charAt(iteratorIndex + 1) == '\n' ? 2 : 1;
            lineEnd = iteratorIndex;
            break;
         }

         this.matchState = 1;
         this.separatorLength = separatorLengthTemp;
         this.lineEnd = lineEnd;
         return true;
      }
   }

   @Override
   public String next() {
      if (this.hasNext()) {
         this.matchState = 0;
         int end = this.lineEnd;
         int start = this.position;
         // For the last line separatorLength is -1, which leaves position one before the end. It
         // is never read again, because hasNext returns false before scanning.
         this.position = end + this.separatorLength;
         return this.input.subSequence(start, end).toString();
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }


}
