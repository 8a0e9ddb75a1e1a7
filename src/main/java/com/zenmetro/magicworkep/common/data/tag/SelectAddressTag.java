package com.zenmetro.magicworkep.common.data.tag;

import com.amap.api.services.core.PoiItem;

/**
 * 选择地址通知: the picked place, or null when the current location was kept.
 */
public class SelectAddressTag {
    private final PoiItem poiItem;

    public SelectAddressTag(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }
}
