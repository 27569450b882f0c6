/*
 * Wraps another BioGateLegacyDevice and forwards every call to it unchanged. Each method passes
 * its arguments straight through and returns the delegate's result, and RemoteException from the
 * transaction saves propagates as is. It keeps no state beyond the final delegate reference, so
 * behaviour, locking and result values all come from the wrapped device. A subclass can override
 * single methods to intercept them while the rest keep delegating.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.field.bridge.legacy.LastParsedOnline;
import axs.interfaces.CardController;
import axs.object.beans.BaseBean;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.LegacyDeviceBean;
import axs.util.BioPar;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.crypto.BioCryptoAlgorithm;

import java.rmi.RemoteException;
import java.util.List;

public class BioGateLegacyDeviceProxy implements BioGateLegacyDevice {
    /**
     * The delegate that receives every call. It is final, so one proxy always forwards to the same
     * device for its whole life.
     */
    private final BioGateLegacyDevice device;

    /**
     * The delegate is stored without a null check, so a null device makes every later call throw
     * NullPointerException.
     */
    public BioGateLegacyDeviceProxy(BioGateLegacyDevice device) {
        this.device = device;
    }

    /**
     * isDebug through getDebugTag, and the other methods not declared in BioGateLegacyDevice, come
     * from the inherited BasicLegacyDevice contract and are forwarded in the same way.
     */
    @Override
    public boolean isDebug() {
        return device.isDebug();
    }

    @Override
    public void setCommandError(boolean commandError, Object source) {
        device.setCommandError(commandError, source);
    }

    @Override
    public boolean isDeepDebug() {
        return device.isDeepDebug();
    }

    @Override
    public String getDebugTag() {
        return device.getDebugTag();
    }

    /**
     * The argument is handed over unchanged, so its meaning is whatever the delegate gives it.
     */
    @Override
    public boolean isDropZeroTransaction(int transactionType) {
        return device.isDropZeroTransaction(transactionType);
    }

    @Override
    public void debug(String text) {
        device.debug(text);
    }

    @Override
    public void setStatusBit(byte bit, boolean b, short alarm) {
        device.setStatusBit(bit, b, alarm);
    }

    /**
     * The pulse id and timestamp are passed through untouched, with no conversion of the time
     * value.
     */
    @Override
    public void savePulse(short pulseId, long savedTime) {
        device.savePulse(pulseId, savedTime);
    }

    @Override
    public void error(Throwable t) {
        device.error(t);
    }

    @Override
    public void report(String title) {
        device.report(title);
    }

    @Override
    public boolean isRunAction(int trigger) {
        return device.isRunAction(trigger);
    }

    @Override
    public void error(String title) {
        device.error(title);
    }

    @Override
    public boolean getStatusBit(byte bit) {
        return device.getStatusBit(bit);
    }

    @Override
    public boolean isFinger() {
        return device.isFinger();
    }

    @Override
    public void saveEvent(BaseBean baseBean, int eventType, short type2, boolean terminal, Object notificator, long savedTime) {
        device.saveEvent(baseBean, eventType, type2, terminal, notificator, savedTime);
    }

    @Override
    public int[] getTerminalIds() {
        return device.getTerminalIds();
    }

    @Override
    public List<BioPar> getBioPars() {
        return device.getBioPars();
    }

    @Override
    public int getMaxTemplatesPerRecord() {
        return device.getMaxTemplatesPerRecord();
    }

    @Override
    public LegacyDeviceBean getBean() {
        return device.getBean();
    }

    @Override
    public boolean isSendTemplatesOnNoFinger() {
        return device.isSendTemplatesOnNoFinger();
    }

    @Override
    public boolean isUnconfigured() {
        return device.isUnconfigured();
    }

    @Override
    public CardFormatHelper getCardFormatHelper() {
        return device.getCardFormatHelper();
    }

    @Override
    public void setUnconfigured(boolean unconfigured) {
        device.setUnconfigured(unconfigured);
    }

    @Override
    public int getGateId(String id) {
        return device.getGateId(id);
    }

    @Override
    public boolean notifyPulseAlarm(short pulseId) {
        return device.notifyPulseAlarm(pulseId);
    }

    @Override
    public int getTerminalId(String id) {
        return device.getTerminalId(id);
    }

    @Override
    public int getReaderId(String id) {
        return device.getReaderId(id);
    }

    @Override
    public boolean setAutomaticCardRecession(Transaction t) {
        return device.setAutomaticCardRecession(t);
    }

    @Override
    public String getBioAddress(int address) {
        return device.getBioAddress(address);
    }

    /**
     * A RemoteException thrown by the delegate is not caught here, so callers must handle it as if
     * they had called the device directly.
     */
    @Override
    public boolean saveTransaction(Transaction t) throws RemoteException {
        return device.saveTransaction(t);
    }

    /**
     * The count returned is the delegate's own, and the array is passed by reference rather than
     * copied here.
     */
    @Override
    public int saveTransactions(Transaction[] records) throws RemoteException {
        return device.saveTransactions(records);
    }

    @Override
    public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters() {
        return device.getFormatIdCardRecordFilterParameters();
    }

    /**
     * This overload forwards its format and card ids, while the one above takes none. Each goes to
     * the matching overload on the delegate.
     */
    @Override
    public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters(short formatId, int cardId) {
        return device.getFormatIdCardRecordFilterParameters(formatId, cardId);
    }

    /**
     * The five button arguments keep their order and values, and the boolean result comes from the
     * delegate.
     */
    @Override
    public boolean handlePushedButton(long time, boolean onButton, boolean swipeCard, int pin, boolean reversePin){
        return device.handlePushedButton(time, onButton, swipeCard, pin, reversePin);
    }

    @Override
    public LastParsedOnline getLastParsedOnline() {
        return device.getLastParsedOnline();
    }

    @Override
    public BioCryptoAlgorithm getCryptoAlgorithm() {
        return device.getCryptoAlgorithm();
    }

    @Override
    public String[] getHash(String id) {
        return device.getHash(id);
    }

    @Override
    public ChorusTerminalSettings getTerminalSettings(String id) {
        return device.getTerminalSettings(id);
    }

    @Override
    public boolean isHashSupported() {
        return device.isHashSupported();
    }

    @Override
    public String getMac() {
        return device.getMac();
    }

    @Override
    public void setAuthenticationError(boolean b, Object cause) {
        device.setAuthenticationError(b, cause);
    }

    /**
     * The create flag is passed through, so whether a controller is built on demand is decided by
     * the delegate.
     */
    @Override
    public CardController getCardController(boolean create) {
        return device.getCardController(create);
    }

    /**
     * The delegate's boolean decision is returned as is, with no handling added here.
     */
    @Override
    public boolean onError(Throwable t, boolean b) {
        return device.onError(t, b);
    }
}
