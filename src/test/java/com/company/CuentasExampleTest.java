/*
 * Runs CuentasExample.main end to end with standard input and output swapped for in-memory
 * streams, and restores both in finally so a failure leaves them intact for other tests.
 */
package com.company;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class CuentasExampleTest {

    @Test
    void storesTheRecordsGivenOnStandardInputAndPrintsThemBack() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The empty fecha in the second line shows that the -1 split limit keeps empty fields.
        System.setIn(new ByteArrayInputStream("F1;pdf;2026-12-18;Pago;a.pdf;Ana\nR7;doc;;Agua;b;Luis\n".getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            CuentasExample.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // %n matches the separator println writes.
        assertEquals(String.format("total: 2%n1: F1;pdf;2026-12-18;Pago;a.pdf;Ana%n2: R7;doc;;Agua;b;Luis%n"),
                printed.toString());
    }

}
