package util.system;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A stream gobbler 
 */
class StreamGobbler extends Thread
{
	/**
	 * Logger
	 */
	private static final Logger log = LogManager.getLogger(StreamGobbler.class);
	
	/**
	 * Input stream
	 */
	private InputStream is;

	/**
	 * Type (error, output)
	 */
	private String type;

	/**
	 * String
	 */
	private StringBuffer buf;

	/**
	 * Empty?
	 */
	private boolean empty = false;

	/**
	 * Skapa en gobbler för en ström
	 */
	StreamGobbler(InputStream is, String type)
	{
		/*
		 * Save the vars
		 */

		this.is = is;
		this.type = type;
	}

	/**
	 * Main loop
	 */
	public void run()
	{
		/*
		 * Create stream reader
		 */
		try
		{
			// Decodes with the platform default charset.
			InputStreamReader isr = new InputStreamReader(this.is);
			int c;
			// buf only exists once run has started, so getString must wait for this thread, as
			// Exec does with join.
			buf = new StringBuffer();

			/*
			 * Loop it!
			 */
			while((c = isr.read()) != -1)
			{
				// Logs every single character at debug level.
				log.debug("Character: " + ((char) c));
				buf.append((char) c);
			}
		}

		/*
		 * IOException
		 */
		catch(IOException ioe)
		{
			// On an error, buf keeps whatever was read before it.
			log.error("Fel att l\u00e4sa str\u00f6m(" + type + ")", ioe);
		}

		/*
		 * Mark as finished reading
		 */
		empty = true;
	}

	/**
	 * Get if empty
	 *
	 * @return var
	 */
	public boolean getEmpty()
	{
		// Set after reading ends, whether it ended normally or on an error.
		return empty;
	}

	/**
	 * Get string
	 *
	 * @return string
	 */
	public String getString()
	{
		return buf.toString();
	}
}
