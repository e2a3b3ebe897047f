/*
 * Checks that a Command of a word, a choice and a number matches input one word per token,
 * regardless of letter case.
 */
package util.parser;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class CommandTest
{
    @Test
    public void matchesWordByWord()
    {
        Command command = new Command();
        command.add(new StringToken("move"));
        ChoiceToken choice = new ChoiceToken();
        choice.add("Left");
        choice.add("Right");
        command.add(choice);
        command.add(new IntegerToken());

        // The words differ in case from the tokens, yet each is expected to match.
        String[] words = "MOVE right 12".split(" ");
        for(int index = 0; index < words.length; index++)
            assertTrue(command.getTokens().get(index).isParsing(words[index]), words[index]);

        // The choice keeps its own spelling "Right", not the input "right".
        assertEquals("Right", choice.getParsedString());
        assertEquals(12, Command.getNumber(command.getTokens(), 2));
        assertFalse(choice.isParsing("up"));
        assertFalse(command.getTokens().get(2).isParsing("x"));
        // toString puts a space after every token, the last one included.
        assertEquals("move [Left/Right] <nummer> ", command.toString());
    }
}
