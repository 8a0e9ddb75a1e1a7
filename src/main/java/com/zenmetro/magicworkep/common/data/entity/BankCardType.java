package com.zenmetro.magicworkep.common.data.entity;

/**
 * An issuing bank offered when adding a card.
 */
public class BankCardType {
    private String id;
    private String name;
    private String pic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
