/*
 * Tests RxFiles against a file of ten digit bytes in a temporary folder, covering range reads,
 * whole-file reads and errors for a missing file.
 */
package com.privinex.library;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RxFilesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write() throws IOException {
        // Each digit's value equals its offset, so an expected string shows which bytes were read.
        return Files.write(folder.newFile().toPath(), "0123456789".getBytes()).toFile();
    }

    @Test
    public void readsSliceStoppingAtEndOfFile() throws IOException {
        File file = write();
        assertEquals("234", new String(RxFiles.toByteArray(file, 2, 3).blockingFirst()));
        // Offset 8 with length 5 reaches past the tenth byte, so only "89" is expected.
        assertEquals("89", new String(RxFiles.toByteArray(file, 8, 5).blockingFirst()));
    }

    @Test
    public void readsWholeFile() throws IOException {
        assertEquals("0123456789", new String(RxFiles.toByteArray(write()).blockingFirst()));
    }

    @Test
    public void missingFileReachesOnError() throws Exception {
        File missing = new File(folder.getRoot(), "missing");
        // The IOException is expected as an error signal on the stream, awaited by the test
        // observer, not as a thrown exception.
        RxFiles.toByteArray(missing, 0, 10).test().await().assertError(IOException.class);
        RxFiles.toByteArray(missing).test().await().assertError(IOException.class);
    }
}
