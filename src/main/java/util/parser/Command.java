package util.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * Ett kommando
 */
public class Command
{
    /**
     * Alla tokens som ingår i kommandot
     */
	private List<Token> tokens = new ArrayList<Token>();

    /**
     * Metoden att anropa när man är färdig med parsning av kommandot.
     */
    private Callable callable;

    /**
     * Lägg till ett nytt element i kommandot.
     *
     * @param token Element att lägga till.
     */
    public void add(Token token)
    {
    	tokens.add(token);
    }

    /**
     * Returnera alla element
     *
     * @return Alla element
     */
    public List<Token> getTokens()
    {
    	// The live list is returned, so callers can change the command.
    	return tokens;
    }

    /**
     * Konvertera objektet till en sträng
     *
     * @return Sträng som representerar objektet
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        // Every token is followed by a space, including the last. "a" and "b" give "a b ".
        for(int index = 0; index < tokens.size(); index++)
        {
            buf.append(tokens.get(index));
            buf.append(" ");
        }

        return buf.toString();
    }

    /**
     * Lägg till objekt som ska anropas när en parsning har slutförts.
     *
     * @param callable Objekt med godkänd parsning
     */
    public void addCallable(Callable callable)
    {
        // Replaces any earlier callable, so only one is ever kept.
        this.callable = callable;
    }

    /**
     * Hämta objektet som ska anropas för kommandot.
     *
     * @return Objekt eller null ifall inget har angetts
     */
    public Callable getCallable()
    {
        return callable;
    }

    /**
     * Hämta ett heltalselement
     *
     * @param tokens Element att hämta från
     * @param index Index för elementet att hämta
     * @return Nummer som hämtats
     */
    public static int getNumber(List<Token> tokens, int index)
    {
        // A token that is not an IntegerToken throws ClassCastException, and a bad index throws
        // IndexOutOfBoundsException.
        IntegerToken token = (IntegerToken) tokens.get(index);
        return token.getNumber();
    }
}
