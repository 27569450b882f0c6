package axs.object.beans;

// SKELETON
public class Entry365PortalResult implements java.io.Serializable {
}
