package axs.object.beans;

// SKELETON
public class HRPhotoResult implements java.io.Serializable {
}
