/*
 * Tests Settings, a table of string values kept in a file, for defaults, null values and a file it
 * cannot read.
 */
package util.settings;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SettingsTest
{
    @TempDir
    Path dir;

    @Test
    public void defaultIsSavedAndReadBack()
    {
        String file = dir.resolve("settings.ser").toString();
        // The first get returns its default; a new Settings on the same file then returns "blå"
        // despite the default "röd", so the default must have been written to the file.
        assertEquals("blå", new Settings(file, true).get("färg", "blå"));
        assertEquals("blå", new Settings(file, true).get("färg", "röd"));
    }

    @Test
    public void nullValueIsReturnedAsNull()
    {
        Settings settings = new Settings(dir.resolve("settings.ser").toString(), false);
        settings.set("färg", "blå");
        // A stored null is expected to be returned as null rather than replaced by the default.
        settings.set("färg", null);
        assertNull(settings.get("färg", "röd"));
    }

    @Test
    public void garbageFileGivesEmptyTable() throws Exception
    {
        Path file = dir.resolve("settings.ser");
        // Settings is expected to read these bytes without throwing, starting with an empty table.
        Files.write(file, new byte[] { 1, 2, 3, 4 });
        Settings settings = new Settings(file.toString(), false);
        assertEquals("", settings.toString());
        assertEquals("röd", settings.get("färg", "röd"));
    }
}
