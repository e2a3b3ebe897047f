package util.parser;

/**
 * Strängelement
 */
public class StringToken
	extends Token
{
    /**
     * Strängrepresentationen av elementet
     */
    private String token;

    /**
     * Skapa en strängelement
     *
     * @param string String att ha i elementet
     */
    public StringToken(String string)
    {
        // The same string goes to Token and to the local copy used for matching.
        super(string);
        this.token = string;
    }

    /**
     * Stäm om kommandot stämmer mot elementet
     *
     * @return Om strängen stämmer mot elementet
     */
    public boolean isParsing(String string)
    {
        // Case is ignored, and a null input throws NullPointerException.
        if(string.equalsIgnoreCase(token))
            return true;

        else
            return false;
    }

    /**
     * Elementet som sträng
     */
    public String toString()
    {
    	return token;
    }
}
