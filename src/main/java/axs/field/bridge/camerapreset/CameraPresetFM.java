package axs.field.bridge.camerapreset;

import axs.field.bridge.cameracontrollable.CameraControllableFM;
import axs.field.objects.fieldDevice.SupervisedLinkableObject;
import axs.object.status.CameraPresetStatus;

/**
 * A preset position of a controllable camera. Once linked to its camera it is bound to it, among the
 * camera's presets; it is marked in error while the camera does not know its name.
 */
public class CameraPresetFM extends SupervisedLinkableObject {

	private static final short ALARM_PRESET_UNCONFIGURED = 505;

	private CameraControllableFM camera;
	private boolean presetUnconfigured;

	public CameraPresetFM() {
		super();
	}

	/**
	 * @return the camera of the preset, null before the link
	 */
	public CameraControllableFM getCamera() {
		return camera;
	}

	@Override
	protected void onLink(boolean wasLinked, boolean nowLinked) {
		super.onLink(wasLinked, nowLinked);
		// Set only when linked under a CameraControllableFM; an unlink does not clear it, so the
		// last camera stays.
		if (nowLinked && getSupervisor() instanceof CameraControllableFM) {
			camera = (CameraControllableFM) getSupervisor();
		}
	}

	/**
	 * @param unconfigured true when the camera has no preset of this name
	 */
	public void setCameraPresetUnconfigured(boolean unconfigured) {
		// Only a change notifies and logs, so repeating the same value raises no status update.
		if (unconfigured != presetUnconfigured) {
			presetUnconfigured = unconfigured;
			getStatusNotifier().genericSetter(CameraPresetStatus.COMMAND_ERROR, unconfigured, ALARM_PRESET_UNCONFIGURED);
			debug("PRESET " + getShortName() + (unconfigured ? " NOT FOUND ON CAMERA." : " FOUND ON CAMERA."));
		}
	}
}
