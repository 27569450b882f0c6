package axs.object.beans.chorus;

// SKELETON
public class Language implements java.io.Serializable {
}
