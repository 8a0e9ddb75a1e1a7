package com.zenmetro.magicworkep.common.data.entity;

/**
 * Reply of the user-company query; no caller reads its fields.
 */
public class UserCompanyInfo {
}
