/*
 * Converts between Date and epoch-millisecond Long values in both directions, passing null through
 * unchanged.
 */
package com.synerex.core.database;

import java.util.Date;

public final class DateConverter {

    public final Long toTimestamp(Date entity) {
        return  entity != null ? entity.getTime() : null;
    }

    public final Date fromTimestamp(Long entity) {
        return  entity == null ? null : new Date(entity);
    }

}
