/*
 * Supplies the bridge's configuration values by reading keys from the properties object returned
 * by ChorusProperties.getInstance(), with each getter passing a hard-coded default alongside its
 * key. The instance holds no fields, so every call does a fresh lookup and no call order is
 * required. Enquiry descriptions combine a tag lookup with a per-id table of default texts. A few
 * capabilities return a constant false and cannot be changed through the properties.
 */
package axs.field.bridge.chorus;

import axs.db.util.enquiry.EnquiryUtils;
import axs.object.beans.LinkSettings;
import axs.util.TextUtils;
import axs.util.properties.IObfuscatedProperties;

public class ChorusSettings implements ChorusLikeSettings
{
    @Override
    public IObfuscatedProperties settings() {
        // Every getter reads through this method, including the final timing getters, so a
        // subclass that overrides it changes the source for all keys at once.
        return ChorusProperties.getInstance();
    }

    @Override
    public int getTextMaxLines() {
        return settings().get("Text.max.lines", 30);
    }

    @Override
    public boolean isTextExtendedFormat() {
        return settings().get("Text.extended.format", true);
    }

    @Override
    public boolean isTextDecode() {
        return settings().get("Text.decode", true);
    }

    @Override
    public int getTextDecodeModality() {
        return settings().get("Text.decode.modality", 0);
    }

    @Override
    public String getEnquiryFormat() {
        // The default pattern ends with four spaces, so that padding is part of the value returned
        // when the key is not set.
        return settings().get("Enquiry.format", "dd/MM HH:mm    ");
    }

    @Override
    public String getEnquiryEntry() {
        return settings().get("Enquiry.entry", "E");
    }

    @Override
    public String getEnquiryExit() {
        return settings().get("Enquiry.exit", "U");
    }

    @Override
    public String getEnquiryNoData() {
        return settings().get("Enquiry.nodata", "NESSUN RISULTATO");
    }
    
    @Override
    public String getEnquiryDescription(int enquiryId) {
        // The id is turned into a tag for the property key, while the default text is keyed by the
        // id itself.
        String enquiryTag = EnquiryUtils.getEnquiryTagFromId(enquiryId);
        // The default is computed before the lookup, so the switch below runs on every call even
        // when a Description key is configured.
        String defaultText = getEnquiryDefaultText(enquiryId);
        // For example, id -98 looks up "Description." plus its tag and falls back to "TRANSITI
        // LOCALI".
        return settings().get("Description." + enquiryTag, defaultText);
    }
    
    // Default display text for an enquiry id; unknown ids fall back to the enquiry name
    private String getEnquiryDefaultText(int enquiryId) {
        // Ids -88 and -87 have no case here, so they take the default branch like any other
        // unlisted id.
        switch (enquiryId) {
            case -100:
                return "PRIMO LOCALE";
                
            case -99:
                return "PRIMO REMOTO";
                
            case -98:
                return "TRANSITI LOCALI";
                
            case -97:
                return "TRANSITI REMOTI";
                
            case -96:
                return "PRESENZE LOCALI";
                
            case -95:
                return "PRESENZE REMOTE";
                
            case -94:
                return "CON CAUS.LOCALI";
                
            case -93:
                return "CON CAUS.REMOTE";
                
            case -92:
                return "NO CAUS. LOCALI";
                
            case -91:
                return "NO CAUS. REMOTE";
                
            case -90:
                return "GENERICA LOCALE";
                
            case -89:
                return "GENERICA REMOTA";
                
            case -86:
                return "PASTI OGGI";
                
            case -85:
                return "PASTI IERI";
                
            case -84:
                return "PASTI MESE CORR.";
                
            case -83:
                return "PASTI MESE PREC.";
                
            case -82:
                return "ULTIMO LOCALE";
                
            case -81:
                return "ULTIMO REMOTO";
                
            // Ids -82 and -80 give the same text, as do -81 and -79, so only a Description key can
            // tell such a pair apart.
            case -80:
                return "ULTIMO LOCALE";
                
            case -79:
                return "ULTIMO REMOTO";

            default:
                // Any id not matched above gets its name from EnquiryUtils, so the method returns
                // a text for every int rather than rejecting unknown ids.
                return EnquiryUtils.getEnquiryNameFromId(enquiryId);
        }
    }

    
    @Override
    public boolean isEnquiryEnabled() {
        return settings().get("Enquiry.enabled", true);
    }

    @Override
    public String longEntry() {
        return settings().get("Transaction.entry.long", "ENTRATA");
    }

    @Override
    public String longExit() {
        return settings().get("Transaction.exit.long", "USCITA");
    }

    /**
     * The short entry and exit labels have the same defaults as the long ones but their own keys,
     * so each form can be set separately.
     */
    @Override
    public String shortEntry() {
        return settings().get("Transaction.entry.short", "ENTRATA");
    }

    @Override
    public String shortExit() {
        return settings().get("Transaction.exit.short", "USCITA");
    }

    @Override
    public String getTransactionFormat() {
        return settings().get("Transaction.format", "HH:mm");
    }

    @Override
    public boolean isTransactionShowVersus() {
        return settings().get("Transaction.show.versus", true);
    }

    @Override
    public boolean isTransactionShowResult() {
        return settings().get("Transaction.show.result", false);
    }

