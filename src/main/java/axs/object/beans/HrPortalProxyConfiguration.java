package axs.object.beans;

// SKELETON
public class HrPortalProxyConfiguration implements java.io.Serializable {
}
