package util.system;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Exekvera saker lokalt
 */
public class Exec
{
	/**
	 * Logger
	 */
	private static final Logger log = LogManager.getLogger(Exec.class);

	/**
	 * Stream för fel
	 */
	private StreamGobbler errorGobbler;

	/**
	 * Stream för utskrift
	 */
	private StreamGobbler outputGobbler;

	/**
	 * Senaste kommandot
	 */
	private String lastCommand = null;

	/**
	 * Exekvera ett specifikt kommando. Utskrifterna ersätts vid varje körning,
	 * så hämta dem innan nästa anrop till run.
	 *
	 * @param command Kommando som ska utföras
	 * @return Exit kod
	 * @throws IOException Om det inte går att exekvera skriptet
	 * @throws InterruptedException Om väntan avbryts
	 */
	public synchronized int run(String command) throws IOException, InterruptedException
	{
		/*
		 * Spara kommandot
		 */
		lastCommand = command;

		/*
		 * Exekvera och ta emot process
		 */
		Process p = Runtime.getRuntime().exec(command);
		// Nothing is written to the process, so its input ends at once.
		p.getOutputStream().close();

		/*
		 * Starta streamgobblers
		 */
		errorGobbler = new StreamGobbler(p.getErrorStream(), "ERROR");
		// Both streams are drained on their own threads so the child process cannot stall on a
		// full pipe. run is synchronized, but the getters are not.
		outputGobbler = new StreamGobbler(p.getInputStream(), "OUTPUT");
		errorGobbler.start();
		outputGobbler.start();

		/*
		 * Okej, vänta tills att de gobblers är klara
		 */
		errorGobbler.join();
		// Joining both gobblers before waitFor means all output is collected when run returns.
		outputGobbler.join();

		/*
		 * Om vi kommit hit, hela processer ha lästs in.
		 */
		int exitVal = p.waitFor();

		/*
		 * Returnera
		 */
		return exitVal;
	}

	/**
	 * Return the std out
	 *
	 * @return The std out
	 */
	public String getOutput()
	{
		// Valid only after run. Before the first run, outputGobbler is null.
		return outputGobbler.getString();
	}

	/**
	 * Return the std err
	 *
	 * @return std err
	 */
	public String getError()
	{
		return errorGobbler.getString();
	}

	/**
	 * Detta returnerar det senaste kommandot
	 */
	public String lastCommand()
	{
		// Null until the first run.
		return lastCommand;
	}
}
