/*
 * Declares the contract of a field terminal device, joining the DhcpTerminal, BioGateLegacyDevice,
 * Service, Wakeable and Finishable interfaces with its own status setters, configuration queries,
 * command sending, table, template, FTP and firmware access, and transaction saving. The interface
 * holds no behaviour, so every result depends on the implementing class. In this code
 * TcpUdpStringFilter calls only getTraxDeviceBean, reading the encryption flags and password from
 * the bean at construction. It also passes the Trax itself to StreamChannelFactory to build the
 * UDP stream channel.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.db.store.CachedRecord;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.tmc.configuration.Configurator;
import axs.field.bridge.tmc.configuration.FingerFormatter;
import axs.field.bridge.tmc.configuration.ITemplateSelectionLogic;
import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.configuration.TraxTextFileProcessor;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTables;
import axs.field.protocol.channel.DhcpTerminal;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.IRemote;
import axs.object.beans.TraxDeviceBean;
import axs.object.beans.TraxValue;
import axs.object.status.TraxStatus;
import axs.util.CardControl;
import axs.util.JpegFile;
import axs.util.PeriodicalTimerSettings;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;
import axs.util.thread.Finishable;
import axs.util.thread.Service;
import axs.util.thread.Wakeable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Any implementing class must provide these members along with every method of the five
 * superinterfaces, since the interface declares no default methods.
 */
public interface Trax extends DhcpTerminal, BioGateLegacyDevice, Service, Wakeable, Finishable {

    boolean isCommunicationFailure();
    boolean isExpired();
    boolean addActivity(MessageActivity activity);
    /**
     * TcpUdpStringFilter dereferences the returned bean directly three times in its constructor,
     * so an implementation must return a non-null bean before that filter is built.
     */
    TraxDeviceBean getTraxDeviceBean();
    TraxSettings getTraxSettings();
    void setDialing(boolean dialing);
    int getEnquiryServerTimeout();
    boolean isEnquiryServerEnabled();
    void send(TraxCommand command);
    
    /**
     * Declaring Throwable forces every caller to catch or rethrow Throwable, which also covers
     * Error subclasses.
     */
    Swipe getSwipe(String magneticStripe, boolean hidden) throws Throwable;
    /**
     * Overloads getRealTimeScreen(TransactionResult); a bare null argument fails to compile as
     * ambiguous, because String and TransactionResult are unrelated types.
     */
    String getRealTimeScreen(String message);
    void saveCache();
    
    void requestSpace();

    void notifyRequestedReset();
    void setTamperAlarm(boolean enable);
    void setBatteryPower(boolean power);
    
    void setNeedSyncTime(boolean need);
    boolean isNeedSyncTime();
    String getTraxBaseDir();
    
    int getId();
    String ip();
    int getMaxReplyOnBusy();
    int getMaxReplyCounter();
    int getMaxReplyTimeout();
    boolean isModemLink();
    void setCommunicationFailure(boolean failure);
    String get(TraxCommand command);
    boolean isWaitingForLock();
    TraxValue[] getProperties();
    void setBufferQuiteFull(boolean bufferQuiteFull);
    void setBufferFull(boolean bufferFull);
    int getModemChannel();
    TraxTables getTables();
    int getMaxDisplayMessageLength();
    boolean isIdle();
    boolean notifyPulseAlarm(short pulse, Object n);
    void setHasTransactions(boolean hasTransactions);

    void getBatchTransactions();
    
    int getExternalServerMaxConnectionsPerHost();
    int getExternalServerMaxTotalConnections();
    boolean isExternalServerEnabled();
    boolean isExternalServerPerformLocalControl();
    boolean isExternalServerSendOnAccessGranted();
    boolean isExternalServerSendOnAccessDenied();
    boolean isExternalServerSendIds();
    int getExternalServerTimeout();
    int getExternalServerMaxLen();
    boolean isExternalServerTest();
    /**
     * UnsupportedEncodingException is a checked IOException subtype, so callers must handle it.
     */
    String getExternalUrl(TransactionRequest tr) throws UnsupportedEncodingException;
    boolean isExternalUrlSendUserInfo();
    String getExternalTag(String cont);
    boolean isExternalCodeComplete(boolean userInfo);
    String getRealTimeScreen(TransactionResult result);
    TraxCache getCache();

    boolean isCheckShellExtOnConfiguration();
    boolean isSendShellExtOnConfiguration();
    String getShellExtFileName();
    String getShellExtEraseCommand();
    String getShellExtEraseReply();
    String getShellExtFileVersion();
    boolean isShellExtSendOnVersionMatch();
    boolean isShellExtToActivate();
    int getMinResetWaitState();
    @Override
    int getResetWaitState();
    boolean isBufferFull();
    int getMaxTemplates();
    boolean isUserCodsDeleterEnabled();
    boolean isUserCodsDeleterLegacy();
    int getMaxDeletedTemplates();
    boolean isTamperSupported();
    void setMaintenance(boolean coming);
    TraxProtocol getProtocol();
    boolean isDeepDebugEnabled();
    boolean isRunningBootLoader();
    boolean isFastResetSupported();
    void clearCache();
    void onProtocolError(String fulcrumProtocolError);
    void sendConfiguration();

    void protocolWatchDog();
    void enqueDateTimeCommand();

    void syncDateTime();
    
