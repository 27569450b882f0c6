package axs.object.beans;

// SKELETON
public class VamServerLoginConfiguration implements java.io.Serializable {
}
