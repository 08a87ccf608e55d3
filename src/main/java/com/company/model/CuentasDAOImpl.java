/*
 * Gives lookup by persistenceId and paged finds over Cuentas records, and each paged find has a
 * count query with the same filter so a caller can size its pages, as CuentasExample does with
 * countForFind and then find(0, total). Every finder goes through page and every counter through
 * count, and both go through named, which binds at most one parameter.
 */
package com.company.model;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

/**
 * Runs each method's named query of the same name on the EntityManager it is handed. It begins and
 * commits no transaction itself, so the one who made the EntityManager decides what is stored
 * together.
 */
public class CuentasDAOImpl implements CuentasDAO {

    /**
     * Every query runs on this one EntityManager, and the DAO never closes it, so whoever made it
     * closes it, as CuentasExample and the tests do after their last call.
     */
    private final EntityManager entityManager;

    public CuentasDAOImpl(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    @Override
    public Cuentas findByPersistenceId(Long persistenceId) {
        // Asks for a page of at most one row from index 0, so an unknown id gives an empty list
        // and then null rather than the exception getSingleResult would throw.
        List<Cuentas> found = page("findByPersistenceId", "persistenceId", persistenceId, 0, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<Cuentas> findByNombreDoc(String nombreDoc, int startIndex, int maxResults) {
        return page("findByNombreDoc", "nombreDoc", nombreDoc, startIndex, maxResults);
    }

    @Override
    public List<Cuentas> findByTipoDoc(String tipoDoc, int startIndex, int maxResults) {
        return page("findByTipoDoc", "tipoDoc", tipoDoc, startIndex, maxResults);
    }

    @Override
    public List<Cuentas> findByFecha(String fecha, int startIndex, int maxResults) {
        return page("findByFecha", "fecha", fecha, startIndex, maxResults);
    }

    @Override
    public List<Cuentas> findByDescripcion(String descripcion, int startIndex, int maxResults) {
        return page("findByDescripcion", "descripcion", descripcion, startIndex, maxResults);
    }

    @Override
    public List<Cuentas> findByArchivo(String archivo, int startIndex, int maxResults) {
        // Escaping here and in countForFindByArchivo keeps the page and its count on the same
        // rows: for x% the bound value is x!%.
        return page("findByArchivo", "archivo", escape(archivo), startIndex, maxResults);
    }

    @Override
    public List<Cuentas> findByEncargado(String encargado, int startIndex, int maxResults) {
        return page("findByEncargado", "encargado", encargado, startIndex, maxResults);
    }

    @Override
    public List<Cuentas> find(int startIndex, int maxResults) {
        // With no parameter, named binds nothing; a negative startIndex or maxResults makes
        // setFirstResult or setMaxResults throw IllegalArgumentException.
        return page("find", null, null, startIndex, maxResults);
    }

    @Override
    public Long countForFindByNombreDoc(String nombreDoc) {
        return count("countForFindByNombreDoc", "nombreDoc", nombreDoc);
    }

    @Override
    public Long countForFindByTipoDoc(String tipoDoc) {
        return count("countForFindByTipoDoc", "tipoDoc", tipoDoc);
    }

    @Override
    public Long countForFindByFecha(String fecha) {
        return count("countForFindByFecha", "fecha", fecha);
    }

    @Override
    public Long countForFindByDescripcion(String descripcion) {
        return count("countForFindByDescripcion", "descripcion", descripcion);
    }

    @Override
    public Long countForFindByArchivo(String archivo) {
        return count("countForFindByArchivo", "archivo", escape(archivo));
    }

    @Override
    public Long countForFindByEncargado(String encargado) {
        return count("countForFindByEncargado", "encargado", encargado);
    }

    @Override
    public Long countForFind() {
        return count("countForFind", null, null);
    }

    /**
     * Builds a new, unmanaged Cuentas with the six fields set and stores nothing; the caller
     * persists it in its own transaction.
     */
    @Override
    public Cuentas newInstance(String nombreDoc, String tipoDoc, String fecha, String descripcion, String archivo,
            String encargado) {
        Cuentas cuentas = new Cuentas();
        cuentas.setNombreDoc(nombreDoc);
        cuentas.setTipoDoc(tipoDoc);
        cuentas.setFecha(fecha);
        cuentas.setDescripcion(descripcion);
        cuentas.setArchivo(archivo);
        cuentas.setEncargado(encargado);
        return cuentas;
    }

    private List<Cuentas> page(String query, String parameter, Object value, int startIndex, int maxResults) {
        return named(query, Cuentas.class, parameter, value).setFirstResult(startIndex).setMaxResults(maxResults)
                .getResultList();
    }

    private Long count(String query, String parameter, Object value) {
        // getSingleResult throws if the count query yields no row or more than one.
        return named(query, Long.class, parameter, value).getSingleResult();
    }

    // Some databases can't compare the large object ARCHIVO with =, so its queries use LIKE, and the
    // wildcards are escaped to keep the match exact.
    private static String escape(String value) {
        // The ! is doubled first so the ! put before % and _ is not doubled again: a!% becomes
        // a!!!%, where the other order would give a!!!!%; null passes through and is bound as
        // null.
        return value == null ? null : value.replace("!", "!!").replace("%", "!%").replace("_", "!_");
    }

    // The queries without a WHERE clause have no parameter to bind.
    private <T> TypedQuery<T> named(String query, Class<T> type, String parameter, Object value) {
        // Every name gets the Cuentas. prefix, so find runs Cuentas.find.
        TypedQuery<T> named = entityManager.createNamedQuery("Cuentas." + query, type);
        return parameter == null ? named : named.setParameter(parameter, value);
    }

}
