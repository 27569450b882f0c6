package axs.object.beans;

// SKELETON
public class HrPortalLoginConfiguration implements java.io.Serializable {
}
