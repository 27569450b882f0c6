package axs.object.beans;

// SKELETON
public class X1ExternalReaderSettings implements java.io.Serializable {
}