    /**
     * InvalidParametersException is declared, so callers must handle or propagate it wherever it
     * is checked.
     */
    String getPassword() throws InvalidParametersException;
    void setOutOfOrder(boolean outOfOrder);
    void setStatusChanged(int status, boolean on);
    boolean restartModule();
    void setFwVersion(String version);
    void setShVersion(String version);
    boolean lockAcquire();
    boolean lockRelease();
    
    /**
     * InvocationTargetException is a checked reflection exception, so every caller must catch or
     * declare it.
     */
    FingerFormatter getFingerFormatter(ITemplateSelectionLogic logic) throws InvocationTargetException;
    void setSendingTemplates(boolean b);
    boolean isSendTablesOnConfiguration();
    
    boolean isSynchronizerRunning(int kind);
    void setSynchronizerStatus(int kind, int kindState);
    
    void setBitModality(boolean on, int transitBit);
    void setSpace(int space);
    String getName();
    int getSpace();
    void setSelectTiming(String startTime, String stopTime);
    void setDataCollectionAnomaly(boolean dataCollectionAnomaly);
    void dumpTrace(String value);
    
    /**
     * The raw List carries no element type, so the compiler cannot check what the list holds, and
     * element access needs casts.
     */
    boolean handleTransactions(List transactions2, IBatchTransactionManager transactionManager);
    short getType();
    TraxValue[] getBasicProperties();
    boolean isExtendedBattery();
    boolean isActivityComplete();
    boolean isSendAccessControlTables();
    boolean isSendUserTables();
    boolean isModemMaster();
    int getCardCodeCyphers();
    int getValueByTag(String tag, int def, boolean verbose);
    boolean isExtendedTransactions();
    int getMaxReasonLength();
    @Override
    void savePulse(short reader, long bit);
    CardControl getCardControl(boolean refresh);
    void setGateControlOff();
    
    boolean isSapEnabled();
    boolean isTableSingleLine();
    boolean isMasterRunning();
    TraxStatus getTraxStatus();
    boolean isMillisCheckRequired();
    boolean isSendFirmwareOnVersionMatch();
    boolean isSendFirmwareOnConfiguration();
    boolean download(byte[] array);
    byte[] getFirmware();
    String getFirmwareFileName();
    String getFwVersion();
    int getMaxRecords(int key);
    boolean isLanguageFileSupported();
    String getFtpUserName();
    String getFtpPassword();
    int getFtpConnectTimeout();
    int getFtpDataTimeout();
    int getFtpBlockTimeout();
    int getFtpMaxRetries();
    int getFtpWaitOnError();
    boolean isFtpEnabled();
    boolean isFtpPassiveMode();
    boolean isFtpBinary();
    String getFtpParser();
    boolean isFtpZipTables();
    boolean isFtpTemplates();
    boolean isFtpZipTemplates();
    boolean isTableSendInterruptable();
    boolean isTableExtended(ITraxTable table);
    /**
     * getRA, getRD and getRM each have an overload whose first parameter is ITraxTable and one
     * whose first is a String; a null first argument to the two-argument forms of getRA or getRD
     * is ambiguous at compile time.
     */
    String getRA(ITraxTable table, String tag);
    String getRA(String code, String tag, String field);
    String getRD(ITraxTable table, String tag);
    String getRD(String fulcrumCode, String tag);
    /**
     * This four-String overload and getRM(ITraxTable, String) differ in parameter count, so calls
     * never clash.
     */
    String getRM(String fulcrumCode, String tag, String parentFulcrumCode,String field);
    String getRM(ITraxTable table, String tag);
    Configurator getTypeCommand(String type, TraxTextFileProcessor fileProcessor);
    boolean isFtpTypeLocalFileDelete();
    int getJpegMaxSize();
    boolean isJpegDirectDownload();
    boolean isJpegDownloadEnabled();
    boolean isJpegRemoteFileDelete();
    boolean isJpegLocalFileDelete();
    void setWrongFirmware(boolean wrongFirmware);
    @Override
    boolean isStopped();
    boolean isFingerDeleteSupported();
    CachedRecord getCardFormat(boolean video);
    ITraxTable getNewReasonTable();
    boolean isAnomaly(JpegFile jpg);
    boolean isDownloadLegacyTransactionFiles();
    boolean isRemoveLegacyTransactionFiles();
    boolean isBatchTransactionOptimized();
    IRemote getInput(int type);
    boolean isInputSupported();
    void setOutput();
    PeriodicalTimerSettings getWatchdogSettings();
    int getWatchdogTicks();
    boolean isWatchdogRestart();
    boolean isSendBiometricTemplates();
    boolean isSendingTemplates();
    boolean isTableTransfertThreaded();
    Debugger getModemDebugger();
    Debugger getFtpDebugger();
    boolean isThreaded();
    boolean setTransitBit(boolean state, boolean definitive);
    /**
     * UnknownHostException is a checked IOException subtype that every caller must handle.
     */
    String getMasterIp() throws UnknownHostException;
    boolean isMasterForced();
    void setAddressResolved(boolean addressResolved);
    boolean isTcpProtocol();
    long getSpaceSettings();

    void setConfigurationSuccess();
    void verifyConfiguration();
    ExtendedDebugger getLogDebugger();

    boolean isUserFilterEnabled();
    boolean isExtendedPacketSize();
    boolean isOptimizeRecordModify();
    String getString(String key, int val);
    
    @Override
    boolean saveTransaction(Transaction transaction) throws RemoteException;
    /**
     * The batch form takes an array and returns an int, also declares RemoteException, and must
     * match a superinterface method.
     */
    @Override
    int saveTransactions(Transaction[] transactions) throws RemoteException;
}
