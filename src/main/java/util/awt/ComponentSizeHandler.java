package util.awt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import util.serial.ObjectStreamUtil;

/**
 * Ansvarig för att kontrollera storleken av en komponent och se till så att
 * en serieliserad storlek används.
 */
public class ComponentSizeHandler
    extends ComponentAdapter
{
    /**
     * Both listeners of one handler share this logger for failed size writes.
     */
    private static final Logger log = LogManager.getLogger(ComponentSizeHandler.class);

    /**
     * Komponenten att behandla
     */
    private Component comp;

    /**
     * Filnamnet där storleksobjektet sparas
     */
    private String filename;

    /**
     * Skriva först när komponenten stängs
     */
    private boolean onClosing = false;

    /**
     * Skapa en ny storleks handlare
     *
     * @param comp Komponent som ska behandlas
     * @param filename Fil där storleken sparas
     * @param defaultSize Om filen inte finns, standardstorleken
     * @param onClosing Spara storleken först när fönstret stängs
     * @throws FileNotFoundException Om filen inte kan hittas
     * @throws IOException Om ett IO fel inträffar
     */
    public ComponentSizeHandler(Window comp, String filename, Dimension defaultSize, boolean onClosing) throws FileNotFoundException, IOException
    {
        /*
         * Sätt värden
         */
        this.comp = comp;
        this.filename = filename;
        this.onClosing = onClosing;

        /*
         * Se ifall det redan finns en serialiserad storlek som
         * ska användas.
         */
        try
        {
            // Any failure, such as a missing file, unreadable data or a stored object that is not
            // a Dimension, drops to the default size below.
            comp.setSize((Dimension) ObjectStreamUtil.readObject(filename));
        }
        catch(Exception ex)
        {
            /*
             * Om ingen sparad storlek kunde läsas, använd standardstorleken
             * och spara den.
             */
            comp.setSize(defaultSize);
            // Writing the default means the next start finds a file. An IOException here leaves
            // the constructor, so attach never registers any listener.
            ObjectStreamUtil.writeObject(filename, defaultSize);
        }
    }

    public void componentResized(ComponentEvent e)
    {
        // In closing mode, resize events are ignored and only WindowClosingHandler writes the
        // size.
        if(onClosing)
        	return;
        try
        {
            // Every resize event rewrites the whole file. A listener cannot throw checked
            // exceptions, so failures are only logged.
            ObjectStreamUtil.writeObject(filename, comp.getSize());
        }
        catch(Exception ex)
        {
        	log.error("Kan inte serialisera storleken", ex);
        }
    }

    /**
     * Koppla en ny handlare
     *
     * @param comp Komponent
     * @param filename  Fil
     * @param defaultSize Standardstorlek
     * @param onClosing Spara storleken först när fönstret stängs
     * @throws FileNotFoundException Om filen inte kan hittas
     * @throws IOException Något fel inträffar
     */
    public static void attach(Window comp, String filename, Dimension defaultSize, boolean onClosing) throws FileNotFoundException, IOException
    {
        ComponentSizeHandler csh = new ComponentSizeHandler(comp, filename, defaultSize, onClosing);
        comp.addComponentListener(csh);
        // Only closing mode needs the window listener, since otherwise each resize is already
        // saved.
        if(onClosing)
        	comp.addWindowListener(csh.new WindowClosingHandler());
    }

    /**
     * Handling when window is closing
     */
    public class WindowClosingHandler
    	extends WindowAdapter
    {
    	/**
    	 * Writes the same file as componentResized and uses the outer handler's comp, which is why
    	 * attach creates it with csh.new.
    	 */
    	public void windowClosing(WindowEvent ev)
    	{

            try
            {
                ObjectStreamUtil.writeObject(filename, comp.getSize());
            }
            catch(Exception ex)
            {
            	log.error("Kan inte serialisera storleken", ex);
            }

    	}
    }
}
