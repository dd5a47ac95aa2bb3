/*
 * A checked exception that carries only a message and no cause.
 */
package com.synerex.error;

public class MessageException
        extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
