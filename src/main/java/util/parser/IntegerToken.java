package util.parser;

/**
 * Heltalselement
 */
public class IntegerToken
	extends Token
{
    /**
     * Det senast parsade talet
     */
    private int number;

    /**
     * @see util.parser.Token#isParsing(String)
     */
    public boolean isParsing(String string)
    {
        try
        {
            number = Integer.parseInt(string);
            setParsedString(string);
            return true;
        }
        catch(NumberFormatException ex)
        {
            return false;
        }
    }

    /**
     * Hämta det parsade talet
     *
     * @return Talet
     */
    public int getNumber()
    {
        return number;
    }

    /**
     * Elementet som sträng
     */
    public String toString()
    {
        return "<nummer>";
    }
}
