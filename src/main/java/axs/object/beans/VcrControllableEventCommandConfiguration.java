package axs.object.beans;

// SKELETON
public class VcrControllableEventCommandConfiguration implements java.io.Serializable {
}
