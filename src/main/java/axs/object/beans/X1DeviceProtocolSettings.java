package axs.object.beans;

// SKELETON
public class X1DeviceProtocolSettings implements java.io.Serializable {
}
