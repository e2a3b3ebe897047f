package util.parser;

import java.util.List;

/**
 * Anropas när ett kommando har parsats
 */
public interface Callable
{
    /**
     * Anropa med kommandots element
     *
     * @param tokens Kommandots element
     */
    void call(List<Token> tokens);
}
