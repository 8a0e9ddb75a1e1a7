package com.zenmetro.magicworkep.mvp.ui.widget.city.model;

import java.io.Serializable;

/**
 * A city the picker offers (also the shape of the area API's city list).
 */
public class City implements Serializable {
    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    /** Lower-case pinyin, used to sort and to search; may be empty. */
    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public String getCode() {
        return code;
    }
}
