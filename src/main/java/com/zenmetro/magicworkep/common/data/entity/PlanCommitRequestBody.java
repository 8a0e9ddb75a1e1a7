/*
 * A serializable request body whose fields are public and written directly. soleId and jsessionid
 * are filled from SpUtils storage as each instance is built.
 */
package com.zenmetro.magicworkep.common.data.entity;

import com.zenmetro.magicworkep.common.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class PlanCommitRequestBody implements Serializable{

    public String chargeMobile;
    public String chargeName;
    public String days;
    public String description;
    public String fieldIds;
    public String id;
    public String projectTeamApplicationId;
    public String projectTeamFunds;
    public String tax;
    public String certFieldIds;
    public ArrayList<PlanProgressItem> projectTeamPaySchemeBeans;


    /**
     * Both values are read once, at construction, so later changes to the stored values do not
     * reach an existing body.
     */
    public String soleId = SpUtils.getInstance().getString("soleId");
    public String jsessionid = SpUtils.getInstance().getString("jsessionid");

}
