/*
 * Wraps one UXDevice descriptor for an embedded card reader: open() opens and configures the
 * device, isDataAvail() and readDevice() pass calls through with the held descriptor, and close()
 * releases it. A counter shared by all instances tracks how many readers are open, so the driver's
 * debug sound is set up on the first open and turned off when the last reader closes.
 * isDataChanged() reports a change in either the cached card format or the encoding handler, both
 * of which are handed to the device during configuration.
 */
package axs.field.objects.physical;

import axs.db.CardEncodingHandler;
import axs.db.NpsCardEncodingHandler;
import axs.field.bridge.CachedCardFormat;
import axs.hardware.Port;
import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;
import axs.util.AtomicCounter;
import axs.util.ProxyDebugger;
import axs.util.properties.SystemProperties;

public class UxEmbeddedReader extends ProxyDebugger implements EmbeddedReader {
   /**
    * Shared by every instance; counts descriptors opened through open() and released through
    * close().
    */
   private static final AtomicCounter fdCount = new AtomicCounter(0L);
   /**
    * 0 is the initial not-open value, and close() resets to it.
    */
   private int fd = 0;
   private final ReaderBean bean;
   private final String fileInputName;
   private final int internalReaderIdentifier;
   private final CachedCardFormat cachedCardFormat = new CachedCardFormat();
   private final CardEncodingHandler cardEncodingHandler = new NpsCardEncodingHandler(this);

   public UxEmbeddedReader(final Debugger debugger, final ReaderBean bean, final String fileInputName, final int internalReaderIdentifier) {
      super(debugger);
      this.bean = bean;
      this.fileInputName = fileInputName;
      this.internalReaderIdentifier = internalReaderIdentifier;
   }

   @Override
   public boolean isDataChanged() {
      return this.cachedCardFormat.isDataChanged() || this.cardEncodingHandler.isDataChanged();
   }

   protected CardEncodingHandler getCardEncodingHandler() {
      return this.cardEncodingHandler;
   }

   @Override
   public final boolean open() {
      try {
         // Driver and port debug messages use the same level, which is 0 when the property is
         // unset.
         int debugLevel = SystemProperties.getInstance().get("UXDevice.driver.debug.messages", 0);
         UXDevice.EnableDbgMessages(debugLevel);
         Port.EnableDbgMessages(debugLevel);

         // Opening is skipped when the descriptor is already valid, so configuration happens only
         // when a new descriptor is obtained.
         if (!UXDevice.isValidFd(this.fd)) {
            this.fd = UXDevice.openDevice(this.getFileInputName(), this.getReaderBean().isEnhancedMode() ? 1 : 0);
            this.debug("openDevice(" + this.getFileInputName() + ") done, result=" + this.fd);
            if (UXDevice.isValidFd(this.fd)) {
               // Stored encodings are cleared before configuration so the reader is set up from an
               // empty encoding state.
               CardEncodingHandler cardEncodingHandler = this.getCardEncodingHandler();
               if (cardEncodingHandler != null) {
                  cardEncodingHandler.clearAllEncodings();
               }

               UXDevice.setConfigReader(this, this.getInternalReaderIdentifier(), 0, this.getReaderBean(), this.cachedCardFormat, this.getCardEncodingHandler());
            } else {
               this.error("Discarded setConfigReader(" + this.getInternalReaderIdentifier() + "): the device descriptor is invalid: " + this.fd);
            }
         }
      } catch (Throwable e) {
         // Any failure, including errors thrown from the device calls, releases a descriptor that
         // was already opened.
         this.error(e);
         this.close();
      }

      if (!UXDevice.isValidFd(this.fd)) {
         return false;
      }
      // The value before incrementing is 0 only for the first reader opened while none is open; a
      // sound property of -1 turns the debug sound off instead of on.
      final long count = fdCount.getAndIncrement();
      if (count == 0) {
         int sound = SystemProperties.getInstance().get("UXDevice.sound.debug", 1);
         if (sound != -1) {
            UXDevice.ActivateDebugSound(sound);
            if (this.isDebug()) {
               this.debug("activated UXDevice debug sound, value:" + sound);
            }

            sound = SystemProperties.getInstance().get("UXDevice.Sound.Debug.OnRead.OnOff", 0);
            UXDevice.SoundDebugOnReadOnOff(sound);
         } else {
            UXDevice.DeactivateDebugSound();
            this.debug("deactivated UXDevice debug sound");
         }
      } else if (this.isDeepDebug()) {
         this.debug("INIT COUNTER IS: " + count);
      }

      return UXDevice.isValidFd(this.fd);
   }

   @Override
   public void close() {
      if (UXDevice.isValidFd(this.fd)) {
         // The counter reaching 0 means this was the last open reader, so the shared debug sound
         // is switched off.
         final long count = fdCount.decrementAndGet();
         if (count == 0) {
            UXDevice.DeactivateDebugSound();
            this.debug("deactivated UXDevice debug sound");
         } else if (this.isDeepDebug()) {
            this.debug("CLOSE COUNTER IS: " + count);
         }

         UXDevice.closeDevice(this.fd);
         this.fd = 0;
      }

   }

   @Override
   public int isDataAvail() {
      return UXDevice.isDataAvail(this.fd);
   }

   @Override
   public String readDevice() {
      return UXDevice.readDevice(this.fd);
   }

   private ReaderBean getReaderBean() {
      return this.bean;
   }

   private String getFileInputName() {
      return this.fileInputName;
   }

   @Override
   public int getInternalReaderIdentifier() {
      return this.internalReaderIdentifier;
   }
}
