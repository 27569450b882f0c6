/*
 * Marks a device type that behaves exactly like the generic push-protocol device.
 */
package axs.field.bridge.zkteco;

public class ProFace extends ZKTecoDevice {

}
