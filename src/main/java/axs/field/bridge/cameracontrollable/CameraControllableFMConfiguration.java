package axs.field.bridge.cameracontrollable;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.field.bridge.vcrcontrollable.VcrControllableFMDebugger;
import axs.object.beans.AxsBean;
import axs.object.beans.CameraControllableBean;
import axs.object.beans.IClassBean;
import axs.object.status.CameraControllableStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

/**
 * Configuration of a controllable camera: its bean and the alarm of each status bit.
 */
public class CameraControllableFMConfiguration extends ProxyDebugger implements IBridgeConfiguration {

	/**
	 * Indexed by status bit, as CameraControllableFM sets them; other slots stay 0.
	 */
	private static final short[] ALARMS = new short[32];
	static {
		// 32 slots, one per bit of an int status; unlisted bits keep 0.
		ALARMS[1] = 0x39;
		ALARMS[3] = 508;
		ALARMS[4] = 13;
		ALARMS[5] = 135;
		ALARMS[6] = 136;
		ALARMS[8] = 441;
		ALARMS[9] = 247;
		ALARMS[11] = 503;
		ALARMS[12] = 505;
	}

	private final CameraControllableFM camera;
	private CameraControllableBean bean;
	/**
	 * -1 until maxAlarmStringLength first computes it; two first calls at once both compute the
	 * same value.
	 */
	private int maxLen = -1;

	/** Logs as its recorder does, debug on while the camera's status has it. */
	public CameraControllableFMConfiguration(CameraControllableFM camera) {
		// Logs as its recorder does, debug on while the camera's status has it.
		super(new VcrControllableFMDebugger(camera));
		this.camera = camera;
	}

	public CameraControllableBean getCameraBean() {
		return bean;
	}

	@Override
	public AxsBean getAxsBean() {
		return bean;
	}

	@Override
	public IClassBean getIClassBean() {
		return bean;
	}

	@Override
	public boolean isValidBean(IClassBean classBean) {
		return classBean instanceof CameraControllableBean;
	}

	@Override
	public void setIClassBean(IClassBean classBean) {
		// Any other bean type throws ClassCastException; isValidBean is the check for it.
		this.bean = (CameraControllableBean) classBean;
	}

	@Override
	public Status getInitialStatus() {
		return InitialStatusManager.getInitialStatus(bean);
	}

	@Override
	public short[] getAlarms() {
		return ALARMS;
	}

	@Override
	public int maxAlarmStringLength() {
		if (maxLen == -1) {
			int max = 0;
			for (short alarm : ALARMS) {
				// Every slot is looked up, the zero ones too, so Alarms.alarms must cover index 0
				// and each listed id.
				max = Math.max(max, Alarms.alarms[alarm].getMessage().length());
			}
			maxLen = max;
		}
		return maxLen;
	}

	/**
	 * Turns on the debug levels set in the initial status.
	 */
	@Override
	public void refreshDebug() {
		Status initial = getInitialStatus();
		if (initial != null) {
			CameraControllableStatus status = new CameraControllableStatus(initial);
			// Only turns levels on; a status without them leaves the camera's debug as it is.
			if (status.isDebug()) {
				camera.setDebug(true);
			}
			if (status.isDeepDebug()) {
				camera.setDeepDebug(true);
			}
		}
	}
}
