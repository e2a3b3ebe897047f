package util.settings;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import util.serial.ObjectStreamUtil;

/**
 * Behållaren där alla inställningar kommer att vara
 */
public class Settings
	implements Serializable
{
    private static final long serialVersionUID = 1;
    
	private static final Logger log = LogManager.getLogger(Settings.class);

	/**
	 * Shared instance from set(Settings), null until that is called.
	 */
	private static Settings settings;

	/**
	 * Filen som inställningarna sparas i
	 */
	private String file = null;

	/**
	 * Tabellen där alla inställningar sparas
	 */
	private Hashtable<String, Object> table = null;

	/**
	 * Om vi ska autospara
	 */
	private boolean autoSave;

	/**
	 * Nollvärden
	 */
	private Hashtable<String, Object> nullTable = new Hashtable<String, Object>();

	/**
	 * Skapa en ny inställningshandlare
	 *
	 * @param file Filnamnet där inställningarna ska sparas
	 * @param autoSave Om vi ska autospara
	 */
	public Settings(String file, boolean autoSave)
	{
		/*
		 * Spara filnamnet
		 */
		this.file = file;

		/*
		 * Öppna filen och lagra allting
		 */
		table = loadSettings(file);

		/*
		 * Spara om automatisparning ska användas
		 */
		this.autoSave = autoSave;
	}

	/**
	 * Öppna alla inställningar från en fil
	 *
	 * @param file Fil att öppna från
	 *
	 * @return Tabellen
	 */
	private static Hashtable<String, Object> loadSettings(String file)
	{
		try
		{
			// Any read failure, including a missing or unreadable file, yields an empty table
			// below. Entry types are not checked here.
			Hashtable<String, Object> table = (Hashtable<String, Object>) ObjectStreamUtil.readObject(file);

			log.info("Load: " + table.toString());

			return table;
		}
		catch(Exception ex)
		{
			/*
			 * Skapa en ny tabell
			 */
			Hashtable<String, Object> table = new Hashtable<String, Object>();

			log.info("Load: " + table.toString());

			return table;
		}
	}

	/**
	 * Spara alla inställningar till den ursprungliga filen
	 */
	public void save()
	{

		// Each save writes the whole table. Failures are only logged.
		log.info("Save: " + table.toString());

		try
		{
			ObjectStreamUtil.writeObject(file, table);
		}
		catch(IOException ex)
		{
			log.error(ex);
		}
	}

	/**
	 * Inställningarna som sträng
	 */
	public String toString()
	{
		Enumeration<String> e = table.keys();

		StringBuffer buf = new StringBuffer();

		while(e.hasMoreElements())
		{
			String key = e.nextElement();
			if(!nullTable.containsKey(key))
				buf.append(key + ":" + table.get(key) + "\n");
		}

		// Keys set to null are listed after the ordinary ones.
		e = nullTable.keys();

		while(e.hasMoreElements())
		{
			String key = e.nextElement();
			buf.append(key + ":" + nullTable.get(key) + "\n");
		}

		return buf.toString();
	}

	/**
	 * Inställningen som representerats av nyckeln
	 *
	 * @param key Nyckeln att använda
	 * @param defaultValue Standardvärdet att använda om inget tidigare hittades
	 *
	 * @return Det funna värdet
	 */
	public String get(String key, String defaultValue)
	{

		// The null mark wins because set(key, null) leaves any earlier value in table.
		if(nullTable.containsKey(key)) { return null; }

		// A stored value that is not a String throws ClassCastException.
		if(table.containsKey(key)) { return (String) table.get(key); }

		set(key, defaultValue);

		if(autoSave)
			save();


		return defaultValue;
	}

	/**
	 * Ge ett nytt värde till inställningen
	 * 
	 * @param key Nyckeln
	 * @param value Värdet
	 */
	public void set(String key, Object value)
	{


		// Hashtable cannot hold null values, so nulls are marked in nullTable. save writes only
		// table, so a null setting lasts only for this instance.
		if(value == null)
			nullTable.put(key, "null");
		else
		{
			table.put(key, value);
			// Clearing the mark lets get return the new value.
			nullTable.remove(key);
		}

		if(autoSave)
			save();
	}

	/**
	 * Ange en inställning tabell som ska användas. Variabeln kommer att vara statisk
	 * efter att metoden har anropats
	 */
	public static void set(Settings s)
	{
		// Replaces the shared instance for every later get() call.
		settings = s;
	}

	/**
	 * Hämta den senaste satta inställningen
	 * 
	 * @return Inställningen
	 */
	public static Settings get()
	{
		return settings;
	}
}
