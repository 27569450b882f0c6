/*
 * Runs one telnet client session on a daemon thread: it writes a version banner, optionally asks
 * for login and password, then loops, passing each line to help, then to each Command in list
 * order, then to the finish keys, and printing a timestamp after every reply. The first pass
 * replays "?" so the help list appears before any input is read. All I/O goes through the console
 * built from the socket; on exit the console is closed and every ExtCommand gets onThreadClose.
 */
package axs.net.telnet;

import axs.net.telnet.command.Command;
import axs.net.telnet.command.ExtCommand;
import axs.net.telnet.command.VersionCommand;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Handles a single telnet client session in its own daemon thread.
 */
public class ThreadedTelnetHandler extends Thread {

    /**
     * When true, filter upper-cases every line before it is matched.
     */
    private static final boolean TO_UPPERCASE = false;

    /**
     * Applies separately to login and to password, so a session gets at most three tries at each.
     */
    private static final int LOGIN_RETRIES = 3;
    /**
     * Number of blank lines cls prints to push the login exchange off screen.
     */
    private static final int LINES = 50;

    private final String clientAddress;
    /**
     * Commands are tried in list order and the first whose exec returns true handles the line, so
     * order sets precedence; an element that is not a Command throws ClassCastException, which
     * reply catches and prints.
     */
    private final ArrayList commands;
    private final boolean requestLogin;
    private final String prompt;

    private final IConsole console;

    public ThreadedTelnetHandler(TimedSocket timedSocket, ArrayList commands, boolean requestLogin, String prompt)
    throws IOException {
        // The thread name carries the remote port first, then the local port.
        super("ThreadedTelnetHandler(Port:" + timedSocket.getSocket().getPort() + "," + timedSocket.getSocket().getLocalPort() + ")");
        console = new ExtEscConsole(timedSocket, prompt);
        this.clientAddress = timedSocket.getClientAddress();
        this.commands = commands;
        this.requestLogin = requestLogin;
        this.prompt = prompt;
        // Daemon, so open sessions do not keep the JVM alive.
        setDaemon(true);
    }
    
    private boolean help(String[] items) {
        // Help matches only a lone token, so "HELP X" falls through to the commands.
        if (items.length != 1) { 
            return false;
        }
        if ( 
        items[0].equalsIgnoreCase("H")
     || items[0].equalsIgnoreCase("HELP")
     || items[0].equals("?")
            ) {
            console.println();
            console.println("AVAILABLE COMMANDS");
            console.println("B[YE], E[XIT] : closes connection.");
            console.println("Q[UIT]        : closes connection too.");
            console.println("H[ELP]        : shows this help.");
            // Each command's info line follows the built-in entries.
            for(int i=0; i<commands.size(); i++) { 
                console.println(((Command) commands.get(i)).info());
            }
            return true;
        }
        return false;
    }
    
    /**
     * Returns false if application should finish
     */
    private boolean reply(String s) {
        // Any Throwable, including one thrown by a command, is printed to the client and the
        // session goes on.
        try {
            final StringTokenizer st = new StringTokenizer(s);
            final String[] items = new String[st.countTokens()];
            // A blank or whitespace-only line does nothing and keeps the session open.
            if (items.length == 0) {
                return true;
            }
            for(int i=0; i<items.length; i++) {
                items[i] = st.nextToken();
            }
            if (help(items)) {
                return true;
            }
            // Flushes after every print so command output reaches the client at once, and routes
            // println through print with CRLF, so lines end in CRLF whatever the host OS.
            final PrintWriter pw = new PrintWriter(console.getWriter()) {
                public void print(String s) {
                    super.print(s);
                    flush();
                }
                public void println(String s) {
                    super.print(s);
                    println();
                }
                public void println() {
                    print(TextUtils.getCRLF());
                }
            };
            for(int i=0; i<commands.size(); i++) {
                final Object o = commands.get(i);
                if (((Command) o).exec(items, pw)) {
                    return true;
                }
            }
            // Matches the whole line, not tokens, and only after every command declined it; any
            // other line prints an error plus help and continues.
            if ( // Finish keys
            !s.equalsIgnoreCase("B")
         && !s.equalsIgnoreCase("E")
         && !s.equalsIgnoreCase("Q")
         && !s.equalsIgnoreCase("BYE")
         && !s.equalsIgnoreCase("EXIT")
         && !s.equalsIgnoreCase("QUIT")
            ) {
                console.println("UNABLE TO EXECUTE COMMAND: '" + s + "'");
                help(new String[] { "?" });
                return true;
            }
        } catch(Throwable e) {
            console.println("ERROR: " + e);
            return true;
        }
        // Reached only for a finish key, which makes run leave its loop.
        return false;
    }
    
    private void prompt() {
        console.println("");
        console.print(console.getPrompt());
        console.flush();
    }

