/*
 * Runs a biometric reader on top of the FdAxRf reader and hands most biometric work to a
 * BiometricLogic built with no configurators. Startup runs the base class first and then the
 * logic, and shutdown runs in the reverse order. Each device response goes through the base class
 * and then the logic, and a null from either stage stops processing. When no command is queued,
 * the logic's field message is used if it has one, and otherwise the base class's. After a
 * download completes, the logic clears memory only if a per-reader setting allows it.
 */
package axs.field.objects.physical;

import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.protocol.FieldMessage;
import axs.interfaces.visible.FdAxBioVisibleCommand;
import axs.util.BioPar;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

import java.util.List;

public class FdAxBio extends FdAxRf implements FdAxBioVisibleCommand,
		IBiometricReader {

	/**
	 * Creates a new BIOX object.
	 */
	public FdAxBio() {
		// Passing null gives the logic no inherited configurators, so getConfigurators returns
		// only what BiometricLogic supplies.
		logic = new BiometricLogic(this, null);
	}

	@Override
	public byte getObjectType() {
		return (byte) 30;
	}

	private final BiometricLogic logic;

	@Override
	protected BiometricUID getBiometricUID(final String reason,
			final byte label) {
		return logic.getBiometricUID(reason, label);
	}

	@Override
	public List<BioPar> getBioPars() {
		return BioPar.supremaClassic();
	}

	@Override
	public void startup() {
		super.startup();
		// The logic starts after the base reader is running.
		logic.startup();
	}

	@Override
	public void shutdown() {
		// The logic stops before the base reader shuts down.
		logic.shutdown();
		super.shutdown();
	}

	@Override
	public String getHardwareInfo() {
		// The no-argument form reads from the device.
		return getHardwareInfo(true);
	}

	@Override
	public String getHardwareInfo(final boolean readFromDevice) {
		return logic.getHardwareInfo(readFromDevice);
	}

	@Override
	protected Configurator[] getConfigurators() {
		return logic.getConfigurators();
	}

	@Override
	public void clearMemory() {
		// The no-argument form clears memory in locked mode.
		clearMemory(true);
	}

	@Override
	public void clearMemory(final boolean isLocked) {
		logic.clearMemory(isLocked);
	}

	@Override
	protected ByteStore deviceResponse(ByteStore data) {
		if (super.deviceResponse(data) == null) {
			return null;
		}
		// This runs only on data the base stage passed on; a null from the logic also ends
		// processing.
		if (logic.deviceResponse(data) == null) {
			return null;
		}
		return data;
	}

	@Override
	protected FieldMessage getFieldMessageOnNoCommand() {
		final FieldMessage tmp = logic.getFieldMessageOnNoCommand();
		// The logic's idle message takes priority, and the inherited one is used only when the
		// logic returns null.
		return tmp == null ? super.getFieldMessageOnNoCommand() : tmp;
	}

	@Override
	public synchronized void setCommunicationFailure(
			final boolean isCommunicationFailure) {
		super.setCommunicationFailure(isCommunicationFailure);
		// Both layers get the same flag while this device's lock is held.
		logic.setCommunicationFailure(isCommunicationFailure);
	}

	@Override
	protected void onBeanChange() {
		super.onBeanChange();
		logic.onBeanChange();
	}

	@Override
	public final void setSendingTemplates(final boolean state) {
		logic.setSendingTemplates(state);
	}

	@Override
	public final boolean isSendingTemplates() {
		// The value is read from the reader status, not from the logic that receives the setter.
		return getReaderStatus().isSendingTemplates();
	}

	@Override
	protected void onDownloadComplete(final int result) {
		super.onDownloadComplete(result);
		// The setting is looked up by this reader's name, with false passed as the second
		// argument.
		if (AcSettings.isBiometricReaderClearMemoryOnDownloadComplete(
				TextUtils.getName(this), false)) {
			logic.onDownloadComplete(result);
		} else {
			debug("NO CLEAR MEMORY ON "
					+ TextUtils.getString(FieldDeviceDOWNLOAD.FWD_RESULTS, result));
		}
	}

	/**
	 * Processes a badge response.
	 * 
	 * @param data
	 *            the data received
	 * @param legacy
	 *            reader requires legacy bio
	 * @return the data
	 */
	@Override
	public ByteStore processBadgeResponse(final ByteStore data,
			final boolean legacy) {
		// The badge handling is inherited, called with offset 0.
		return badgeResponse(data, legacy, 0);
	}

	/**
	 * Returns the operative location id of the reader bean.
	 * 
	 * @return the operative location id
	 */
	@Override
	public int getOperativeLocationId() {
		return getReaderBean().getOperativeLocationId();
	}

	/**
	 * Authorization to process non-significative operative location
	 * 
	 * @return true if any location is considered valid
	 */
	@Override
	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return getReaderBean().isAuthorizeNonSignificativeOperativeLocation();
	}

	/**
	 * Returns the format ids authorized
	 * 
	 * @return authorized format ids
	 */
	@Override
	public byte[] getFormatIds() {
		return getReaderBean().getFormatIds();
	}
}
