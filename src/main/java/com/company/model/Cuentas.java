/*
 * Maps one account-document record to the CUENTAS table and names the JPQL queries that read it
 * back. Six required text fields are stored, one of them as a large object. For each field there
 * is a query returning matching rows ordered by persistenceId, and a COUNT query with the same
 * filter so callers can page results and know the total. The identifier is generated on insert,
 * and a version column lets the persistence provider detect concurrent updates.
 */
package com.company.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * The entity name "Cuentas" is what every FROM clause below refers to, so renaming it breaks all
 * the named queries. Only the two archivo queries use LIKE instead of equality, with '!' as the
 * escape character: a caller passing "inf%" matches any archivo starting with "inf", while a
 * literal percent sign must be sent as "!%".
 */
@Entity(name = "Cuentas")
@Table(name = "CUENTAS")
@NamedQueries({ @NamedQuery(name = "Cuentas.findByPersistenceId", query = """
                SELECT c
                FROM Cuentas c
                WHERE c.persistenceId= :persistenceId
                """), @NamedQuery(name = "Cuentas.findByNombreDoc", query = """
                SELECT c
                FROM Cuentas c
                WHERE c.nombreDoc= :nombreDoc
                ORDER BY c.persistenceId"""), @NamedQuery(name = "Cuentas.findByTipoDoc", query = """
                SELECT c
                FROM Cuentas c
                WHERE c.tipoDoc= :tipoDoc
                ORDER BY c.persistenceId"""), @NamedQuery(name = "Cuentas.findByFecha", query = """
                SELECT c
                FROM Cuentas c
                WHERE c.fecha= :fecha
                ORDER BY c.persistenceId"""), @NamedQuery(name = "Cuentas.findByDescripcion", query = """
                SELECT c
                FROM Cuentas c
                WHERE c.descripcion= :descripcion
                ORDER BY c.persistenceId"""), @NamedQuery(name = "Cuentas.findByArchivo", query = """
                SELECT c
                FROM Cuentas c
                WHERE c.archivo LIKE :archivo ESCAPE '!'
                ORDER BY c.persistenceId"""), @NamedQuery(name = "Cuentas.findByEncargado", query = """
                SELECT c
                FROM Cuentas c
                WHERE c.encargado= :encargado
                ORDER BY c.persistenceId"""), @NamedQuery(name = "Cuentas.find", query = """
                SELECT c
                FROM Cuentas c
                ORDER BY c.persistenceId"""), @NamedQuery(name = "Cuentas.countForFindByNombreDoc", query = """
                SELECT COUNT(c)
                FROM Cuentas c
                WHERE c.nombreDoc= :nombreDoc
                """), @NamedQuery(name = "Cuentas.countForFindByTipoDoc", query = """
                SELECT COUNT(c)
                FROM Cuentas c
                WHERE c.tipoDoc= :tipoDoc
                """), @NamedQuery(name = "Cuentas.countForFindByFecha", query = """
                SELECT COUNT(c)
                FROM Cuentas c
                WHERE c.fecha= :fecha
                """), @NamedQuery(name = "Cuentas.countForFindByDescripcion", query = """
                SELECT COUNT(c)
                FROM Cuentas c
                WHERE c.descripcion= :descripcion
                """), @NamedQuery(name = "Cuentas.countForFindByArchivo", query = """
                SELECT COUNT(c)
                FROM Cuentas c
                WHERE c.archivo LIKE :archivo ESCAPE '!'
                """), @NamedQuery(name = "Cuentas.countForFindByEncargado", query = """
                SELECT COUNT(c)
                FROM Cuentas c
                WHERE c.encargado= :encargado
                """), @NamedQuery(name = "Cuentas.countForFind", query = """
                SELECT COUNT(c)
                FROM Cuentas c
                """) })
public class Cuentas implements org.bonitasoft.engine.bdm.Entity {

    // Null until the provider assigns it on persist; the list queries sort by it, which keeps
    // paging order stable between calls.
    @Id
    @GeneratedValue
    private Long persistenceId;

    // The provider increments this on each update and compares it to detect changes made
    // concurrently since the entity was loaded.
    @Version
    private Long persistenceVersion;

    // This column and the other five data columns are non-nullable, so all six must be set before
    // the entity is persisted or the database rejects the insert.
    @Column(name = "NOMBREDOC", nullable = false, length = 255)
    private String nombreDoc;

    @Column(name = "TIPODOC", nullable = false, length = 255)
    private String tipoDoc;

    // Stored as free text, so findByFecha and its count match only the exact same string, with no
    // date comparison or range.
    @Column(name = "FECHA", nullable = false, length = 255)
    private String fecha;

    @Column(name = "DESCRIPCION", nullable = false, length = 255)
    private String descripcion;

    // As a LOB this column has no 255-character limit, unlike the other text columns, and it is
    // the field searched with a LIKE pattern.
    @Column(name = "ARCHIVO", nullable = false)
    @Lob
    private String archivo;

    @Column(name = "ENCARGADO", nullable = false, length = 255)
    private String encargado;

    // JPA needs a no-argument constructor to instantiate rows read from the database.
    public Cuentas() {
    }

    // Normally left alone, because the generator fills the id on persist.
    public void setPersistenceId(Long persistenceId) {
        this.persistenceId = persistenceId;
    }

    // Required by the Bonita business-object Entity interface.
    @Override
    public Long getPersistenceId() {
        return persistenceId;
    }

    // Normally managed by the provider; changing it by hand alters the optimistic-locking check.
    public void setPersistenceVersion(Long persistenceVersion) {
        this.persistenceVersion = persistenceVersion;
    }

    public Long getPersistenceVersion() {
        return persistenceVersion;
    }

    public void setNombreDoc(String nombreDoc) {
        this.nombreDoc = nombreDoc;
    }

    public String getNombreDoc() {
        return nombreDoc;
    }

    public void setTipoDoc(String tipoDoc) {
        this.tipoDoc = tipoDoc;
    }

    public String getTipoDoc() {
        return tipoDoc;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFecha() {
        return fecha;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setArchivo(String archivo) {
        this.archivo = archivo;
    }

    public String getArchivo() {
        return archivo;
    }

    public void setEncargado(String encargado) {
        this.encargado = encargado;
    }

    public String getEncargado() {
        return encargado;
    }

}
