/*
 * Tests Exec: run returns the command's exit code, getOutput its standard output and getError its
 * error text.
 */
package util.system;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class ExecTest
{
    @Test
    public void runsCommandAndCollectsOutput() throws Exception
    {
        Exec exec = new Exec();
        assertEquals(0, exec.run("echo hej du"));
        // trim removes the line break that echo adds.
        assertEquals("hej du", exec.getOutput().trim());
    }

    @Test
    public void failingCommandGivesExitCodeAndError() throws Exception
    {
        Exec exec = new Exec();
        // Listing a path that does not exist is expected to give a nonzero exit code and some
        // error text.
        assertNotEquals(0, exec.run("ls /finns/inte"));
        assertFalse(exec.getError().isEmpty());
    }
}
