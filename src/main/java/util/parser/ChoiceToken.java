package util.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * Använt för att stämma t emot flera strängar, alterativt kunna använda en av strängarna
 * i kommandot
 */
public class ChoiceToken
	extends Token
{
    /**
     * Lista med strängar att stämma mot
     */
    private List<String> parseList = new ArrayList<String>();

    /**
     * @see util.parser.Token#isParsing(String)
     */
    public boolean isParsing(String string)
    {
        // Matching ignores case, and the first match in insertion order wins.
        for(int index = 0; index < parseList.size(); index++)
        {
            if(string.equalsIgnoreCase(parseList.get(index)))
            {
            	// Stores the listed spelling, not the input. With "Quit" listed, input "QUIT"
            	// parses as "Quit".
            	setParsedString(parseList.get(index));
                return true;
            }
        }

        return false;
    }

    /**
     * Lägg till en sträng
     *
     * @param string Ny sträng
     */
    public void add(String string)
    {
        parseList.add(string);
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append("[");
        // Choices "a" and "b" give "[a/b]", and an empty list gives "[]".
        for(int index = 0; index < parseList.size(); index++)
        {
            buf.append(parseList.get(index));
            if(index != parseList.size() - 1)
                buf.append("/");
        }
        buf.append("]");

        return buf.toString();
    }

    /**
     * Alla möjliga alternativ
     *
     * @return Lista med alternativen
     */
    public List<String> getChoices()
    {
    	// The live list is returned, so changes to it change what isParsing accepts.
    	return parseList;
    }
}
