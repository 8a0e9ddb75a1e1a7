package com.zenmetro.magicworkep.common.data.entity;

/**
 * Reply of the my-team query; no caller reads its fields.
 */
public class MyTeamWorkerList {
}
