package com.zenmetro.magicworkep.common.data.entity;

/**
 * Element type of the RxCache user list; no caller reads its fields.
 */
public class User {
}
