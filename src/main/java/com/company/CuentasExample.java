package com.company;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import com.company.model.Cuentas;
import com.company.model.CuentasDAO;
import com.company.model.CuentasDAOImpl;

/**
 * Stands in for the process engine that normally loads this business data model: it stores the
 * records read from standard input, one a line as nombreDoc;tipoDoc;fecha;descripcion;archivo;encargado,
 * each in its own transaction, then prints the total and every record read back through CuentasDAO.
 */
public class CuentasExample {

    public static void main(String[] args) throws IOException {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("cuentas");
        EntityManager entityManager = factory.createEntityManager();
        CuentasDAO dao = new CuentasDAOImpl(entityManager);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] fields = line.split(";", -1);
            if (fields.length != 6) {
                throw new IllegalArgumentException("expected six fields separated by ';': " + line);
            }
            entityManager.getTransaction().begin();
            entityManager.persist(dao.newInstance(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5]));
            entityManager.getTransaction().commit();
        }
        Long total = dao.countForFind();
        System.out.println("total: " + total);
        for (Cuentas c : dao.find(0, total.intValue())) {
            System.out.println(c.getPersistenceId() + ": " + String.join(";", c.getNombreDoc(), c.getTipoDoc(),
                    c.getFecha(), c.getDescripcion(), c.getArchivo(), c.getEncargado()));
        }
        entityManager.close();
        factory.close();
    }

}
