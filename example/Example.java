/*
 * Parses the program arguments as the command "repeat <nummer> [hej/då]", echoes the chosen word
 * that many times through Exec, then counts runs in example.ser. Each successful isParsing call
 * leaves its value in the token itself, so the callable reads the number and word from that same
 * token list.
 */
import java.io.IOException;
import java.util.List;

import util.parser.ChoiceToken;
import util.parser.Command;
import util.parser.IntegerToken;
import util.parser.StringToken;
import util.parser.Token;
import util.settings.Settings;
import util.system.Exec;

/**
 * Tolkar argumenten som kommandot "repeat <nummer> [hej/då]", ekar ordet så många gånger
 * och räknar körningarna i example.ser
 */
public class Example
{
    public static void main(String[] args)
    {
        Command command = new Command();
        command.add(new StringToken("repeat"));
        command.add(new IntegerToken());
        ChoiceToken word = new ChoiceToken();
        word.add("hej");
        word.add("då");
        command.add(word);
        // Callable.call declares no checked exceptions, so failures from Exec are rethrown wrapped
        // in a RuntimeException.
        command.addCallable(tokens ->
        {
            Exec exec = new Exec();
            try
            {
                // Index 1 is the IntegerToken, so "repeat 3 hej" echoes three times; zero or a
                // negative number echoes nothing.
                for(int count = 0; count < Command.getNumber(tokens, 1); count++)
                {
                    exec.run("echo " + tokens.get(2).getParsedString());
                    System.out.print(exec.getOutput());
                }
            }
            catch(IOException | InterruptedException ex)
            {
                throw new RuntimeException(ex);
            }
        });

        List<Token> tokens = command.getTokens();
        // The argument count must equal the token count, so extra or missing arguments fail before
        // any token is tried.
        boolean matching = args.length == tokens.size();
        for(int index = 0; matching && index < args.length; index++)
            matching = tokens.get(index).isParsing(args[index]);
        if(!matching)
        {
            System.out.println("Usage: " + command);
            return;
        }
        command.getCallable().call(tokens);

        // The counter is updated only after the arguments matched; a usage message returns before
        // this point.
        Settings settings = new Settings("example.ser", true);
        int runs = Integer.parseInt(settings.get("runs", "0")) + 1;
        settings.set("runs", Integer.toString(runs));
        System.out.println("Runs: " + runs);
    }
}
