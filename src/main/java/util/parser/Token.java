package util.parser;

/**
 * Ett element i ett kommando
 */
public abstract class Token
{
    /**
     * Strängen som elementet senast stämde mot
     */
    private String parsedString;

    /**
     * Skapa ett element utan sträng
     */
    public Token()
    {
    }

    /**
     * Skapa ett element med en sträng
     *
     * @param string Elementets sträng
     */
    public Token(String string)
    {
        this.parsedString = string;
    }

    /**
     * Stäm om strängen stämmer mot elementet
     *
     * @param string Sträng att stämma mot
     * @return Om strängen stämmer mot elementet
     */
    public abstract boolean isParsing(String string);

    /**
     * Ange den parsade strängen
     *
     * @param string Den parsade strängen
     */
    public void setParsedString(String string)
    {
        this.parsedString = string;
    }

    /**
     * Hämta den parsade strängen
     *
     * @return Den parsade strängen
     */
    public String getParsedString()
    {
        return parsedString;
    }
}
