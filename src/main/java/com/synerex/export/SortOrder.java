/*
 * Two-valued sort direction, ascending or descending.
 */
package com.synerex.export;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
