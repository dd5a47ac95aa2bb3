/*
 * consume returns the held value on its first call and null on every later call, so a held null
 * cannot be told apart from an already consumed value.
 */
package com.synerex.reminders.utils;

public class SingleUseValue<T> {

    private boolean consumed;
    private final T value;

    public SingleUseValue(T value) {
        this.value = value;
    }

    public final T consume() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }
}
