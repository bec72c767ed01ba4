/*
 * Stand-in for the ERP framework's EpbEntityCenter: runs JPQL through EclipseLink
 * on an embedded H2 database. The system property epb.db.url gives its JDBC URL
 * (by default a file database under target/); epb.sql makes and fills it.
 */
package com.ipt.epbett;

import java.util.List;
import java.util.Map;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.NoResultException;
import jakarta.persistence.Persistence;

public class EpbEntityCenter {

    private static final EntityManagerFactory FACTORY = Persistence.createEntityManagerFactory("epb",
            Map.of("jakarta.persistence.jdbc.url", System.getProperty("epb.db.url", "jdbc:h2:./target/epb")));

    static {
        EntityManager em = createEntityManager();
        em.getTransaction().begin();
        em.createNativeQuery("RUNSCRIPT FROM 'classpath:/epb.sql'").executeUpdate();
        em.getTransaction().commit();
        em.close();
    }

    public static EntityManager createEntityManager() {
        return FACTORY.createEntityManager();
    }

    public static List getResultList(String jpql, int maxResults) {
        EntityManager em = createEntityManager();
        try {
            return em.createQuery(jpql).setMaxResults(maxResults).getResultList();
        } finally {
            em.close();
        }
    }

    // the two flags of the framework's call mean nothing here; null when there is no row
    public static Object getSingleResult(String jpql, boolean flag1, boolean flag2) {
        EntityManager em = createEntityManager();
        try {
            return em.createQuery(jpql).getSingleResult();
        } catch (NoResultException ex) {
            return null;
        } finally {
            em.close();
        }
    }
}
