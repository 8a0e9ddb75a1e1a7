package com.zenmetro.magicworkep.common.data.entity;

/**
 * One prompt of the home message list; no caller reads its fields.
 */
public class Prompt {
}
