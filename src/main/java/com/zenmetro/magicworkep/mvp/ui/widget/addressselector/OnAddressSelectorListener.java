package com.zenmetro.magicworkep.mvp.ui.widget.addressselector;

/**
 * Implemented by the screen that opens AddressSelectorDialog.
 */
public interface OnAddressSelectorListener {
    /**
     * @param address "province-city-district", for example "广东省-深圳市-南山区"
     * @return true to accept it and close the selector, false to keep it open
     */
    boolean onAddressSelected(String address);
}
