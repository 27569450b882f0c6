/*
 * Reads lines typed over a telnet connection and writes replies with CR LF line ends. Every byte
 * goes through read, which renews the inactivity timer of the TimedSocket. When a read times out,
 * read checks whether the session expired, and if it did it tells the client, closes the session
 * and throws EOFException. readLine drops telnet commands and escape sequences before assembling
 * the line, and the CR state persists between calls.
 */
package axs.net.telnet;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * Telnet console that drops the telnet negotiations (IAC sequences) and the terminal escape
 * sequences (ESC [ ...) from the input, and ends the session after a period without input.
 */
public class ExtEscConsole implements IConsole {

    private static final int IAC = 255;
    private static final int SB = 250;
    private static final int SE = 240;
    private static final int WILL = 251;
    private static final int DONT = 254;
    private static final int ESC = 27;
    private static final int DEL = 127;

    private final TimedSocket socket;
    private final InputStream in;
    private final PrintWriter out;
    private final String prompt;
    /** A CR was just read: a following LF or NUL belongs to the same line end. */
    private boolean afterCr = false;

    public ExtEscConsole(TimedSocket socket, String prompt) throws IOException {
        this.socket = socket;
        this.prompt = prompt == null ? "> " : prompt + "> ";
        this.in = socket.getSocket().getInputStream();
        // ISO-8859-1 maps each byte to exactly one char, matching how readLine casts input bytes
        // to chars.
        this.out = new PrintWriter(new OutputStreamWriter(socket.getSocket().getOutputStream(), StandardCharsets.ISO_8859_1));
        // Starts the inactivity period from the moment the console is built.
        socket.touch();
    }

    public void print(String s) {
        out.print(s);
    }

    public void println(String s) {
        out.print(s);
        println();
    }

    public void println() {
        out.print("\r\n");
        out.flush();
    }

    public void flush() {
        out.flush();
    }

    public String getPrompt() {
        return prompt;
    }

    public PrintWriter getWriter() {
        return out;
    }

    public void startTimer() {
        socket.touch();
    }

    public void close() {
        out.flush();
        socket.close();
    }

    /**
     * The socket read timeout is short, so timeouts repeat until the session expires; end of
     * stream is raised as EOFException, never returned as -1.
     */
    private int read() throws IOException {
        while (true) {
            try {
                final int c = in.read();
                if (c < 0) {
                    throw new EOFException("Connection closed by " + socket.getClientAddress());
                }
                socket.touch();
                return c;
            } catch (SocketTimeoutException e) {
                if (socket.isExpired()) {
                    println();
                    println("SESSION EXPIRED.");
                    close();
                    throw new EOFException("Session expired: " + socket);
                }
            }
        }
    }

    /** Skips the rest of a telnet command that started with IAC. */
    private void skipTelnetCommand() throws IOException {
        final int cmd = read();
        // WILL, WONT, DO and DONT (251 to 254) carry one option byte. Any other command consumes
        // only its own byte, so an escaped 255 (IAC IAC) is dropped too.
        if (cmd >= WILL && cmd <= DONT) {
            read(); // option
        } else if (cmd == SB) {
            int prev = 0;
            // A subnegotiation is skipped up to and including the IAC SE pair that ends it.
            for (int c = read(); !(prev == IAC && c == SE); c = read()) {
                prev = c;
            }
        }
    }

    /** Skips an escape sequence such as the arrow keys (ESC [ A). */
    private void skipEscape() throws IOException {
        int c = read();
        // Only CSI (ESC [) and SS3 (ESC O) sequences are read further; any other byte after ESC is
        // swallowed with it.
        if (c != '[' && c != 'O') {
            return;
        }
        do {
            // Parameter bytes are skipped up to the final byte in 0x40 to 0x7E. For example, ESC [
            // 1 ; 5 C stops at 'C'.
            c = read();
        } while (c < 0x40 || c > 0x7e);
    }

    public String readLine() throws IOException {
        final StringBuilder line = new StringBuilder();
        while (true) {
            final int c = read();
            if (c == IAC) {
                skipTelnetCommand();
                continue;
            }
            if (c == ESC) {
                skipEscape();
                continue;
            }
            // CR LF and CR NUL count as one line end. The LF often arrives at the start of the
            // next readLine call, which is why afterCr is a field.
            if (afterCr && (c == '\n' || c == 0)) {
                afterCr = false;
                continue;
            }
            afterCr = c == '\r';
            // Either CR or a lone LF ends the line, which is returned without its terminator.
            if (c == '\r' || c == '\n') {
                return line.toString();
            }
            // DEL is kept as a backspace character and does not remove the previous character from
            // the line.
            line.append(c == DEL ? '\b' : (char) c);
        }
    }
}
