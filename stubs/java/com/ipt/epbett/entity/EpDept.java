/*
 * Stand-in for the ERP framework's EpDept entity: a department, table EP_DEPT
 * (status flag 'A' = active).
 */
package com.ipt.epbett.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "EP_DEPT")
public class EpDept {

    @Id
    @Column(name = "DEPT_ID")
    private String deptId;
    @Column(name = "DEPT_NAME")
    private String deptName;
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }
}
