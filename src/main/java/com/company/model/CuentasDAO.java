/*
 * Declares the query operations for Cuentas, each finder and counter matching the entity's named
 * query of the same name. List methods page with startIndex as an offset and maxResults as the
 * page size, and the matching count method gives the total for the same filter.
 */
package com.company.model;

import java.util.List;

import org.bonitasoft.engine.bdm.dao.BusinessObjectDAO;

public interface CuentasDAO extends BusinessObjectDAO {

    public Cuentas findByPersistenceId(Long persistenceId);

    /**
     * For example, startIndex 20 and maxResults 10 return the third page of ten matches, ordered
     * by persistenceId.
     */
    public List<Cuentas> findByNombreDoc(String nombreDoc, int startIndex, int maxResults);

    public List<Cuentas> findByTipoDoc(String tipoDoc, int startIndex, int maxResults);

    public List<Cuentas> findByFecha(String fecha, int startIndex, int maxResults);

    public List<Cuentas> findByDescripcion(String descripcion, int startIndex, int maxResults);

    /**
     * The argument is a LIKE pattern with '!' as the escape character, not an exact value.
     */
    public List<Cuentas> findByArchivo(String archivo, int startIndex, int maxResults);

    public List<Cuentas> findByEncargado(String encargado, int startIndex, int maxResults);

    public List<Cuentas> find(int startIndex, int maxResults);

    public Long countForFindByNombreDoc(String nombreDoc);

    public Long countForFindByTipoDoc(String tipoDoc);

    public Long countForFindByFecha(String fecha);

    public Long countForFindByDescripcion(String descripcion);

    public Long countForFindByArchivo(String archivo);

    public Long countForFindByEncargado(String encargado);

    public Long countForFind();

    /**
     * Takes all six fields the entity requires to be non-null.
     */
    public Cuentas newInstance(String nombreDoc, String tipoDoc, String fecha, String descripcion, String archivo,
            String encargado);

}
