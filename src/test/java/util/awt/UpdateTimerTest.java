/*
 * Tests UpdateTimer, which the tests expect to fire its listeners once after calls to updated
 * stop, to fire again when updated is called from a listener, and to reject a zero interval.
 */
package util.awt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

public class UpdateTimerTest
{
    @Test
    public void firesOnceAfterLastUpdate() throws Exception
    {
        AtomicInteger fired = new AtomicInteger();
        UpdateTimer timer = new UpdateTimer(500);
        timer.addActionListener(e -> fired.incrementAndGet());

        // With a 500 ms interval, updates at 0 and 200 ms give no firing by 400 ms, and exactly
        // one by about 2400 ms.
        timer.updated();
        Thread.sleep(200);
        timer.updated();
        Thread.sleep(200);
        assertEquals(0, fired.get());

        Thread.sleep(2000);
        assertEquals(1, fired.get());
    }

    @Test
    public void updateWhileListenersRunFiresAgain() throws Exception
    {
        AtomicInteger fired = new AtomicInteger();
        UpdateTimer timer = new UpdateTimer(200);
        timer.addActionListener(e ->
        {
            // Only the first listener call calls updated again, so the test expects exactly two
            // firings.
            if(fired.incrementAndGet() == 1)
                timer.updated();
        });

        timer.updated();
        Thread.sleep(1500);
        assertEquals(2, fired.get());
    }

    @Test
    public void zeroIntervalIsRejected()
    {
        assertThrows(IllegalArgumentException.class, () -> new UpdateTimer(0));
    }
}
