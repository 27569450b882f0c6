/*
 * Opens the protocol stream as a TCP socket to the address and port that the subclass supplies,
 * using the timeouts set in the protocol's properties. openStream delegates to the static
 * newSocketIOStream, which other code can also call with its own debugger and properties.
 */
package axs.field.bridge.security;

import axs.field.protocol.IOStream;
import axs.field.protocol.SocketIOStream;
import axs.interfaces.Debugger;
import axs.util.JdkUtil;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.io.IOException;
import java.net.Socket;

import javax.net.SocketFactory;

public abstract class SocketBasedQueuedProtocol extends IOStreamBasedQueuedProtocol
{
  public SocketBasedQueuedProtocol(SEC sec, String name)
  {
    super(sec, name);
  }
    
  protected abstract String getIp();
  
  protected abstract int getPort();
  
  /**
   * Returning null selects a plain socket from JdkUtil. An override supplies a factory instead,
   * and the unconnected socket it creates is then connected through JdkUtil.connectOrClose.
   */
  protected SocketFactory getSocketFactory()
  {
    return null;
  }

  protected IOStream openStream() throws IOException
  {
    return newSocketIOStream(this, getSocketFactory(), getIp(), getPort(), props());
  }
  
  public static SocketIOStream newSocketIOStream(Debugger debugger, String ip, int port, Properties properties) throws IOException
  {
    return newSocketIOStream(debugger, null, ip, port, properties);
  }
  
  public static SocketIOStream newSocketIOStream(Debugger debugger, SocketFactory sf, String ip, int port, Properties properties) throws IOException
  {
    Socket socket = null;
    
    try
    {
      // Setting protocol.force.failure makes every open fail, and the failure goes through the
      // same cleanup and rethrow path as a real one.
      if(properties.get("protocol.force.failure", false))
      {
        throw new IOException("protocol.force.failure=true");
      }
      
      final int timeout = properties.get("protocol.timeout.on.open", 5000); 
       
      debugger.debug("open(" + ip + "," + port + "," + timeout + ")");
      
      socket = sf == null ? JdkUtil.getNewPlainSocket(debugger, ip, port, timeout) : JdkUtil.connectOrClose(sf.createSocket(), debugger, ip, port, timeout); 
      
      // Both timeouts default to 5000 ms; the read timeout limits how long each blocking read on
      // the socket can wait.
      final int soTimeout = properties.get("protocol.timeout.on.read", 5000);
       
      socket.setSoTimeout(soTimeout);

      debugger.debug("OPEN SOCKET[timeout=" + soTimeout + "]: " + socket);

      return new SocketIOStream(socket);
    }
    catch(Throwable e)
    {
      // Any failure, including one that happens after the connection was made, closes the socket
      // before it is rethrown as an IOException.
      IOUtils.closeQuietly(socket);
      
      throw Logger.getIOException(e);
    }    
  }
}
