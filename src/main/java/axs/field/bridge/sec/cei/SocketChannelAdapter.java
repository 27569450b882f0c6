/*
 * Wraps a socket in a SocketIOStream and hands it to the channel adapter with the given read and
 * write queue sizes; the stream is first wrapped in a TimedIOStream with the same timeout only
 * when a system property enables it.
 */
package axs.field.bridge.sec.cei;

import axs.field.protocol.IOStream;
import axs.field.protocol.IOStreamChannelAdapter;
import axs.field.protocol.SocketIOStream;
import axs.field.protocol.TimedIOStream;
import axs.interfaces.ExtendedDebugger;

import java.net.Socket;
import java.net.SocketException;

public class SocketChannelAdapter extends IOStreamChannelAdapter
{
	public SocketChannelAdapter(Socket socket, int timeout, int readQSize, int writeQSize, ExtendedDebugger debugger) throws SocketException
	{
		super(timed(new SocketIOStream(socket, timeout), timeout), readQSize, writeQSize, debugger);
	}

	private static IOStream timed(IOStream stream, int timeout)
	{
		// Boolean.getBoolean reads a JVM system property, so a missing property or any value other
		// than "true" leaves the stream unwrapped.
		return Boolean.getBoolean("axs.socket.channel.adapter.timed") ?
			   TimedIOStream.timed(stream, timeout) :
			   stream;
	}
}
