package axs.object.beans.chorus;

// SKELETON
public class Conftab4 implements java.io.Serializable {
}
