package axs.object.beans;

// SKELETON
public class FaceReaderFilterConfiguration implements java.io.Serializable {
}
