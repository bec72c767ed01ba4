/*
 * Stand-in for the ERP framework's EpDivision entity: a plain value holding
 * the division that the dialog is opened for.
 */
package com.ipt.epbett.entity;

import java.math.BigDecimal;

public class EpDivision {

    private BigDecimal recKey;
    private String orgId;
    private String divId;
    private String divName;

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDivId() {
        return divId;
    }

    public void setDivId(String divId) {
        this.divId = divId;
    }

    public void setDivName(String divName) {
        this.divName = divName;
    }
}
