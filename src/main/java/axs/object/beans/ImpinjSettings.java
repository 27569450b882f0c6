package axs.object.beans;

// SKELETON
public class ImpinjSettings implements java.io.Serializable {
}