    @Override
    public boolean isTransactionShowName() {
        return settings().get("Transaction.show.name", true);
    }

    @Override
    public int getMaxUserNameChars() {
        return settings().get("Transaction.max.user.name.chars", 16);
    }

    @Override
    public boolean isTransactionShowCodeOnNameNotFound() {
        return settings().get("Transaction.show.code.on.name.not.found", true);
    }

    @Override
    public boolean isTransactionShowCode() {
        return settings().get("Transaction.show.code", false);
    }
    
    @Override
    public String getTransitMessage() {
        return settings().get("Transaction.message", "AVANTI");
    }

    @Override
    public int getMinReplyTime() {
        return settings().get("Timing.min.reply", 0);
    }

    /**
     * The three final timing getters cannot be overridden, but their values still follow whatever
     * settings() returns.
     */
    @Override
    public final int getInactivityMultiplier() {
        return settings().get("Timing.inactivity.multiplier", 2);
    }

    @Override
    public final int getUnconfiguredMultiplier() {
        return settings().get("Timing.unconfigured.multiplier", 10);
    }

    @Override
    public final long getSyncTimePeriod() {
        return settings().get("Timing.sync.period", 600000L);
    }

    @Override
    public int getMaxRetries() {
        return settings().get("Protocol.max.retries", 1);
    }

    @Override
    public boolean isErrorOnRetry() {
        return settings().get("Protocol.error.on.retry", false);
    }

    @Override
    public boolean isProtocolCompatibilityMode() {
        return settings().get("Protocol.compatibility.mode", true);
    }

    @Override
    public boolean isForceReceiveTimeOnRealtimeTransactions() {
        return settings().get("Protocol.force.receive.time.on.realtime.transactions", false);
    }

    @Override
    public int getDownloadRequestRetries() {
        return settings().get("Protocol.download.request.retries", 3);
    }

    @Override
    public boolean isStatusReplyForced() {
        return settings().get("Status.reply.forced", false);
    }

    @Override
    public boolean isUseStrictProtocol() {
        return settings().get("Protocol.strict", false);
    }

    @Override
    public int getSocketPort() {
        return settings().get("Socket.port", 1000);
    }

    @Override
    public int getTrafficClass() {
        // The value is stored as hexadecimal text and converted with TextUtils.hexToInt, so the
        // setting must be written in that form rather than as a plain decimal number.
        return TextUtils.hexToInt(settings().get("Socket.class", "0x00"));
    }

    @Override
    public boolean isAlwaysRequestStatus() {
        return settings().get("Status.request.always", false);
    }
    
    @Override
    public boolean isFastCollectTransactions() {
        return settings().get("Collect.transaction.fast", false);
    }

    @Override
    public boolean isAcTableEnabled() {
        return settings().get("ac.table.enabled", false);
    }

    @Override
    public boolean isAcTableSendOptimized() {
        return settings().get("ac.table.send.optimized", false);
    }

    @Override
    public int getProtocolMode() {
        return settings().get("Protocol.mode", 0);
    }

    @Override
    public boolean isTtyDownload() {
        // This getter, isTcpServer and isAddressDiscovery return false whatever the properties
        // contain.
        return false;
    }

    @Override
    public boolean isTcpServer() {
        return false;
    }

    @Override
    public boolean isTransactionShowCodeRaw() {
        return settings().get("Transaction.show.code.raw", false);
    }

    @Override
    public int getFwDownloadTimeout() {
        return settings().get("fw.download.timeout", 60000);
    }

    @Override
    public boolean isHttpDecode(boolean printer) {
        // The flag picks the key suffix: true reads "http.decode.printer" and false reads
        // "http.decode.screen", and both default to true.
        return settings().get("http.decode." + (printer ? "printer" : "screen"), true);
    }

    @Override
    public boolean isAddressDiscovery() {
        return false;
    }

    @Override
    public long getGateForcedOnlineTimeout() {
        return settings().get("gate.forced.online.timeout", 5000);
    }

    @Override
    public int getMaxMessageLength(boolean inbound, int defaultValue) {
        // The caller provides the default, so the fallback can differ from call to call; true
        // reads "message.length.max.in" and false reads "message.length.max.out".
        return settings().get("message.length.max." + (inbound ? "in" : "out"), defaultValue);
    }

    @Override
    public boolean isTextCenter() {
        return settings().get("text.center", true);
    }

    @Override
    public boolean isDialupLinkOnlineForced() {
        return settings().get("dialup.link.online.forced", false);
    }
    
    @Override
    public boolean isSetUnconfiguredOnWrongCardLength() {
        return settings().get("set.unconfigured.on.wrong.card.length", true);
    }
    
    @Override
    public boolean isProtocolFailOnWrongEom(byte linkType, boolean defaultValue) {
        // The link type byte is mapped to its name through LinkSettings.LINK_TYPE_STRING, giving
        // each link type its own key suffix.
        String type = TextUtils.getString(LinkSettings.LINK_TYPE_STRING, linkType, false);
        // As with the message length, the default comes from the caller, so an unset key yields
        // whatever value the calling code chose for that link type.
        return settings().get("Protocol.fail.on.wrong.eom." + type, defaultValue);
    }

    
}
