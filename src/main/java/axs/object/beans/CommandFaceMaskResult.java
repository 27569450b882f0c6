package axs.object.beans;

// SKELETON
public class CommandFaceMaskResult implements java.io.Serializable {
}
