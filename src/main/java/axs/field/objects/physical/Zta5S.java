/*
 * Combines an FdRfid5 reader with the IOX helper created in the constructor. IO commands, binding,
 * and analog and supply reads are forwarded to the helper, while configuration, response handling,
 * link state and unlinking go through both the superclass and the helper. IO is declared
 * supported, the power check time is 0 and the object type is 10.
 */
package axs.field.objects.physical;

import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.Zta5SDebugVisibleCommand;
import axs.interfaces.visible.Zta5SVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.Zta5SBean;
import axs.util.ByteStore;
import axs.util.message.MessageReceiver;

/**
 * A ZTA5S is a FDRFID5 that supports local/remote IO, with {@link #getLinkedInput() LINKED INPUTS} and
 * {@link #getLinkedOutput() LINKED OUTPUTS} handled by an {@link IoxLocalHelper}.
 */
public class Zta5S extends FdRfid5 implements Zta5SVisibleCommand, Zta5SDebugVisibleCommand, IODevice, IOXLocal {
  /**
   * Created once per instance; every IO method delegates to it.
   */
  private final IoxLocalHelper helper;

  public Zta5S() {
    helper = new IoxLocalHelper(this);
  }

  @Override
  public int getLinkedInput() {
    // The helper is null only while the superclass constructor runs, before the field is assigned,
    // so a call from there returns 0.
    return helper == null ? 0 : helper.getLinkedInput();
  }

  @Override
  public int getLinkedOutput() {
    return helper == null ? 0 : helper.getLinkedOutput();
  }

  @Override
  protected boolean isIOSupported() {
    return true;
  }

  @Override
  public byte getObjectType() {
    return 10;
  }

  @Override
  public int getPowerCheckTime() {
    return 0;
  }

  /**
   * Casts the base bean, which must be a Zta5SBean; getFilterModality depends on this.
   */
  public Zta5SBean getZta5SBean() {
    return (Zta5SBean) getBaseBean();
  }

  @Override
  public byte getFilterModality() {
    return getZta5SBean().getFilterModality();
  }

  @Override
  public void setTamperAlarm(boolean on, int input) {
    // Only input 0 raises the tamper status; other inputs are ignored.
    if (input == 0) {
      getStatusNotifier().genericSetter((byte) 29, on, (short) 41);
    }
  }

  @Override
  public void setTamperBoxAlarm(boolean on, int input) {
    // This device has no tamper box, so the request is only logged under deep debug.
    if (isDeepDebug()) {
      error("setTamperBoxAlarm(" + on + "," + input + ") - NO TAMPER BOX IS PRESENT.");
    }
  }

  @Override
  public void sendConfigurationMessages() {
    // Configuration is sent only when the helper reports it can send; the superclass messages then
    // go out before the IOX configuration. Otherwise nothing is sent and an error is logged.
    if (helper.canSendIOXConfiguration()) {
      super.sendConfigurationMessages();
      helper.sendIOXConfiguration();
    }
    else {
      error("UNABLE TO SEND CONFIGURATION: NOT READY.");
    }
  }

    @Override
    protected ByteStore deviceResponse(ByteStore response) {
        // The superclass sees the response first and only what it passes on reaches the helper; a
        // null from it is returned without calling the helper.
        ByteStore fwd = super.deviceResponse(response);

        return fwd == null ? null : helper.deviceResponse(fwd);
    }

  @Override
  public boolean isLinked() {
    // Counts as linked only when both the reader and the IOX side are linked.
    return super.isLinked() && helper.isLinked();
  }

  @Override
  public void unlink() {
    // Unlinks the reader before the helper.
    super.unlink();
    helper.unlink();
  }

  @Override
  public void getAnalogValues(MessageReceiver receiver) {
    helper.getAnalogValues(receiver);
  }

  @Override
  public void getSupplyValues(MessageReceiver receiver) {
    helper.getSupplyValues(receiver);
  }

  @Override
  public boolean isSendInitialStatus() {
    return helper.isSendInitialStatus();
  }

  @Override
  public boolean isSendOutputNormality() {
    return helper.isSendOutputNormality();
  }

  @Override
  public void sendDisabled(int address, boolean disabled) {
    helper.sendDisabled(address, disabled);
  }

  @Override
  public void sendPartialDisabled(int address, boolean partiallyDisabled) {
    helper.sendPartialDisabled(address, partiallyDisabled);
  }

  @Override
  public void setOutputById(int id, byte type, int period) {
    helper.setOutputById(id, type, period);
  }

  @Override
  public void bindObject(BaseBeanPublisher remote) {
    helper.bindObject(remote);
  }

  @Override
  public void unbindObject(BaseBeanPublisher remote) {
    helper.unbindObject(remote);
  }
}
