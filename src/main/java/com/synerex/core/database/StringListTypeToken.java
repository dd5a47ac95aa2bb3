/*
 * Carries the ArrayList<String> type so Gson can rebuild a string list.
 */
package com.synerex.core.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
    StringListTypeToken() {}
}
