/*
 * Checks CuentasDAOImpl against the persistence unit cuentas: lookup by id, rejection of a null
 * field, agreement between each filtered find and its count, the paging order of find, and refusal
 * of a stale update. Each test gets its own factory, EntityManager and DAO, which are closed
 * afterwards. store commits a record in its own transaction, and ids reduces results to
 * persistenceIds so order can be compared.
 */
package com.company.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.OptimisticLockException;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CuentasDAOImplTest {

    private EntityManagerFactory factory;
    private EntityManager entityManager;
    private CuentasDAO dao;

    // A new factory drops and makes table CUENTAS again, so no test sees another's rows.
    @BeforeEach
    void open() {
        factory = Persistence.createEntityManagerFactory("cuentas");
        entityManager = factory.createEntityManager();
        dao = new CuentasDAOImpl(entityManager);
    }

    @AfterEach
    void close() {
        entityManager.close();
        factory.close();
    }

    private Cuentas store(String value, String fecha) {
        // One value fills every text field but fecha, so a single string can be searched through
        // any finder.
        Cuentas cuentas = dao.newInstance(value, value, fecha, value, value, value);
        entityManager.getTransaction().begin();
        entityManager.persist(cuentas);
        entityManager.getTransaction().commit();
        return cuentas;
    }

    private static List<Long> ids(List<Cuentas> found) {
        return found.stream().map(Cuentas::getPersistenceId).toList();
    }

    @Test
    void storesANewInstanceAndFindsItByPersistenceId() {
        // A 300-character archivo shows the value comes back whole.
        String archivo = "a".repeat(300);
        Cuentas cuentas = dao.newInstance("Factura", "pdf", "2026-12-18", "Pago", archivo, "Ana");
        entityManager.getTransaction().begin();
        entityManager.persist(cuentas);
        entityManager.getTransaction().commit();
        // Clearing detaches the stored entity, so the lookup below reads the row again instead of
        // returning the same instance.
        entityManager.clear();

        Cuentas found = dao.findByPersistenceId(cuentas.getPersistenceId());
        assertEquals(List.of("Factura", "pdf", "2026-12-18", "Pago", archivo, "Ana"), List.of(found.getNombreDoc(),
                found.getTipoDoc(), found.getFecha(), found.getDescripcion(), found.getArchivo(), found.getEncargado()));
        // No row has this id, so the empty page turns into null.
        assertNull(dao.findByPersistenceId(cuentas.getPersistenceId() + 1));
    }

    @Test
    void rejectsARecordWithANullField() {
        // flush forces the insert inside assertThrows, so the null encargado is rejected there
        // rather than at a later commit.
        entityManager.getTransaction().begin();
        assertThrows(PersistenceException.class, () -> {
            entityManager.persist(dao.newInstance("Factura", "pdf", "2026-12-18", "Pago", "a.pdf", null));
            entityManager.flush();
        });
    }

    @Test
    void eachFindByQueryPagesOnlyTheMatchingRecordsAndItsCountAgrees() {
        // The same date written another way is another string, so it doesn't match.
        Long first = store("x%", "2026-12-18").getPersistenceId();
        // If x% were not escaped, it would match x_ in findByArchivo, and this second record would
        // show up among the results.
        store("x_", "18/12/2026");
        Long third = store("x%", "2026-12-18").getPersistenceId();

        assertEquals(List.of(first, third), ids(dao.findByNombreDoc("x%", 0, 5)));
        assertEquals(List.of(first, third), ids(dao.findByTipoDoc("x%", 0, 5)));
        assertEquals(List.of(first, third), ids(dao.findByFecha("2026-12-18", 0, 5)));
        assertEquals(List.of(first, third), ids(dao.findByDescripcion("x%", 0, 5)));
        assertEquals(List.of(first, third), ids(dao.findByArchivo("x%", 0, 5)));
        // startIndex 1 skips the first of the two matches, which leaves only third.
        assertEquals(List.of(third), ids(dao.findByEncargado("x%", 1, 5)));
        // Counts ignore paging, so each gives both matches.
        assertEquals(List.of(2L, 2L, 2L, 2L, 2L, 2L), List.of(dao.countForFindByNombreDoc("x%"),
                dao.countForFindByTipoDoc("x%"), dao.countForFindByFecha("2026-12-18"),
                dao.countForFindByDescripcion("x%"), dao.countForFindByArchivo("x%"),
                dao.countForFindByEncargado("x%")));
    }

    @Test
    void findGivesPagesInPersistenceIdOrderThatDoNotOverlap() {
        // Values go in reverse alphabetical order, so ids in ascending order come from
        // persistenceId and not from the values.
        for (String value : List.of("e", "d", "c", "b", "a")) {
            store(value, value);
        }
        List<Long> all = ids(dao.find(0, 5));

        assertEquals(all.stream().sorted().toList(), all);
        // A page of two starting at index 2 must be the third and fourth entries of the full list.
        assertEquals(all.subList(2, 4), ids(dao.find(2, 2)));
        assertEquals(5L, dao.countForFind());
    }

    @Test
    void rejectsAnUpdateCarryingAStalePersistenceVersion() {
        Cuentas stale = store("x", "x");
        Long id = stale.getPersistenceId();
        // Detaches stale, so the lookup below loads a separate managed copy and stale keeps its
        // old version.
        entityManager.clear();
        entityManager.getTransaction().begin();
        dao.findByPersistenceId(id).setDescripcion("newer");
        // This commit raises the row's version, which leaves stale one behind.
        entityManager.getTransaction().commit();
        entityManager.clear();
        stale.setDescripcion("stale");
        entityManager.getTransaction().begin();
        assertThrows(OptimisticLockException.class, () -> entityManager.merge(stale));
        // Rolls back the failed transaction and then clears, so the read below sees only what is
        // committed.
        entityManager.getTransaction().rollback();
        entityManager.clear();

        assertEquals("newer", dao.findByPersistenceId(id).getDescripcion());
    }

}
