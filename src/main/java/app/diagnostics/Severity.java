/*
 * Three diagnostic severity levels, whose entries are cached once in a static EnumEntries list
 * built from values().
 */
package app.diagnostics;

import common.EnumEntriesUtil;

import kotlin.enums.EnumEntries;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesUtil.entriesOf(values());
    }
}