    /**
     * Applies backspaces and trims the line.
     */
    private String filter(String s) {
        // Output never grows, so a buffer as long as the input suffices. Example: "ab\bc" gives a,
        // b (j=2); the backspace sets j=1 and clears c[1]; c lands at c[1], yielding "ac".
        final char[] c = new char[s.length()];
        int j = 0;
        for(int i=0; i<c.length; i++) {
            char ch = s.charAt(i);
            if (ch == '\b') {
                // A backspace with nothing before it leaves j at 0, so stray backspaces are
                // dropped.
                if (j > 0)  {
                    j--;
                }
                c[j] = 0;
            } else {
                c[j++] = ch;
            }
        }
        // Covers an empty line and one backspaced away entirely, such as "a\b".
        if (j == 0) {
            return "";
        }
        // The whole array is converted; trim removes the zero chars left in unused trailing slots
        // along with whitespace, since it strips every char at or below a space.
        s = new String(c).trim();
        return (TO_UPPERCASE) ? s.toUpperCase() : s;
    }

    private String readMessage() throws EOFException {
        try {
            String line = console.readLine();
            if (line == null) {
                return null;
            }
            // The console timer restarts only when a line actually arrives.
            console.startTimer();
            return filter(line);
        } catch(EOFException e) {
            // EOF is rethrown so run can report an abrupt close; any other failure is logged and
            // treated like end of input.
            throw e;
        } catch(Throwable e) {
            Logger.printTrace(e);
            return null;
        }
    }


    private boolean login() throws EOFException {
        for(int i=0; i<LOGIN_RETRIES; i++) {
            console.print("login: ");
            console.flush();
            String login = readMessage();
            // A null line ends the attempt at once instead of using the remaining tries.
            if (login == null) {
                return false;
            }
            // Exact, case-sensitive comparison of the trimmed line with a fixed literal.
            if (login.equals("Super")) {
                return true;
            }
            console.println("login incorrect.");
        }
        return false;
    }
    
    private boolean password() throws EOFException {
        for(int i=0; i<LOGIN_RETRIES; i++) {
            console.print("password: ");
            console.flush();
            String password = readMessage();
            if (password == null) {
                return false;
            }
            if (password.equals("<PASSWORD>")) {
                return true;
            }
            console.println("wrong password.");
        }
        return false;
    }

    private void cls() {
        for(int i=0; i<LINES; i++) {
            console.println();
        }
    }

    /**
     * Performs login and password if requested.
     * <p>
     * @return TRUE if session can continue.
     * @throws EOFException
     */
    private boolean loginPerformed() throws EOFException {
        if (requestLogin) {
            console.println("");
            // Short-circuit: the password is asked only after the login name matches.
            boolean allow = login() && password();
            if (allow) {
                cls();
                console.println(TextUtils.getCRLF() + "login confirmed." + TextUtils.getCRLF());
            } else {
                console.println(TextUtils.getCRLF() + "login aborted." + TextUtils.getCRLF());
            }
            return allow;
        } else { // No login requested
            return true;
        }
    }


    public void run() {
        try {
            final Command versionCommand = new VersionCommand();
            // The banner goes straight to the console writer, before any login.
            versionCommand.exec(
                new String[] {
                    "VERSION"
                },
                console.getWriter());
            String cmd = "?";
            if (loginPerformed()) {
                while (true) {
                    final long before = System.nanoTime();
                    final boolean loop = reply(cmd);
                    final long after = System.nanoTime();
                    final long elapsed = after - before;
                    // Under one millisecond, only the timestamp is shown.
                    final long elapsedMs = TimeUtils.nanosToMillis(elapsed);
                    if (elapsedMs > 0) {
                        console.println("");
                        console.println("(" + TextUtils.getPreciseNow() + " - Execution time: " + elapsedMs + " ms)");
                    } else {
                        console.println("");
                        console.println("(" + TextUtils.getPreciseNow() + ")");
                    }
                    if (!loop) {
                        break;
                    }
                    // Saved so "/" or "L" repeats the previous command; repeating twice runs the
                    // same command again.
                    final String lastCmd = cmd;
                    prompt();
                    cmd = readMessage(); // ************** BLOCKS **************
                    // Null means input ended or reading failed, which ends the session.
                    if (cmd == null) {
                        break;
                    } 
                    if (cmd.equals("/") || cmd.equalsIgnoreCase("L")) {
                        cmd = lastCmd;
                    }
                }
            }
        } catch(EOFException e) {
            // EOFException from readMessage means the client dropped without a finish key.
            if (Logger.isEnabled()) {
                Logger.netError("CLIENT " + clientAddress + " CLOSED ABRUPTLY!");
            }
        } catch(Throwable e) {
            Logger.printTrace(e);
        } finally {
            // Closing in finally releases the console after any error; a failing close is only
            // logged.
            try {
                console.close();
            } catch(Throwable e) {
                Logger.printTrace(e);
            }
        }
        if (Logger.isEnabled()) {
            Logger.netError("Disconnection from " + clientAddress);
        }
        // Runs after the console is closed and after the disconnection log.
        onClose();
    }
    
    private void onClose() {
        for(int i=0; i<commands.size(); i++) {
            // Each hook has its own try, so one failure does not skip the rest.
            try {
                final Object o = commands.get(i);
                if (o instanceof ExtCommand) {
                    ((ExtCommand) o).onThreadClose();
                }
            } catch(Throwable e) {
                Logger.printTrace(e);
            }
        }
    }
    
    public String getClientAddress() {
        return clientAddress;  
    }
    
    public String getPrompt() {
        return prompt;
    }

}
