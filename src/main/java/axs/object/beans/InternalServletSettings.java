package axs.object.beans;

// SKELETON
public class InternalServletSettings implements java.io.Serializable {
}
