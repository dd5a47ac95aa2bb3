/*
 * Stores a string list as a Gson JSON array and reads it back as an ArrayList, so ["a","b"]
 * round-trips. Null maps to null both ways.
 */
package com.synerex.core.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class StringListConverter {

    public final String  fromStringList (List<String>   entity) {
        return   entity != null ? new Gson().toJson(entity) : null;
    }

    public final ArrayList<String>  toStringList (String   entity) {
        ArrayList<String>  list =  null;
        if(entity != null){
            java.lang.reflect.Type type = new StringListTypeToken().getType();
            list = new Gson().fromJson(entity,type);
        }
        return list;

    }
}
