/*
 * Final checked exception that stores only its message text; throwers must declare it.
 */
package com.soltelor.app.utils.exceptions;

public final class ServerException extends Exception{
    public ServerException(String string) { super(string); }
}
