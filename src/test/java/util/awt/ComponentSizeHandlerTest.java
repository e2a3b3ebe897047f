/*
 * Tests ComponentSizeHandler.attach, which gives a frame its stored size from a file, or the
 * default when none is stored, and writes the frame's size back to that file. With the last
 * argument false each resize is saved at once; with true the file keeps the earlier size until the
 * window receives WINDOW_CLOSING.
 */
package util.awt;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import util.serial.ObjectStreamUtil;

public class ComponentSizeHandlerTest
{
    /**
     * JUnit gives each test a fresh directory, so no size file is left over from another test.
     */
    @TempDir
    Path dir;

    private Frame frame = new Frame();

    /**
     * Disposing releases the frame's native resources; frames created inside a test must be
     * disposed there.
     */
    @AfterEach
    public void dispose()
    {
        frame.dispose();
    }

    /**
     * Storleken som ligger i filen när alla köade händelser har körts
     */
    private Dimension stored(String file) throws Exception
    {
        // An empty task run with invokeAndWait returns only after events queued before it have
        // run, so listener writes from a resize are finished before the file is read.
        EventQueue.invokeAndWait(() -> { });
        return (Dimension) ObjectStreamUtil.readObject(file);
    }

    @Test
    public void resizeIsSavedAndUsedByNextWindow() throws Exception
    {
        String file = dir.resolve("size.ser").toString();
        ComponentSizeHandler.attach(frame, file, new Dimension(300, 200), false);
        assertEquals(new Dimension(300, 200), frame.getSize());
        assertEquals(new Dimension(300, 200), stored(file));

        frame.setSize(420, 310);
        assertEquals(new Dimension(420, 310), stored(file));

        // A second frame on the same file is expected to start at the saved 420x310, not the
        // default.
        Frame next = new Frame();
        ComponentSizeHandler.attach(next, file, new Dimension(300, 200), false);
        assertEquals(new Dimension(420, 310), next.getSize());
        next.dispose();
    }

    @Test
    public void onClosingSavesOnlyWhenClosing() throws Exception
    {
        String file = dir.resolve("size.ser").toString();
        ComponentSizeHandler.attach(frame, file, new Dimension(300, 200), true);

        frame.setSize(420, 310);
        assertEquals(new Dimension(300, 200), stored(file));

        // Dispatching the event directly acts as a close request without needing a user.
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        assertEquals(new Dimension(420, 310), stored(file));
    }
}
