package axs.object.beans;

// SKELETON
public class IdleSettings implements java.io.Serializable {
}
