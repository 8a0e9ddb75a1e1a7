package com.zenmetro.magicworkep.mvp.ui.widget.city.model;

/**
 * The city the device is in, shown first in the picker; an empty name means not located (yet).
 */
public class LocatedCity extends City {

    public LocatedCity(String name, String code) {
        super(name, "", "", code);
    }
}
