package util.awt;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Listeners fire once, interval milliseconds after the last updated() call, and each call during
 * the countdown restarts it. With interval 500 and calls at 0 and 300 ms, they fire at about 800
 * ms.
 */
public class UpdateTimer
{
    /**
     * Är timern igång?
     */
    private boolean running = false;

    /**
     * Det skickade tidsintervallet
     */
    private int interval;

    /**
     * Alla lisnaters
     */
    private List<ActionListener> listeners = new ArrayList<ActionListener>();

    /**
     * Uppringningstråden
     */
    private WaitThread thread;

    /**
     * Skapa en ny timer
     *
     * @param interval Tidsintervall att använda
     */
    public UpdateTimer(int interval)
    {
        /*
         * Spara tidsintervallet
         */
        this.interval = interval;

        /*
         * Om tidsintervallet är mindre än 1 är det felaktigt. Obs. Om man önskar null intervall, låt bara bli att
         * skapa en timer.
         */
        if(interval < 1)
            throw new IllegalArgumentException();

        /*
         * Skapa och starta tråden
         */
        this.thread = new WaitThread(interval);
        // This thread never leaves its loop and waits in wait() between countdowns. As a daemon
        // it does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Uppdaterad, starta uppräkning!
     */
    public void updated()
    {
        /*
         * Om tråden inte varit igång, starta den nu
         */
        if(running == false)
        {
            // running stays true until the countdown has run out, so later calls restart instead
            // of start.
            running = true;
            thread.startCount();
        }

        /*
         * Om den redan har varit igång, starta om den
         */
        else
            thread.restartCount();
    }

    /**
     * Lägg till en ny actionlistener
     *
     * @param listener Listener
     */
    public void addActionListener(ActionListener listener)
    {
        listeners.add(listener);
    }

    /**
     * Uppringningstråden
     */
    private class WaitThread
        extends Thread
    {
        /**
         * Det skickade tidsintervallet
         */
        private int interval;

        /**
         * Om tråden väntar
         */
        private boolean waiting;

        /**
         * Om tråden sover
         */
        private boolean sleeping;

        /**
         * Skapa med ett givet intervall
         *
         * @param interval Intervall att använda
         */
        public WaitThread(int interval)
        {
            this.interval = interval;
        }

        /**
         * Main loop
         */
        public void run()
        {
            /*
             * Kontinuerlig loop
             */
            while(true)
            {
                /*
                 * Vänta på syncronisering om inget anrop har kommit
                 */
                try
                {
                    // waiting changes under the same monitor that startCount locks, so startCount
                    // reads a settled value.
                    synchronized(this)
                    {
                        waiting = true;
                        // Waits only while no count has been asked for, so a count asked before
                        // the thread got here starts at once. An interrupt here is swallowed and
                        // the countdown starts just as after a notify.
                        if(!running)
                            wait();
                        waiting = false;
                    }
                }
                catch(InterruptedException e) { }

                /*
                 * Sov x tid
                 */
                while(true)
                {
                    try
                    {
                        sleeping = true;
                        // An interrupt during the sleep lands in the catch below, and the loop
                        // sleeps a full interval again. That is the restart.
                        Thread.sleep(interval);
                        sleeping = false;

                        /*
                         * Om vi har kommit fram, avsluta uppräkningen
                         */
                        // Ended before the listeners run, so an updated() during them starts a new
                        // count.
                        running = false;

                        /*
                         * Behandla listeners
                         */
                        for(int index = 0; index < listeners.size(); index++)
                            listeners.get(index).actionPerformed(null);

                        // Returns to wait() for the next updated().
                        break;
                    }
                    catch(InterruptedException e) { }
                }
            }
        }

        /**
         * Starta uppräkning
         */
        public void startCount()
        {
            synchronized(this)
            {
                if(waiting)
                    this.notifyAll();
            }
        }

        /**
         * Starta om uppräkningen
         */
        public void restartCount()
        {
            // Only a sleeping thread is interrupted. Between countdowns this does nothing.
            if(sleeping)
                this.interrupt();
        }
    }
}
