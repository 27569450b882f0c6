package axs.object.beans;

// SKELETON
public class LayoutDisplay implements java.io.Serializable {
}
