package axs.beans;

// SKELETON
public class SystemStats implements java.io.Serializable {
}
