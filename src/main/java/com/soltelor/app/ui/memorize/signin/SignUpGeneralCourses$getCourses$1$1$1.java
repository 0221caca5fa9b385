package com.soltelor.app.ui.memorize.signin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference to SignUpGeneralCourses.getCourses that the server-error dialog runs as its
 * retry: it loads the course list again on the same screen.
 */
final class SignUpGeneralCourses$getCourses$1$1$1 extends FunctionReferenceImpl implements Function0 {

    SignUpGeneralCourses$getCourses$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((SignUpGeneralCourses) this.receiver).getCourses();
        return Unit.INSTANCE;
    }
}
