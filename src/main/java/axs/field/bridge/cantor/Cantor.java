/*
 * Wires a Cantor device to its own transaction handler and protocol, both built with this device.
 * It reports channel 1 and reads the serial speed from the channel properties, defaulting to 1200.
 * It supplies no device-specific configuration handler.
 */
package axs.field.bridge.cantor;

import axs.field.bridge.TransactionHandler;
import axs.field.bridge.cantor.protocol.CantorProtocol;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.LegacyProtocol;

public class Cantor extends CantorLike {
   private TransactionHandler handler = new CantorTransactionHandler(this);
   private LegacyProtocol protocol = new CantorProtocol(this);
   /**
    * Stays null, so getSpecificConfigurationHandler returns null for this device.
    */
   private ConfigurationHandler configurationHandler = null;
   private static final boolean SEND_CANTOR_CFG = false;

   public Cantor() {
      super();
   }

   @Override
   public int getChannelId() {
      return 1;
   }

   @Override
   public final int getChannelSpeed() {
      return getChannelProperties().get("Serial.speed", 1200);
   }

   @Override
   protected LegacyProtocol getProtocol() {
      return protocol;
   }

   @Override
   protected ConfigurationHandler getSpecificConfigurationHandler() {
      return configurationHandler;
   }

   @Override
   protected TransactionHandler getTransactionHandler() {
      return handler;
   }
}
