package axs.object.beans.chorus;

// SKELETON
public class SireneCfg implements java.io.Serializable {
}
