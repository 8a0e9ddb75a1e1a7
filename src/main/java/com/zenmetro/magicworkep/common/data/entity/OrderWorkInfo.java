/*
 * Carries one chosen work type's id, peopleNumber and dayWages as Strings, set only through its
 * two constructors.
 */
package com.zenmetro.magicworkep.common.data.entity;

import java.io.Serializable;

//订单发布中，选中的工种信息
public class OrderWorkInfo implements Serializable{
    /**
     * Fields are package-private with no getters, so only same-package code reads them;
     * Serializable lets the whole object go through Java serialization.
     */
    String id;
    String peopleNumber;
    String dayWages;

    public OrderWorkInfo(String id, String peopleNumber, String dayWages) {
        this.id = id;
        this.peopleNumber = peopleNumber;
        this.dayWages = dayWages;
    }

    // the salary range is accepted but not stored
    public OrderWorkInfo(String id, String peopleNumber, String dayWages, String minSalary, String maxSalary) {
        this.id = id;
        this.peopleNumber = peopleNumber;
        this.dayWages = dayWages;
    }
}
