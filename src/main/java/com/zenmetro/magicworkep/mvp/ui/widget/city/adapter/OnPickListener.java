package com.zenmetro.magicworkep.mvp.ui.widget.city.adapter;

import com.zenmetro.magicworkep.mvp.ui.widget.city.model.City;

/**
 * What the city picker hands back.
 */
public interface OnPickListener {
    /** A city was picked; position is its row among the rows shown. */
    void onPick(int position, City data);

    /** The user asked to locate again (the located city is missing); the app locates itself. */
    void onLocate();
}
