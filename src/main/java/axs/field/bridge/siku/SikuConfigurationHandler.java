/*
 * Adapts the legacy configuration exchange to a Siku terminal. handleReply maps the index it is
 * given back to one of the codes listed here, passes the reply to the Siku object under that
 * code's name, and logs whether the decoded packet is an error. Reading a reply first prints a
 * separator line, and no language table is sent.
 */
package axs.field.bridge.siku;

import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LegacyConfigurationHandler;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

import java.io.IOException;

/**
 * Gestisce i messaggi di Base Configuration
 */
public class SikuConfigurationHandler
   extends LegacyConfigurationHandler implements ExtendedConfigurationHandler
{
   /**
    * Codes of the configuration messages; handleReply reads this array by the index it receives,
    * so an index past its two entries would throw.
    */
   private static final int[] messageCodes = new int[] {
      4,
      31,
   };
   private final Siku siku;

   public SikuConfigurationHandler(Siku siku){ super(siku); this.siku = siku; }
   public boolean needSynchro() { return false; }
   public void sendLanguageTable()
   {
      // SIKU SENDS NO LANGUAGE TABLE.
      debug("No language table to send.");
   }

    @Override protected int[] getMessageCodes() { return messageCodes; }

    @Override
    protected void handleReply(int index, ByteStore reply)
    {
       // The inherited handling runs first; the code is then turned into a name that labels the
       // log lines and goes to siku with the reply.
       super.handleReply(index, reply);
       int code = getMessageCodes()[index];
       String codeName = SikuUtils.toString(code);
       SikuPacket packet = siku.handleCommandReply(codeName, reply);
       // An error packet logs a failure; any other result, including a normal packet, is logged
       // with its contents.
       if (SikuPacket.isErr(packet))
          error("CONFIGURATION MESSAGE[" + codeName + "] FAILED !");
       else
          debug("CONFIGURATION MESSAGE[" + codeName + "] SENT OK - " + packet);
    }

    @Override
    protected ByteStore getNextReply(int messageCode) throws IOException
    {
       // Prints a separator before each reply is read, so each exchange is visually split in the
       // log.
       ProxyDebugger.line();
       return super.getNextReply(messageCode);
    }
}
