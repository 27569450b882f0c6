package axs.object.beans;

// SKELETON
public class EnrollResult implements java.io.Serializable {
}
