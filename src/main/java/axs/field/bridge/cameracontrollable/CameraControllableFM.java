/*
 * Links a controllable camera to the VCR module named by its bean's parent id, looks it up through
 * the module container, and forwards recording, preset listing, preset refresh and snapshot
 * requests to it. The camera's state lives in status flags set through the status notifier, and
 * the unknown, disabled, communication failure and unconfigured changes are passed on to every
 * bound preset. Recording and preset refresh set the command error flag when the camera is
 * unknown, unconfigured or has no VCR, and recording also sets it when the VCR reports failure.
 * link must succeed before any command reaches the VCR.
 */
package axs.field.bridge.cameracontrollable;

import axs.field.ModuleContainer;
import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.IBridgeConfiguration;
import axs.field.bridge.camerapreset.CameraPresetFM;
import axs.field.bridge.vcrcontrollable.VcrControllableFM;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.CameraControllableRemote;
import axs.interfaces.visible.CameraControllableDebugVisibleCommand;
import axs.interfaces.visible.CameraControllableVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.CameraControllableBean;
import axs.object.status.CameraControllableStatus;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.message.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Acts as a bridge module, a remote and visible command target, and a binding point for presets
 * that belong to this camera.
 */
public class CameraControllableFM extends BridgeSkeleton implements Reporter, CameraControllableDebugVisibleCommand, CameraControllableRemote,
    CameraControllableVisibleCommand, Bindable {

  /**
   * Built once in the constructor and holds the camera bean that supplies the id, parent id and
   * stored status.
   */
  private final CameraControllableFMConfiguration configuration;

  /**
   * Set by link and reset to null only when link throws; each command checks it for null before
   * delegating.
   */
  private VcrControllableFM vcr = null;

  private boolean isLink = false;

  /**
   * A synchronized list, but iteration over it still needs a synchronized block on the list
   * itself, which is why every loop below holds that lock.
   */
  private final List<CameraPresetFM> presets;

  /**
   * Names of presets that the camera reports as present; it starts empty and is only replaced
   * through setPresetsPresent.
   */
  private List<String> presetsPresent;

  /**
   * Called from the constructor, so an override runs before any subclass field initializers have
   * executed.
   */
  protected CameraControllableFMConfiguration getNewConfiguration() {
    return new CameraControllableFMConfiguration(this);

  }

  public CameraControllableFM() {

    this.configuration = getNewConfiguration();

    this.presets = Collections.synchronizedList(new ArrayList<CameraPresetFM>());

    this.setPresetsPresent(Collections.synchronizedList(new ArrayList<String>()));
  }

  @Override
  public String getDebugTag() {

    return ("CameraContr");
  }

  @Override
  public boolean isLinked() {

    return (this.isLink);
  }

  @Override
  public void unlink() {

    String methodName = "Unlink";

    // Before the presets are unlinked, the camera's current bean status is handed to the VCR so it
    // keeps the last known state; the vcr reference itself is left in place.
    this.debug(methodName);

    this.debug("Vcr " + this.vcr);

    if (this.vcr != null) {

      CameraControllableBean cameraControllableBean = this.configuration.getCameraBean();

      this.vcr.setCameraStatus(this.getCameraId(), (CameraControllableStatus) cameraControllableBean.getStatus());

    }
    synchronized (this.presets) {
      for (CameraPresetFM preset : this.presets) {

        preset.unlink();
      }
    }

    this.isLink = false;
  }

  @Override
  public void startup(Object object) {

    this.debug("Reached Startup()");

    this.debug("name " + this.getShortName());
  }

  @Override
  public void shutdown() {

    this.debug("Reached shutdown()");

  }

  @Override
  public void wakeUp() {

    this.debug("Reached wakeUp()");

  }

  @Override
  public boolean isReady() {

    // Always reports not ready, whatever the link or status state.
    return (false);
  }

  @Override
  public void setDisabledStatus(boolean setvalue) {

    report(setvalue ? "DISABLED." : "DISABLED RETURN.");

    // The same flag value marks every bound preset unknown, so disabling the camera also disables
    // its presets.
    this.getStatusNotifier().genericSetter(CameraControllableStatus.DISABLED, setvalue, (short) 0x39);

    synchronized (this.presets) {
      for (CameraPresetFM preset : this.presets) {

        preset.setUnknown(setvalue);
      }
    }

  }

  @Override
  public void setUnconfigured(boolean flag) throws RemoteException {

  }

  @Override
  public void setDisabled(boolean flag) throws RemoteException {

    setDisabledStatus(flag);
  }

  @Override
  public boolean link(LinkableContainer linkableContainer) {

    this.debug("Link");
    this.debug("LinkableContainer " + linkableContainer);

    // The base link always runs, but every path below overwrites its result, either with the VCR's
    // answer, with false, or with false in the catch block.
    this.isLink = super.link(linkableContainer);

    CameraControllableBean cameraControllableBean = this.configuration.getCameraBean();

    this.debug("CameraControllableBean " + cameraControllableBean);

    try {

      // If the container is not a ModuleContainer, the cast throws and the catch block leaves the
      // camera unknown and unlinked.
      ModuleContainer moduleContainer = (ModuleContainer) linkableContainer;

      this.vcr = moduleContainer.getVcrControllableLinkable(cameraControllableBean.getParentId());

      this.debug("vcr " + vcr);

      if (this.vcr != null) {

        // The link counts as successful only if the VCR accepts this camera.
        this.isLink = vcr.addcamera(this);
      }
      else {

        if (this.isDebug()) {

          this.debug("Vcr is null");
        }

        // Without a VCR the camera and, through setUnknown, all its presets are marked unknown.
        this.setUnknown(true);

        this.isLink = false;
      }
      this.debug("camera " + this.getShortName() + " link " + this.isLink);
    }
    catch (Throwable throwable) {

      this.error(throwable);

      this.isLink = false;

      this.setUnknown(true);

      this.vcr = null;
    }

    return (this.isLink);
  }

  @Override
  protected IBridgeConfiguration getConfiguration() {

    return (this.configuration);
  }

  /**
   * Allow this device to move into a debug mode.
   */
  @Override
  public void setDebug(boolean debug) {

    // Acts only on a real change; the disable message is logged before the flag drops so that it
    // is still printed.
    if (debug != this.isDebug()) {

      if (!debug) {

        this.debug("DEBUG DISABLED.");
      }

      // Flag the new start.
      this.getStatusNotifier().genericSetter(CameraControllableStatus.DEBUG, debug, (short) 135);

      // Set the debug level in Log4j.
      if (debug) {

        // The Log4j level for this tag is only changed when debugging is switched on; switching it
        // off leaves the level unchanged.
        Log4j.changeLevel(this.getDebugTag(), (debug) ? true : false);
      }

      // Finalize the change.
      if (debug) {

        this.debug("DEBUG ENABLED.");
      }
    }
  }

  /**
   * Allow this device to move into a deep debug mode.
   */
  @Override
  public void setDeepDebug(boolean deepDebug) {

    // Follows the same order as setDebug: announce the disable first, flip the flag, and announce
    // the enable last.
    if (deepDebug != this.isDeepDebug()) {

      if (!deepDebug) {

        this.debug("DEEP DEBUG DISABLED.");
      }

      // Flag the new start.
      this.getStatusNotifier().genericSetter(CameraControllableStatus.DEEP_DEBUG, deepDebug, (short) 136);

      // Set the debug level in Log4j.
      if (deepDebug) {

        Log4j.changeLevel(this.getDebugTag(), (deepDebug) ? true : false);
      }

      // Finalize the change.
      if (deepDebug) {

        this.debug("DEEP DEBUG ENABLED.");
      }
    }
  }

  private boolean isCommandError() {

    // Each of these getters casts the shared status to CameraControllableStatus, so the status
    // object must be of that type.
    return (((CameraControllableStatus) this.getStatus()).isCommandError());
  }

  private boolean isMotionDetection() {

    return (((CameraControllableStatus) this.getStatus()).isMotionDetection());
  }

  private boolean isRecording() {

    return (((CameraControllableStatus) this.getStatus()).isRecording());
  }

  public boolean isCameraUnconfigured() {

    return (((CameraControllableStatus) this.getStatus()).isCameraUnconfigured());
  }

  /**
   * Trap for a motion detection.
   * 
   * @param flag
   */
  public void setMotionDetection(boolean flag) {

    // Detect a status change.
    if (flag != this.isMotionDetection()) {

      // Notifies only when the flag changes, so repeated identical reports are silent.
      this.debug((flag) ? "MOTION DETECTION." : "MOTION DETECTION RETURN.");

      this.getStatusNotifier().genericSetter(CameraControllableStatus.MOTION_DETECTION, flag, (short) 247);
    }
  }

  /**
   * Trap for a communications failure.
   * 
   * @param failure
   */
  public void setCommunicationFailure(boolean failure) {

    // Detect a status change.
    if (failure != this.isCommunicationFailure() == true) {

      // Announce the clear/set.
      this.debug((failure) ? "COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");

      // Flag the new status.
      this.getStatusNotifier().genericSetter(CameraControllableStatus.COMMUNICATION_FAILURE, failure, (short) 13);
      // A communication failure or its return is copied to every bound preset as its unknown
      // state.
      synchronized (this.presets) {
        for (CameraPresetFM preset : this.presets) {

          preset.setUnknown(failure);
        }
      }
    }
  }

  /**
   * Clear/set the recording trap.
   * 
   * @param flag
   */
  public void setRecording(boolean flag) {

    // Detect a status change.
    if (flag != this.isRecording()) {

      // Announce the clear/set.
      this.debug(flag ? "RECORDING" : "NOT RECORDING");

      // Flag the new status.
      this.getStatusNotifier().genericSetter(CameraControllableStatus.RECORDING, flag, (short) 503);
    }
  }

  /**
   * Only a change is sent to the notifier; callers that want an error re-announced must clear it
   * first.
   */
  public void setCommandError(boolean flag) {

    // Detect a status change.
    if (flag != this.isCommandError()) {

      // Announce the clear/set.
      this.debug(flag ? "COMMAND ERROR" : "NORMAL");

      // Flag the new status.
      this.getStatusNotifier().genericSetter(CameraControllableStatus.COMMAND_ERROR, flag, (short) 441);
    }
  }

  public void setCameraUnconfigured(boolean unconfigured) {

    // Detect a status change.
    if (unconfigured != this.isCameraUnconfigured()) {

      this.getShortName();

      this.debug(unconfigured ? "UNCONFIGURED" : "NORMAL");

      // Flag the new status.
      this.getStatusNotifier().genericSetter(CameraControllableStatus.CAMERA_UNCONFIGURED, unconfigured, (short) 505);
      // Presets inherit the camera's unconfigured state as their unknown state.
      synchronized (this.presets) {
        for (CameraPresetFM preset : this.presets) {

          preset.setUnknown(unconfigured);
        }
      }
    }
  }

  @Override
  public boolean isDebugEnabled() {

    // Get the status.
    CameraControllableStatus status = (CameraControllableStatus) this.getStatus();

    // Reports false while no status object exists.
    return ((status == null) ? false : status.isDebug());
  }

  @Override
  public boolean isDeepDebugEnabled() {

    // Get the status.
    CameraControllableStatus status = (CameraControllableStatus) this.getStatus();

    return ((status == null) ? false : status.isDeepDebug());
  }

  @Override
  public void startRecording() throws RemoteException {

    // An unknown or unconfigured camera refuses the command and flags a command error without
    // contacting the VCR.
    if (this.isUnknown() || this.isCameraUnconfigured()) {

      this.setCommandError(true);

      return;
    }

    this.debug("Start Recording " + this.getShortName());

    if (this.vcr != null) {

      // Clearing first makes a repeated failure visible: if the error was already set and the VCR
      // fails again, the flag goes false then true, giving two notifications instead of none.
      this.setCommandError(false);

      this.setCommandError(!this.vcr.startRecording(this));
    }
    else {

      this.setCommandError(true);
    }
  }

  @Override
  public void stopRecording() throws RemoteException {

    // Uses the same guard and error handling as startRecording.
    if (this.isUnknown() || this.isCameraUnconfigured()) {

      this.setCommandError(true);

      return;
    }
    this.debug("Stop Recording " + this.getShortName());
    if (this.vcr != null) {

      this.setCommandError(false);

      this.setCommandError(!this.vcr.stopRecording(this));

    }
    else {

      this.setCommandError(true);
    }
  }

  @Override
  public void setUnknown(boolean unknown) {

    // Emit the unknown status.
    this.report((unknown ? "UNKNOWN" : "NORMAL"));

    // Flag the unknown state.
    this.getStatusNotifier().genericSetter(CameraControllableStatus.UNKNOWN, unknown, (short) 508);

    // Unlike the other setters there is no change check, so each call reports and notifies, and it
    // sets every preset to the same value.
    synchronized (this.presets) {
      for (CameraPresetFM preset : this.presets) {

        preset.setUnknown(unknown);
      }
    }
  }

  public void checkPresetStatus() {

    // Checks every bound preset against the stored list of present names.
    this.checkPresetStatus(this.presetsPresent.toArray(new String[this.presetsPresent.size()]));
  }

  public void checkPresetStatus(String presetName) {

    synchronized (this.presets) {
      for (CameraPresetFM preset : this.presets) {

        // Only the preset whose short name equals presetName stays configured; every other preset
        // is marked unconfigured.
        preset.setCameraPresetUnconfigured(!presetName.equals(preset.getShortName()));
      }

    }
  }

  public void checkPresetStatus(String[] presetsArray) {

    synchronized (this.presets) {
      for (CameraPresetFM preset : this.presets) {

        checkPresetStatus(presetsArray, preset);
      }
    }
  }

  public void checkPresetStatus(String[] presetsArray, CameraPresetFM preset) {

    // Linear search by short name; with names {"A","B"} a preset named "B" is found and marked
    // configured, while one named "C" falls through and is marked unconfigured. An empty array
    // marks every preset unconfigured.
    for (int index = 0; index < presetsArray.length; index++) {

      String presetShort = presetsArray[index];

      if (presetShort.equals(preset.getShortName())) {

        preset.setCameraPresetUnconfigured(false); // found.
        return;

      }
    }
    preset.setCameraPresetUnconfigured(true); // not found

  }

  @Override
  public String listPreset() throws RemoteException {

    // Returns an empty string, without flagging a command error, when the camera is unknown,
    // unconfigured or has no VCR.
    String presetList = new String();

    if (this.isUnknown() || this.isCameraUnconfigured()) {

      return (presetList);
    }

    this.debug("list Preset " + this.getShortName());

    if (this.vcr != null) {

      this.setCommandError(false);

      Message vcrMessage = this.vcr.ListPresets(this);

      // Only reply code 1 is treated as a list. The message is read as a newline-separated string,
      // so "A\nB" yields the names A and B, which then set each preset's configured state.
      if (vcrMessage.getCode() == 1) {

        presetList = (String) vcrMessage.getMessage();

        checkPresetStatus(presetList.split("\n"));
      }
      else {

        presetList = "";
      }

    }
    else {

      presetList = "";

    }

    return (presetList);

  }

  public boolean addpreset(CameraPresetFM presetfm) {

    // A preset already present is not added again, and each added preset is checked at once
    // against the stored names; the method always returns true.
    synchronized (presetfm) {

      if (!this.presets.contains(presetfm)) {

        this.presets.add(presetfm);
      }
    }

    checkPresetStatus(this.presetsPresent.toArray(new String[this.presetsPresent.size()]), presetfm);

    return (true);
  }

  @Override
  public void bindObject(BaseBeanPublisher preset) {
    // Any publisher that is not a CameraPresetFM is ignored.
    if (preset instanceof CameraPresetFM) {
      addpreset((CameraPresetFM) preset);
    }
  }

  @Override
  public void unbindObject(BaseBeanPublisher preset) {
    // Removes by equality; an object that was never bound leaves the list unchanged.
    presets.remove(preset);
  }

  @Override
  public void refreshPreset() throws RemoteException {

    // A failure thrown by the VCR is caught and turned into a command error instead of being
    // passed to the remote caller.
    if (this.isUnknown() || this.isCameraUnconfigured()) {

      this.setCommandError(true);

      return;
    }

    this.debug("refresh Preset " + this.getShortName());

    if (this.vcr != null) {

      this.setCommandError(false);

      try {
        this.vcr.refreshPreset(this);
      }
      catch (Exception error) {

        this.debug("Error refreshPreset" + error);

        this.setCommandError(true);
      }
    }
    else {

      this.setCommandError(true);
    }

  }

  public VcrControllableFM getVcr() {

    return (this.vcr);
  }

  public void setPresetsPresent(List<String> presetsPresent) {

    this.presetsPresent = presetsPresent;
  }

  @Override
  public byte[] getSnapshot() {

    // Asks for a snapshot at the current time.
    return getSnapshot(System.currentTimeMillis());
  }

  @Override
  public byte[] getSnapshot(long dateTimeStamp) {

    String methodName = "getSnapshot";

    // Returns null when the camera is unknown or unconfigured, or when no VCR is linked.
    if (this.isUnknown() || this.isCameraUnconfigured()) {

      return (null);
    }
    this.debug(methodName + "  " + this.getShortName() + " " + new Date(dateTimeStamp));

    if (this.vcr != null) {

      return (this.vcr.getSnapshot(this, dateTimeStamp));

    }
    else {

      this.error("vcr null");
      return (null);
    }
  }

  /**
   * The id comes from the configuration's camera bean, which must be set before this is called.
   */
  public int getCameraId() {

    return (this.configuration.getCameraBean().getId());
  }

  /**
   * Writes the status straight into the bean and does not go through the status notifier.
   */
  public void setStatus(CameraControllableStatus cameraControllableStatus) {

    CameraControllableBean bean = this.configuration.getCameraBean();
    bean.setStatus(cameraControllableStatus);

  }
}
