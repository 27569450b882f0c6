package axs.object.beans;

// SKELETON
public class GateSettings implements java.io.Serializable {
}
