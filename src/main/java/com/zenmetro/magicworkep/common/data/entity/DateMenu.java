package com.zenmetro.magicworkep.common.data.entity;

/**
 * A month in the date pop-up: its label, its two-digit value and whether it is the chosen one.
 */
public class DateMenu {
    private final String name;
    private final String value;
    private boolean selected;

    public DateMenu(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
