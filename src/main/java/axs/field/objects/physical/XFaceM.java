/*
 * Reports a biometric device of object type 34 and class 1. getBioPars returns one BioPar for the
 * configured template type when the template.send.supported property is true (its default),
 * otherwise an empty list; template.type defaults to 5.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.XFaceMDebugVisibleCommand;
import axs.interfaces.visible.XFaceMVisibleCommand;
import axs.util.BioPar;
import axs.util.MathUtils;

import java.util.List;

/**
 * XFace M device.
 */

public class XFaceM extends FdX1Bio implements XFaceMVisibleCommand, XFaceMDebugVisibleCommand {
  @Override
  public List<BioPar> getBioPars() {
    if (isSendTemplatesSupported()) {
      return BioPar.list((byte) 1, getTemplateType());
    }

    return BioPar.empty();
  }

  private boolean isSendTemplatesSupported() {
    return props().get("template.send.supported", true);
  }

  private byte getTemplateType() {
    return MathUtils.getByte(props().get("template.type", 5));
  }

  @Override
  public byte getObjectType() {
    return 34;
  }

  @Override
  public byte getObjectClass() {
    return 1;
  }
}
