package axs.field.objects.physical;

import axs.interfaces.visible.XFace7DebugVisibleCommand;
import axs.interfaces.visible.XFace7VisibleCommand;

/**
 * XFace 7 device, a variant of {@link XFaceM}.
 */

public class XFace7 extends XFaceM implements XFace7VisibleCommand, XFace7DebugVisibleCommand {

  @Override
  public byte getObjectType() {
    // Only the object type differs from XFaceM.
    return 35;
  }
}
