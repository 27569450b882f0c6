package axs.object.beans;

// SKELETON
public class VcrControllableImageServerConfiguration implements java.io.Serializable {
}
