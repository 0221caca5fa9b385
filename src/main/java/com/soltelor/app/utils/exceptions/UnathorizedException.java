/*
 * Final checked exception taking a message string only, with no constructor accepting a cause.
 */
package com.soltelor.app.utils.exceptions;

public final class UnathorizedException extends Exception{
    public UnathorizedException(String string){ super(string);    }
}
