/*
 * Stand-in for the ERP framework's EpDivDept entity: the link of a department
 * to a division, table EP_DIV_DEPT.
 */
package com.ipt.epbett.entity;

import java.math.BigDecimal;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "EP_DIV_DEPT")
public class EpDivDept {

    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "DIV_ID")
    private String divId;
    @Column(name = "DEPT_ID")
    private String deptId;

    protected EpDivDept() {
    }

    public EpDivDept(BigDecimal recKey, String orgId, String divId, String deptId) {
        this.recKey = recKey;
        this.orgId = orgId;
        this.divId = divId;
        this.deptId = deptId;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }
}
