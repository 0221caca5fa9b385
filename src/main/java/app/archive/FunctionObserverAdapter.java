/*
 * Wraps a Kotlin Function1 as a LiveData Observer and forwards each changed value to that
 * function. It also implements FunctionAdapter, and equals and hashCode are based on the wrapped
 * function, so two wrappers of one callback count as the same observer. The kind field is stored,
 * but every switch branch runs the same code.
 */
package app.archive;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 delegate;

    public FunctionObserverAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.delegate = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:

            case 1:

            case 2:

            case 3:

            default:
                return this.delegate;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                this.delegate.invoke(value);
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                // Equal to any Observer that also implements FunctionAdapter and has an equal delegate, so two
                // adapters around one callback match.
                return (other instanceof Observer) && (other instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                // Hashing the delegate alone keeps hashCode consistent with equals, which also
                // compares only delegates.
                return this.delegate.hashCode();
        }
    }
}
