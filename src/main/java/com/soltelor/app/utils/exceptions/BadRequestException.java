/*
 * Final checked exception holding only a message, so callers must catch or declare it.
 */
package com.soltelor.app.utils.exceptions;

public final class BadRequestException extends Exception{
    public BadRequestException(String string) { super(string); }
}
