package com.zenmetro.magicworkep.common.data.entity;

/**
 * One entry of a server dictionary; pickers show its value.
 */
public class Dictionary {
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
