/*
 * Wraps one Kotlin function so it can be registered as a LiveData Observer, with an integer index
 * selecting which function type the target is cast to. onChanged passes each emitted value to the
 * target's invoke unchanged. getFunctionDelegate returns the target itself, and equals and
 * hashCode are both built on it, so two wrappers holding equal targets are equal whatever their
 * index. A new wrapper around the same function therefore matches an existing one. The switch
 * methods share one index-to-type table of 17 named cases plus default, so a new index must be
 * added to each of them.
 */
package app.norvofen;

import androidx.lifecycle.Observer;

import telralor.SearchResultCollector;
import app.db.query.ResultHandler;
import app.observers.ResourceObserver;
import app.prepareVideo.RateResponseHandler;
import app.ui.base.LambdaDispatcher;
import app.ui.base.ReviewQueryMapper;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/** Adapts a Kotlin function to a LiveData observer; the index selects the concrete function type. */
public final class ForwardingDelegate implements Observer, FunctionAdapter {

    /**
     * Stored under the general Function1 type. Every method casts it to the type its index names,
     * so a target of another type throws ClassCastException on first use rather than at
     * construction.
     */
    public final Function1 target;
    /**
     * Indices 0 to 16 have their own cases; any other value, negative included, falls into default
     * and is treated exactly like 16.
     */
    public final int index;

    public ForwardingDelegate(Function1 target, int index) {
        // No checks: index and target are taken as given, and the pair is only tested when a cast
        // runs.
        this.index = index;
        this.target = target;
    }

    /**
     * Runs once per value the observed source emits; the value is handed on unchanged, null
     * included, for the target to handle.
     */
    @Override
    public void onChanged(Object o) {
        // Index to cast type: 1 LambdaDispatcher, 8 ReviewQueryMapper, 9 SearchResultCollector, 12
        // ResultHandler, 14 plain Function1, 16 and default RateResponseHandler, and every other
        // case ResourceObserver. Each case passes the value straight through and discards what
        // invoke returns.
        switch (this.index) {
            case 0:
                ((ResourceObserver) target).invoke(o);
                return;
            case 1:
                ((LambdaDispatcher) target).invoke(o);
                return;
            case 2:
                ((ResourceObserver) target).invoke(o);
                return;
            case 3:
                ((ResourceObserver) target).invoke(o);
                return;
            case 4:
                ((ResourceObserver) target).invoke(o);
                return;
            case 5:
                ((ResourceObserver) target).invoke(o);
                return;
            case 6:
                ((ResourceObserver) target).invoke(o);
                return;
            case 7:
                ((ResourceObserver) target).invoke(o);
                return;
            case 8:
                ((ReviewQueryMapper) target).invoke(o);
                return;
            case 9:
                ((SearchResultCollector) target).invoke(o);
                return;
            case 10:
                ((ResourceObserver) target).invoke(o);
                return;
            case 11:
                ((ResourceObserver) target).invoke(o);
                return;
            case 12:
                ((ResultHandler) target).invoke(o);
                return;
            case 13:
                ((ResourceObserver) target).invoke(o);
                return;
            // Only this case casts to Function1, which target already is, so this cast cannot
            // fail.
            case 14:
                ((Function1) target).invoke(o);
                return;
            case 15:
                ((ResourceObserver) target).invoke(o);
                return;
            case 16:
                ((RateResponseHandler) target).invoke(o);
                return;
            default:
                ((RateResponseHandler) target).invoke(o);
                return;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Each case requires obj to be both an Observer and a FunctionAdapter, then compares the
        // cast target with obj's delegate using the target's own equals; obj's index is never
        // compared. Example: wrappers (f, 0) and (f, 3) are equal, while a plain Observer that is
        // not a FunctionAdapter is not.
        switch (this.index) {
            case 0:
                // Short-circuit: obj is cast to FunctionAdapter only after both instanceof tests
                // pass, and a null obj fails them and returns false.
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((LambdaDispatcher) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 2:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 3:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 4:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 5:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 6:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 7:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 8:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ReviewQueryMapper) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 9:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((SearchResultCollector) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 10:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 11:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 12:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResultHandler) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 13:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 14:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((Function1) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 15:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ResourceObserver) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 16:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((RateResponseHandler) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((RateResponseHandler) target).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public int hashCode() {
        // All branches agree: the hash is the target's own hash, reached through
        // getFunctionDelegate, so wrappers that equals treats as equal hash alike.
        switch (this.index) {
            case 0:
                // This goes through getFunctionDelegate, which casts, so a mismatched target also
                // throws from hashCode, for example while the wrapper is added to a hash-based
                // collection.
                return this.getFunctionDelegate().hashCode();
            case 1:
                return this.getFunctionDelegate().hashCode();
            case 2:
                return this.getFunctionDelegate().hashCode();
            case 3:
                return this.getFunctionDelegate().hashCode();
            case 4:
                return this.getFunctionDelegate().hashCode();
            case 5:
                return this.getFunctionDelegate().hashCode();
            case 6:
                return this.getFunctionDelegate().hashCode();
            case 7:
                return this.getFunctionDelegate().hashCode();
            case 8:
                return this.getFunctionDelegate().hashCode();
            case 9:
                return this.getFunctionDelegate().hashCode();
            case 10:
                return this.getFunctionDelegate().hashCode();
            case 11:
                return this.getFunctionDelegate().hashCode();
            case 12:
                return this.getFunctionDelegate().hashCode();
            case 13:
                return this.getFunctionDelegate().hashCode();
            case 14:
                return this.getFunctionDelegate().hashCode();
            case 15:
                return this.getFunctionDelegate().hashCode();
            case 16:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }

    @Override
    public Function<?> getFunctionDelegate() {
        // Every branch returns the same target instance; the branch only decides which type the
        // cast checks, so a mismatched target throws here as well.
        switch (this.index) {
            case 0:
                return (ResourceObserver) this.target;
            case 1:
                return (LambdaDispatcher) this.target;
            case 2:
                return (ResourceObserver) this.target;
            case 3:
                return (ResourceObserver) this.target;
            case 4:
                return (ResourceObserver) this.target;
            case 5:
                return (ResourceObserver) this.target;
            case 6:
                return (ResourceObserver) this.target;
            case 7:
                return (ResourceObserver) this.target;
            case 8:
                return (ReviewQueryMapper) this.target;
            case 9:
                return (SearchResultCollector) this.target;
            case 10:
                return (ResourceObserver) this.target;
            case 11:
                return (ResourceObserver) this.target;
            case 12:
                return (ResultHandler) this.target;
            case 13:
                return (ResourceObserver) this.target;
            case 14:
                return (Function1) this.target;
            case 15:
                return (ResourceObserver) this.target;
            case 16:
                return (RateResponseHandler) this.target;
            default:
                return (RateResponseHandler) this.target;
        }
    }
}
