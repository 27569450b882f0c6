package axs.object.beans;

// SKELETON
public class VcrControllableCorporateConfiguration implements java.io.Serializable {
}
