package axs.object.beans;

// SKELETON
public class OnvifLinkParameters implements java.io.Serializable {
}
