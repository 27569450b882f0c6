package axs.object.beans;

// SKELETON
public class X1DeviceGateSettingsVers2 implements java.io.Serializable {
}
