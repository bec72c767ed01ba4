/*
 * Stand-in for the ERP framework's EpbWebServiceConsumer: instead of calling the AP
 * web service, it does that service's work on the stand-in database (EpbEntityCenter).
 * redirect() only records the address; nothing connects to it.
 */
package com.ipt.epbwsc;

import com.bririren.ap.ReturnValueManager;
import com.ipt.epbett.EpbEntityCenter;
import com.ipt.epbett.entity.EpDivDept;

import java.math.BigDecimal;
import java.util.List;

import jakarta.persistence.EntityManager;

public class EpbWebServiceConsumer {

    private static String wsdl;

    public static void redirect(String url) {
        wsdl = url;
    }

    public ReturnValueManager consumeInsertDivDept(String charset, String siteNum, String orgId, String userId, String divId, String deptId) {
        EntityManager em = EpbEntityCenter.createEntityManager();
        try {
            em.getTransaction().begin();
            if (findDivDept(em, orgId, divId, deptId) != null) {
                return answer("ERR", "Department " + deptId + " is already linked to division " + divId);
            }
            BigDecimal maxRecKey = (BigDecimal) em.createQuery("SELECT MAX(e.recKey) FROM EpDivDept e").getSingleResult();
            em.persist(new EpDivDept(maxRecKey == null ? BigDecimal.ONE : maxRecKey.add(BigDecimal.ONE), orgId, divId, deptId));
            em.getTransaction().commit();
            return answer("OK", null);
        } finally {
            close(em);
        }
    }

    public ReturnValueManager consumeDeleteDivDept(String charset, String siteNum, String orgId, String userId, String divId, String deptId) {
        EntityManager em = EpbEntityCenter.createEntityManager();
        try {
            em.getTransaction().begin();
            EpDivDept epDivDept = findDivDept(em, orgId, divId, deptId);
            if (epDivDept == null) {
                return answer("ERR", "Department " + deptId + " is not linked to division " + divId);
            }
            em.remove(epDivDept);
            em.getTransaction().commit();
            return answer("OK", null);
        } finally {
            close(em);
        }
    }

    private static EpDivDept findDivDept(EntityManager em, String orgId, String divId, String deptId) {
        List<EpDivDept> found = em.createQuery("SELECT e FROM EpDivDept e WHERE e.orgId = :orgId AND e.divId = :divId AND e.deptId = :deptId", EpDivDept.class)
                .setParameter("orgId", orgId).setParameter("divId", divId).setParameter("deptId", deptId).getResultList();
        return found.isEmpty() ? null : found.get(0);
    }

    private static ReturnValueManager answer(String msgID, String msg) {
        ReturnValueManager returnValueManager = new ReturnValueManager();
        returnValueManager.setMsgID(msgID);
        returnValueManager.setMsg(msg);
        return returnValueManager;
    }

    private static void close(EntityManager em) {
        if (em.getTransaction().isActive()) {
            em.getTransaction().rollback();
        }
        em.close();
    }
}
