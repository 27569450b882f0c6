/*
 * Sends one command to the terminal as an HTTP POST to /command on its status port and records the
 * outcome on the device. The body carries password, terminal code, id and command as form fields
 * and ends in CRLF; the reply is only logged. send returns null when a virtual device drops the
 * command, TRUE on success and FALSE on failure.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpCommandSender extends ProxyDebugger {
  private final EthIsoTech device;
  private final String     command;
  private final String     id;
// ------------------------------------------------------------------------------------------
  public HttpCommandSender(EthIsoTech device,String command,String id) {
    super(device);
    this.device  = device;
    this.command = command;
    this.id      = id;
  }
// ------------------------------------------------------------------------------------------
  public Boolean send() {
    // I/O failures set the communication-failure flag. Any other throwable sets a command error
    // with a short trace and leaves the communication flag as it was.
    try {
      // Virtual terminals drop commands unless virtual.terminal.drops.commands is set to false.
      if (device.isVirtual() && device.props().get("virtual.terminal.drops.commands",true)) {
        debug("VIRTUAL: DROPPED COMMAND("+command+") SENDER."); return null;
      }
      int    timeout = device.getCommandTimeout();
      int    maxinms = device.getMaxInMessageLength();
      String ip      = device.getBean().getIpAddress();
      int    port    = device.getHttpStatusPort();
      String pwd     = device.props().getObfuscated("command.pwd","master");
      // The terminal code is looked up per model under command.term.<model> and defaults to 00.
      String term    = device.props().get("command.term."+device.modelToString(),"00");
      String url     = "http://"+ip+":"+port+"/command";
      byte[] array   = ByteStore.toBytes("pwd="+pwd+"&term="+term+"&id="+id+"&dati="+command+"\r\n");
      Map<String,String> headers = new LinkedHashMap<String,String>();
      headers.put("Pragma","no-cache");
      headers.put("Server","Nordvale Server (v2.0)"); 
      // the password is masked in the logged request
      if (isDebug()) device.getLogDebugger().debug("SNT: POST command.url="+url+" command.array="+DataPrinter.toString(ByteStore.toBytes("pwd="+HttpEncryption.stars(pwd)+"&term="+term+"&id="+id+"&dati="+command+"\r\n"))+" headers="+headers);
      byte[] rcvArray = device.getHttpClientUtils().post(url,timeout,maxinms,null,headers,array);
      ByteStore rcv   = new ByteStore(rcvArray);
      if (isDebug()) device.getLogDebugger().debug("RCV: "+DataPrinter.toString(rcv));
      // Success clears both the command-error flag and the communication-failure flag.
      device.setCommandError(false,"command["+command+"]"); device.setCommunicationFailure(false); return Boolean.TRUE;
    }
    catch (IOException e) { error(e); device.setCommunicationFailure(true); return Boolean.FALSE; }
    catch (Throwable   t) { error(t); device.setCommandError(true,Logger.getLightTrace(t)); return Boolean.FALSE; }
  }
}
