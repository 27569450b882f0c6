package axs.object.beans;

// SKELETON
public class XioGateSettings implements java.io.Serializable {
}
