/*
 * Declares the settings that Chorus-style devices read, on top of the enquiry format parameters it
 * extends. They cover text formatting, enquiry, transaction display, reply timing and retries,
 * socket and protocol options, and download behaviour. The three constants name protocol mode
 * values.
 */
package axs.field.bridge.chorus;

import axs.field.bridge.EnquiryFormatParameters;
import axs.util.properties.IObfuscatedProperties;

public interface ChorusLikeSettings extends EnquiryFormatParameters {
    /**
     * Names for protocol mode values 0, 1 and 2, as returned by getProtocolMode.
     */
    public final static int PROTO_MODE_REPLY_ALLOWED        = 0;
    public final static int PROTO_MODE_NACK_REJECTED        = 1;
    public final static int PROTO_MODE_ACK_REQUESTED        = 2;

    public IObfuscatedProperties settings();
    public int getTextMaxLines();
    public boolean isTextExtendedFormat();
    /**
     * ChorusLike uses a legacy text decoder when this is true, and also for FT devices regardless
     * of this setting.
     */
    public boolean isTextDecode();
    public int getTextDecodeModality();
    
    public String getEnquiryDescription(int index);
    /**
     * ChorusEnquiryHandler reads this once in its constructor, so changing it later does not
     * affect an existing handler.
     */
    public boolean isEnquiryEnabled();
    
    public String longEntry();
    public String longExit();
    public String shortEntry();
    public String shortExit();
    
    public String getTransactionFormat();
    public boolean isTransactionShowVersus();
    public boolean isTransactionShowResult();
    public boolean isTransactionShowName();
    public int getMaxUserNameChars();
    public boolean isTransactionShowCodeRaw();
    public boolean isTransactionShowCodeOnNameNotFound();
    public boolean isTransactionShowCode();
    public String getTransitMessage();
    
    public int getMinReplyTime();
    public int getInactivityMultiplier();
    public int getUnconfiguredMultiplier();
    public long getSyncTimePeriod();
    public int getMaxRetries();
    public boolean isErrorOnRetry();
    /**
     * ChorusLike reads this once at construction. When true, a handled enquiry suppresses the next
     * confirm message.
     */
    public boolean isProtocolCompatibilityMode();
    public boolean isForceReceiveTimeOnRealtimeTransactions();
    public int getDownloadRequestRetries();
    public boolean isStatusReplyForced();
    public boolean isUseStrictProtocol();
    
    public int getSocketPort();
    public int getTrafficClass();
    public boolean isAlwaysRequestStatus();
    public boolean isFastCollectTransactions();
    public boolean isAcTableEnabled();
    public boolean isTtyDownload();
    
    public boolean isTcpServer();
    public int getProtocolMode();
    public int getFwDownloadTimeout();
    
    /**
     * ChorusLike.getRealTimeScreen passes true when the text comes from the print part of a
     * result, and false for the screen part.
     */
    public boolean isHttpDecode(boolean tDisplay);
    public boolean isAcTableSendOptimized();
    public boolean isAddressDiscovery();
    public long getGateForcedOnlineTimeout();

    public int getMaxMessageLength(boolean rx, int type);

    public boolean isTextCenter();
    public boolean isDialupLinkOnlineForced();
    public boolean isSetUnconfiguredOnWrongCardLength();
    public boolean isProtocolFailOnWrongEom(byte termination, boolean rx);
  }
