/*
 * Shared base for Cantor-style devices. It fetches a status reply, decodes its flags into device
 * state, and may mark the device unconfigured when the device asks for a download; a retry counter
 * throttles those requests. Chorus settings are created lazily on first access, and the download
 * counter, the properties and two link options all read from them. Status alignment and periodic
 * controls are turned off.
 */
package axs.field.bridge.cantor;

import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.field.bridge.chorus.ChorusSettings;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.time.SmartCounter;

public abstract class CantorLike extends CommonLegacyDevice {
   /**
    * Built during construction, which makes getChorusSettings create and cache the settings object
    * before any constructor body runs.
    */
   private final SmartCounter download = new SmartCounter(getChorusSettings().getDownloadRequestRetries());
   private ChorusLikeSettings settings;

   public final boolean isFtDevice() {
      return getClassBean().getType() == 69;
   }

   @Override
   public void requestStatus() {
      // Any Throwable from fetching or processing the reply is swallowed and logged only in
      // deep-debug mode, so a failed poll leaves the earlier status flags unchanged.
      try {
         if (isDeepDebug()) {
            debug("REQUESTING STATUS");
         }
         processStatusReply(getReply(LegacyProtocol.MSG_STATUS));
      } catch (Throwable ex) {
         if (isDeepDebug()) {
            debug("STATUS ERROR");
         }
      }
   }

   protected ChorusLikeSettings getNewChorusSettings() {
      return new ChorusSettings();
   }

   public final ChorusLikeSettings getChorusSettings() {
      // Created on first use and reused afterwards, so getNewChorusSettings is consulted only once
      // per instance.
      if (settings == null) {
         settings = getNewChorusSettings();
      }
      return settings;
   }

   @Override
   public IObfuscatedProperties props() {
      return getChorusSettings().settings();
   }

   protected void processStatusReply(ByteStore data) {
      if (isDeepDebug()) {
         debug("STATUS RECEIVED: " + (char) StatusCntMsg.getCode(data.array()));
      }
      handleStatusRequest(data);
      if (isDeepDebug()) {
         debug(getStatus().toString());
      }
   }

   protected void handleStatusRequest(ByteStore data) {
      // The download check runs first and its result is ignored. The transaction, buffer-full and
      // buffer-quite-full flags are then copied straight from the reply, and the time sync runs
      // only when the reply asks for it.
      startDownload(StatusCntMsg.isUnconfigured(data.array()));
      setHasTransactions(StatusCntMsg.hasTransactions(data.array()));
      setBufferFull(StatusCntMsg.isBufferFull(data.array()));
      setBufferQuiteFull(StatusCntMsg.isBufferQuiteFull(data.array()));
      if (StatusCntMsg.isTimeSync(data.array())) {
         syncDateTime();
      }
   }

   /**
    * Returns true only if the device asked for a download, the device is not already unconfigured,
    * the retry counter has elapsed, and the unconfigured flag actually reads as set afterwards.
    * When the device stops asking, or the device is already unconfigured, the counter is reset.
    */
   private boolean startDownload(boolean unconfiguredRequest) {
      if (!unconfiguredRequest) {
         download.reset();
         return false;
      }
      if (isUnconfigured()) {
         download.reset();
         return false;
      }
      if (!download.isElapsed()) {
         error("DOWNLOAD REQUEST DISCARDED: " + download);
         return false;
      }
      setUnconfigured(true);
      // Checked again because setUnconfigured may not leave the flag set.
      if (isUnconfigured()) {
         error("START DOWNLOAD REQUESTED BY DEVICE.");
         return true;
      }
      return false;
   }

   @Override
   protected boolean isStatusDisaligned() {
      return false;
   }

   @Override
   protected void alignStatus() {
      // does nothing
   }

   @Override
   protected boolean performPeriodicalControls() {
      return false;
   }

   public final boolean isMasterSlave() {
      return getBean() == null ? false : getBean().isMaster();
   }

   /**
    * True when the code length is even and the code has one extra character. For example, 8 digits
    * with a 9-character code gives true, and 7 digits with 8 characters gives false.
    */
   protected boolean hasPads(byte cyphers, String code) {
      return MathUtils.isEven(cyphers) && (code.length() == (cyphers + 1));
   }

   @Override
   protected String getLogTag() {
      return "Tty1.Link";
   }

   @Override
   public boolean isDialupLinkOnlineForced() {
      return getChorusSettings().isDialupLinkOnlineForced();
   }

   public boolean isSetUnconfiguredOnWrongCardLength() {
      return getChorusSettings().isSetUnconfiguredOnWrongCardLength();
   }
}
