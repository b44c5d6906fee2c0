/*
 * Checks WordToPDF.wordToPDF with the example office command: an RTF input converts into a
 * not-yet-existing folder, a missing input creates no output folder, and a failed conversion
 * throws IllegalArgumentException without leaving an extra child process.
 */
package com.github.belnelio.common.tool.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class WordToPDFTest {

    static final String OFFICE = WordToPDFExample.OFFICE;

    @Test
    public void convertsWordToPdfInNewFolder() throws Exception {
        File dir = Files.createTempDirectory("w2p").toFile();
        File doc = new File(dir, "in.rtf");
        Files.write(doc.toPath(), "{\\rtf1 Hello}".getBytes());
        File pdf = new File(dir, "out/in.pdf");
        WordToPDF.wordToPDF(doc.getPath(), pdf.getPath(), OFFICE);
        // "%PDF" is the header every PDF file starts with.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "US-ASCII"));
    }

    @Test
    public void missingWordFileWritesNothing() throws Exception {
        File pdf = new File("target/none/none.pdf");
        WordToPDF.wordToPDF("target/none.doc", pdf.getPath(), OFFICE);
        // Checking the parent folder shows that no output directory is made before the input is
        // found.
        assertFalse(pdf.getParentFile().exists());
    }

    @Test
    public void failedConversionStopsCommand() throws Exception {
        // The child count taken here lets the end confirm that the started "sleep 60" process was
        // ended.
        long n = ProcessHandle.current().children().count();
        try {
            WordToPDF.wordToPDF("pom.xml", "target/pom.pdf", "sleep 60");
            fail();
        } catch (IllegalArgumentException e) {
            // Gives the stopped process time to exit before recounting.
            Thread.sleep(500);
        }
        assertEquals(n, ProcessHandle.current().children().count());
    }
}
