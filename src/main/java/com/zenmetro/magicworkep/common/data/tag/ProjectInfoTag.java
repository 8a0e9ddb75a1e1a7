/*
 * An empty type with no fields, so an instance is recognised only by its class.
 */
package com.zenmetro.magicworkep.common.data.tag;

public class ProjectInfoTag {
}
