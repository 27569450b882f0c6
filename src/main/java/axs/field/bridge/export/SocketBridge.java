/*
 * Adapts a connected Socket to StreamBasedChannel by supplying the socket's streams and a
 * debugger, and closes the socket when the channel shuts down. It also registers the socket with
 * the channel Selector so a Wakeable can be notified. Its tag methods build log prefixes from the
 * local port, the remote host and port, and optional timing entries.
 */
package axs.field.bridge.export;

import axs.field.protocol.channel.Selector;
import axs.field.protocol.channel.StreamBasedChannel;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.thread.Wakeable;
import axs.util.time.TimeDelta;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketBridge extends StreamBasedChannel {

    private final Socket socket;
    private final Debugger debugger;
    
    public SocketBridge(Socket socket, Debugger debugger) {
        this.socket = socket;
        this.debugger = ProxyDebugger.instance(debugger);
    }
    
    @Override
    protected Debugger getDebugger() {
        return debugger;
    }
    
    @Override
    protected InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }
    
    @Override
    protected OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }
    
    @Override
    protected void onShutdown() {
        // Closes the socket before the inherited shutdown runs; closing it quietly means a failed
        // close is not rethrown.
        IOUtils.closeQuietly(socket);
        super.onShutdown();
    }

    @Override
    public int getChannelId() {
        return 4;
    }
    
    public void register(Wakeable o) {
        Selector.register(socket, o);
    }
    
    public void unregister() {
        Selector.unregister(socket);
    }

    public String tag(String text) {
        return tag(text, socket);
    }
    
    public static String tag(String text, Socket s) {
        return tag(text, s, null);
    }
    
    public static String tag(String text, Socket s, long[] replies) {
        // Produces text, then the local port in brackets, then remote host and port in brackets,
        // then any timing entries, ending with ": ".
        return text + "[" + s.getLocalPort() + "][" +  s.getInetAddress().getHostAddress() + ":" + s.getPort() + "]" + replies(replies) + ": ";
    }
    
    private static String replies(long[] replies) {
        if (replies == null) return "";
        // Sized at 16 characters per entry; the entries are appended with no separator between
        // them.
        StringBuilder sb = new StringBuilder(replies.length * 16);
        for (int i = 0; i < replies.length; i ++) {
            sb.append(new TimeDelta(replies[i]).toString());
        }
        return sb.toString();
    }
}
