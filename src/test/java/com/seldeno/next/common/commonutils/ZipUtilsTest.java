/*
 * Checks that the three-argument ZipUtils.UnZipFolder extracts an archive built during the test
 * into a temporary folder, leaving each file at its entry path with its text unchanged.
 */
package com.seldeno.next.common.commonutils;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** ZipUtils logs through android.util.Log, so it runs under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {

    /**
     * TemporaryFolder gives each test fresh files and deletes them afterwards, so runs never see
     * each other's output.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void threeArgumentUnZipFolderWritesEachEntryUnderItsOwnName() throws Exception {
        File zip = tmp.newFile("set.zip");
        // Closing the stream through try-with-resources finishes the archive on disk before it is
        // unzipped.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The directory entry is written first, so it comes before the files inside it in the
            // archive.
            out.putNextEntry(new ZipEntry("set/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("set/a.txt"));
            out.write("first".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("set/b.txt"));
            out.write("second".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File folder = tmp.newFolder("out");

        ZipUtils.UnZipFolder(zip.getAbsolutePath(), folder.getAbsolutePath(), "set");

        // The expected path keeps the entry's "set/" prefix: entry "set/a.txt" must land at
        // out/set/a.txt.
        assertEquals("first", new String(Files.readAllBytes(new File(folder, "set/a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("second", new String(Files.readAllBytes(new File(folder, "set/b.txt").toPath()), StandardCharsets.UTF_8));
    }
}
