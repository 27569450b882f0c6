/*
 * Runs a proximity reader that has a biometric part and a tamper-only input, delegating to a
 * BiometricLogic and a TamperOnlyLogic. Each device response goes through three stages in order:
 * the proximity reader, the biometric logic and then the tamper logic. A null from any stage stops
 * processing. Lifecycle, communication failure and bean changes reach the base class first and
 * then the biometric logic, except on shutdown, where the order is reversed. The tamper alarm is
 * raised through the status notifier.
 */
package axs.field.objects.physical;

import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.protocol.FieldMessage;
import axs.interfaces.visible.FdFa01VisibleCommand;
import axs.util.BioPar;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

import java.util.List;

public class FdFa01 extends ProximityReader implements FdFa01VisibleCommand,
		IBiometricReader, TamperOnlyDevice {

	private final BiometricLogic logic;
	private final TamperOnlyLogic tamper;

	/**
	 * Creates a new FDFA01 object.
	 */
	public FdFa01() {
		// With the no-argument constructor, the biometric logic gets no inherited configurators.
		this(false);
	}

	/**
	 * Creates a new FDFA01 object.
	 * 
	 * @param useConfigurators
	 *            whether the inherited configurators are passed to the
	 *            biometric logic
	 */
	public FdFa01(final boolean useConfigurators) {
		super();
		// It calls super.getConfigurators() directly because the override here delegates to logic,
		// which is not yet assigned at this point.
		logic = new BiometricLogic(this, useConfigurators ? super
				.getConfigurators() : null);
		// The tamper helper takes part only in deviceResponse.
		tamper = new TamperOnlyLogic(this);
	}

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
	public byte getObjectType() {
		return (byte) 21;
	}

	@Override
	public void startup() {
		super.startup();
		logic.startup();
	}

	@Override
	public void shutdown() {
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
		// The biometric stage sees only data the proximity stage passed on.
		if (logic.deviceResponse(data) == null) {
			return null;
		}
		// The tamper stage runs last, so it sees only messages that neither earlier stage stopped.
		if (tamper.deviceResponse(data) == null) {
			return null;
		}
		return data;
	}

	@Override
	protected FieldMessage getFieldMessageOnNoCommand() {
		final FieldMessage tmp = logic.getFieldMessageOnNoCommand();
		// The logic's idle message wins, and the inherited one is used only when the logic returns
		// null.
		return tmp == null ? super.getFieldMessageOnNoCommand() : tmp;
	}

	@Override
	public synchronized void setCommunicationFailure(
			final boolean isCommunicationFailure) {
		super.setCommunicationFailure(isCommunicationFailure);
		// Both layers are updated while this device's lock is held.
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
		// The value is read from the reader status, not from the logic that the setter uses.
		return getReaderStatus().isSendingTemplates();
	}

	@Override
	public void setTamperAlarm(final boolean state) {
		// The state is forwarded to the status notifier with fixed codes, and the tamper logic is
		// not called.
		getStatusNotifier().genericSetter((byte) 29, state, (short) 41);
	}

	@Override
	protected final void onDownloadComplete(final int result) {
		super.onDownloadComplete(result);
		// Unlike FdAxBio, isLegacy() is passed as the second argument of the setting lookup.
		if (AcSettings.isBiometricReaderClearMemoryOnDownloadComplete(
				TextUtils.getName(this), isLegacy())) {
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
