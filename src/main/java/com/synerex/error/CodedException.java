/*
 * An exception that carries an ErrorInfo. Each constructor chains to the last one, which takes its
 * message from the ErrorInfo and keeps the cause.
 */
package com.synerex.error;

public class CodedException
        extends Exception {
    ErrorInfo info;

    public CodedException(int code, String message) {
        this(new ErrorInfo(code, message));
    }

    public CodedException(int code, String message, Exception error) {
        this(new ErrorInfo(code, message), error);
    }

    public CodedException(ErrorInfo info) {
        this(info, null);
    }

    /**
     * info must not be null, because its message is read before anything else.
     */
    public CodedException(ErrorInfo info, Exception error) {
        super(info.getMessage(), error);
        this.info = info;
    }

    public ErrorInfo getInfo() {
        return info;
    }
}
