package com.zenmetro.magicworkep.mvp.ui.widget.datepicker.cons;

/**
 * What a tap on a day does. NONE: the calendar only shows. DURING: a range is picked; each tapped
 * day is reported and the range ends kept in DPCManager are highlighted.
 */
public enum DPMode {
    NONE, DURING
}
