package axs.net.telnet;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Line oriented console of a telnet session.
 */
public interface IConsole {

    /**
     * Output may stay buffered until println or flush.
     */
    void print(String s);

    void println(String s);

    void println();

    void flush();

    /** Next line typed by the client, null when the stream ends. */
    String readLine() throws IOException;

    /** Restarts the inactivity timer of the session. */
    void startTimer();

    String getPrompt();

    /** Writer on the client connection. */
    PrintWriter getWriter();

    void close();
}
