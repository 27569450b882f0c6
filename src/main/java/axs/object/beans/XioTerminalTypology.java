package axs.object.beans;

// SKELETON
public class XioTerminalTypology implements java.io.Serializable {
}
