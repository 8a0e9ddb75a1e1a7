/* Stand-in for SmartTable (not served): which parts of a table are drawn (all by default). */
package com.bin.david.form.core;

public class TableConfig {

    boolean showTableTitle = true;
    boolean showXSequence = true;
    boolean showYSequence = true;
    boolean showColumnTitle = true;

    /** The @SmartTable name above the grid. */
    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return this;
    }

    /** A row of column letters (A, B, ...) above the grid. */
    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return this;
    }

    /** A column of row numbers (1, 2, ...) left of the data rows. */
    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return this;
    }

    /** The row of @SmartColumn names. */
    public TableConfig setShowColumnTitle(boolean show) {
        showColumnTitle = show;
        return this;
    }
}
