package com.zenmetro.magicworkep.common.data.entity;

/**
 * Reply of the legal-person query; no caller reads its fields.
 */
public class LegalPersonInfo {
}
