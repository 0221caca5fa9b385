/*
 * Wraps several two-argument callbacks as Kotlin functions, with kind choosing the branch and data
 * holding what that branch needs. Kind 0 reacts to a result bundle by opening the pay sheet, and
 * kind 1 clears a user flag after an update. Kinds 2 and above find the next delimiter in a text
 * from a start index and return a pair of its index and length, or null when there is none.
 */
package app.memorize.signin;

import android.os.Bundle;

import com.soltelor.app.data.database.TelralorSaveModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class ResultHandler implements Function2 {
    public final int kind;
    public final Object data;

    public ResultHandler(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                SignUpGeneralCourses courses = (SignUpGeneralCourses) data;
                String unused = (String) first;
                Bundle bundle = (Bundle) second;
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A bundle without isSuccess counts as failure. The pay sheet opens only when
                // success is reported and a course is already selected; otherwise nothing happens.
                boolean isSuccess = bundle.getBoolean("isSuccess", false);
                if (isSuccess && courses.selectedCourse != null) {
                    courses.showPayBottomSheet();
                }
                return Unit.INSTANCE;
            case 1:
                HomeFragment homeFragment = (HomeFragment) data;
                // first must be a Boolean and second a TelralorSaveModel, or these casts fail.
                boolean isUpdate = ((Boolean) first).booleanValue();
                TelralorSaveModel gTelralor = (TelralorSaveModel) second;
                // The telralor argument is not read; only the update flag matters, and it clears the
                // changed-dalroto marker on the saved user.
                if (isUpdate) {
                    UserModel userModel = homeFragment.getHomeViewModel().getUserRepository().getUserModel();
                    if (userModel != null) {
                        userModel.setLastDalrotoChanged(false);
                        homeFragment.getHomeViewModel().updateUser(userModel);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Here data holds the delimiter characters, first is the text and second is the
                // start index, and the search is case-sensitive. For text "a,b", delimiters {','}
                // and start 0, it finds index 1 and returns (1, 1), since every delimiter is one
                // character long.
                char[] chArr = (char[]) data;
                CharSequence $this$DelimitedRangesSequence = (CharSequence) first;
                int fromIndex = (Integer) second;
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
                int indexOfAny$default = StringsKt.indexOfAny($this$DelimitedRangesSequence, chArr, fromIndex, false);
                if (indexOfAny$default < 0) {
                    return null;
                }
                return new Pair(indexOfAny$default, 1);
            default:
                // Here data is a list of delimiter strings. The result pairs the index of the
                // earliest match at or after startIndex with the length of the delimiter that
                // matched.
                List list = (List) data;
                CharSequence $this$DelimitedRangesSequence2 = (CharSequence) first;
                int startIndex = (Integer) second;
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence2, "$this$DelimitedRangesSequence");
                // An empty list skips the single-delimiter path and scans every position without
                // finding a match, so it returns null.
                int size = list.size();
                Pair result = null;
                Pair pair3;
                search: {
                    // With exactly one delimiter, a plain indexOf from startIndex does the search,
                    // so the two size checks below always pass.
                    if (size == 1) {
                        int listSize = list.size();
                        if (listSize == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (listSize != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) list.get(0);
                        int indexOf$default = StringsKt.indexOf($this$DelimitedRangesSequence2, delimiter, startIndex, false);
                        if (indexOf$default >= 0) {
                            pair3 = new Pair(indexOf$default, delimiter);
                        } else {
                            pair3 = null;
                        }
                    } else {
                        // A negative start is clamped to 0, and the scan runs up to and including
                        // the text's length. A start past the length gives an empty range and a
                        // null result.
                        kotlin.ranges.IntProgression indices = kotlin.ranges.IntProgression.Companion.fromClosedRange(startIndex = startIndex < 0 ? 0 : startIndex, $this$DelimitedRangesSequence2.length(), 1);
                        boolean isString = $this$DelimitedRangesSequence2 instanceof String;
                        int last = indices.getLast();
                        // Plain strings use regionMatches and other char sequences use the general
                        // regionMatchesImpl; apart from that, the two loops behave the same.
                        if (isString) {
                            if (startIndex <= last) {
                                while (true) {
                                    // At each position the delimiters are tried in list order, and
                                    // the first one that matches there wins even if a longer one
                                    // also matches. For "a--b" with ["-", "--"] from 0, index 1
                                    // matches "-" first, giving (1, 1).
                                    Iterator iterator = list.iterator();
                                    Object element;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            element = null;
                                            break;
                                        }
                                        element = iterator.next();
                                        candidate = (String) element;
                                    } while (!StringsKt.regionMatches(candidate, 0, (String) $this$DelimitedRangesSequence2, startIndex, candidate.length(), false));
                                    String match = (String) element;
                                    if (match != null) {
                                        pair3 = new Pair(startIndex, match);
                                        break search;
                                    }
                                    // Reaching the last position with no match ends the scan with
                                    // a null result.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex++;
                                }
                                pair3 = null;
                            } else {
                                pair3 = null;
                            }
                        } else if (startIndex <= last) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object element;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        element = null;
                                        break;
                                    }
                                    element = iterator.next();
                                    candidate = (String) element;
                                } while (!StringsKt.regionMatchesImpl(candidate, 0, $this$DelimitedRangesSequence2, startIndex, candidate.length(), false));
                                String match = (String) element;
                                if (match != null) {
                                    pair3 = new Pair(startIndex, match);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex++;
                            }
                            pair3 = null;
                        } else {
                            pair3 = null;
                        }
                    }
                }
                // The matched delimiter string is replaced by its length, so callers get (index,
                // length) rather than the delimiter itself.
                if (pair3 != null) {
                    Object index = pair3.getFirst();
                    Integer length = ((String) pair3.getSecond()).length();
                    result = new Pair(index, length);
                }
                return result;
        }
    }
}
