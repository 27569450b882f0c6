/*
 * Adds biometric behaviour to the FdX1 reader by handing most work to a BiometricLogic built in
 * the constructor with one proximity configurator. Lifecycle, memory clearing, hardware info,
 * configuration, replies and idle messages pass through that object, layered around the inherited
 * FdX1 behaviour. Startup runs the parent first and shutdown runs the logic first, so the logic
 * starts last and stops first. Location and format settings come straight from the reader bean.
 */
package axs.field.objects.physical;

import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.protocol.FieldMessage;
import axs.util.BioPar;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

import java.util.List;

public class FdX1Bio extends FdX1 implements IBiometricReader {
	private final BiometricLogic logic;

    /**
     * getProxConfigurators runs while this object is still being constructed, so
     * ProximityReaderConfiguration receives a reference to a reader whose logic field is not yet
     * assigned.
     */
    public FdX1Bio() {
        logic = new BiometricLogic(this, getProxConfigurators());
    }

    @Override protected void onBeanChange() {
        super.onBeanChange();
        logic.onBeanChange();
    }

    @Override protected BiometricUID getBiometricUID(String obfuscatedData, byte recId) {
        return logic.getBiometricUID(obfuscatedData, recId);
    }

    @Override public List<BioPar> getBioPars() { return BioPar.supremaClassic(); }

    @Override public void startup() {
        super.startup();
        logic.startup();
    }

    @Override public void shutdown() {
        logic.shutdown();
        super.shutdown();
    }

    @Override public String getHardwareInfo() { return getHardwareInfo(true); }

    @Override public String getHardwareInfo(boolean full) { return logic.getHardwareInfo(full); }

    private Configurator[] getProxConfigurators() {
        final Configurator[] configurators = new Configurator[1];
        configurators[0] = new ProximityReaderConfiguration(this);
        return configurators;
    }

    protected Configurator[] getConfigurators() { return logic.getConfigurators(); }

    /**
     * Configuration is sent only when the helper reports it can send IOX configuration. The
     * parent's messages go first, then each configurator supplied by the logic, in array order;
     * otherwise nothing is sent and an error is logged.
     */
    @Override protected void sendConfigurationMessages() {
        if (helper.canSendIOXConfiguration()) {
            super.sendConfigurationMessages();
            final Configurator[] configurators = getConfigurators();
            for (int i = 0; i < configurators.length; ++i)
                configurators[i].sendConfiguration();
        } else
            error("UNABLE TO SEND CONFIGURATION: NOT READY.");
    }

    @Override public void clearMemory() { clearMemory(true); }

    @Override public void clearMemory(boolean restart) { logic.clearMemory(restart); }

    /**
     * A null from the parent or from the logic ends handling with null. The logic sees the reply
     * only after the parent returned non-null.
     */
    @Override protected ByteStore deviceResponse(final ByteStore reply) {
        if (super.deviceResponse(reply) == null)
            return null;
        if (logic.deviceResponse(reply) == null)
            return null;
        reply.seek(1);
        switch (reply.getByte()) {
        	default:
        		return reply;
        }
    }

    /**
     * The logic gets first choice when no command is queued; only a null from it falls back to the
     * parent's message.
     */
    @Override protected FieldMessage getFieldMessageOnNoCommand() {
        final FieldMessage m = logic.getFieldMessageOnNoCommand();
        return (m == null ? super.getFieldMessageOnNoCommand() : m);
    }

    @Override public synchronized void setCommunicationFailure(final boolean communicationFailure) {
        super.setCommunicationFailure(communicationFailure);
        logic.setCommunicationFailure(communicationFailure);
    }

    @Override public final void setSendingTemplates(boolean sendingTemplates) { logic.setSendingTemplates(sendingTemplates); }

    /**
     * Reads the flag from the reader status, not from the logic that the setter writes to.
     */
    @Override public final boolean isSendingTemplates() { return getReaderStatus().isSendingTemplates(); }

    @Override protected void onDownloadComplete(int result) {
        super.onDownloadComplete(result);
        // The setting is looked up by this reader's name and defaults to false, so memory is
        // cleared after a download only when it is switched on; otherwise the result code is just
        // logged.
        final boolean doIt = AcSettings.isBiometricReaderClearMemoryOnDownloadComplete(TextUtils.getName(this), false);

        if(doIt) {
            logic.onDownloadComplete(result);
        } else {
            debug("NO CLEAR MEMORY ON " + TextUtils.getString(FieldDeviceDOWNLOAD.FWD_RESULTS, result));
        }
    }

    @Override public ByteStore processBadgeResponse(ByteStore incoming, boolean footer) {
        return badgeResponse(incoming, footer, 0);
    }

    @Override public int getOperativeLocationId() { return getReaderBean().getOperativeLocationId(); }

	@Override public boolean isAuthorizeNonSignificativeOperativeLocation() { return getReaderBean().isAuthorizeNonSignificativeOperativeLocation(); }
	
	@Override public byte[] getFormatIds() { return getReaderBean().getFormatIds(); }
}
