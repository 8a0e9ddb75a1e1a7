/*
 * An empty marker type that holds no data, so only its class identifies it.
 */
package com.zenmetro.magicworkep.common.data.tag;

public class MainTag {}
