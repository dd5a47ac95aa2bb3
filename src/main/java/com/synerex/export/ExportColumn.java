/*
 * Enumerates five column identifiers for exported reading data.
 */
package com.synerex.export;

public enum ExportColumn {
    DATE,
    SYS,
    DIA,
    PULSE,
    WEIGHT
}
