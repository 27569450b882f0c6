/*
 * Chooses the image for each synoptic node by trying sources in a fixed order, leaving actual
 * image creation to subclasses. forNodeIcon first asks getCustomImage for an element-specific
 * picture, then tries the node's own database image, then getDefaultImage, which picks a file icon
 * by node kind and status, and finally the placeholder. Subclasses supply lookups by database id,
 * by file name and by type with status, plus the current station, and they decide when a lookup
 * yields null. The ImgSource given at construction is kept for their use.
 */
package axs.gui.synoptic.svg;

import axs.gui.image.StatusDecorator;
import axs.gui.interfaces.AxsImages;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.SynopticBean;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.StationDescriptor;

import java.awt.Dimension;
import java.util.Objects;

public abstract class ImgFactory {
    /**
     * Set once and never null, because the constructor rejects null through requireNonNull.
     */
    protected final ImgSource source;

    protected ImgFactory(ImgSource source) {
        this.source = Objects.requireNonNull(source);
    }

    public abstract Img forDbImage(int imageId);

    public abstract Dimension getWhiteBackgroundSize();

    protected abstract Img fromFileName(String fileName);

    protected abstract Img fromTypeAndStatus(short beanType, StatusDecorator.BriefStatus status);

    protected abstract StationBean getStation();

    public ImgSource getSource() {
        return source;
    }

    public Img getPlaceholderImg() {
        return fromFileName("placeholder.svg");
    }

    public Img forNodeIcon(SynopticBean.Node node, ControllableDescriptor desc) {
        Img img = null;
        StatusDecorator.BriefStatus status = null;
        // Without a descriptor, status stays null and the element-specific step is skipped.
        if (desc != null) {
            status = StatusDecorator.getBriefStatus(desc, node.getBeanType());
            img = getCustomImage(node, desc, status);        // immagine personalizzata dell'elemento
        }
        if (img == null) {
            img = forDbImage(node.getImageId());             // immagine personalizzata del nodo
        }
        if (img == null) {
            img = getDefaultImage(node, desc, status);       // immagine di default con stato
        }
        if (img == null) {
            img = getPlaceholderImg();                      // placeholder
        }

        return img;
    }

    private Img getDefaultImage(SynopticBean.Node node, ControllableDescriptor desc, StatusDecorator.BriefStatus status) {
        switch(node.getType()) {
            case SynopticBean.Node.TYPE_NODE:
            case SynopticBean.Node.TYPE_SUMMARY:
                if (desc == null) {return fromFileName("error.gif");}
                if (desc.getType() == 19) {
                    StationDescriptor stationDesc = (StationDescriptor)desc;
                    StationBean station = getStation();
                    if (station == null) { return fromFileName(AxsImages.STATION); }
                    // Matching ids mean the descriptor is the station returned by getStation,
                    // which gets the my* icons; identified stations get their own variant in both
                    // branches.
                    if (stationDesc.getId() == station.getId()) { // stazione attestata
                        return fromFileName(station.isIdentified() ? "myIdentifiedStation.png" : "myStation.png");
                    } else {
                        return fromFileName(station.isIdentified() ? "identifiedStation.png" : AxsImages.STATION);
                    }
                }
                return fromTypeAndStatus(node.getBeanType(), status);
            case SynopticBean.Node.TYPE_ACTION:
                return fromFileName("action.gif");
            case SynopticBean.Node.TYPE_COMMAND:
            case SynopticBean.Node.TYPE_COMMAND_ARGS:
                return fromFileName("button.gif");
            case SynopticBean.Node.TYPE_LINK:
                return fromFileName("jump.gif");
            case SynopticBean.Node.TYPE_COMMAND_SEQUENCE:
                return fromFileName("button2.gif");
            case SynopticBean.Node.TYPE_LABEL:
            case SynopticBean.Node.TYPE_LABEL_PLUS:
                return fromFileName("error.gif");
        }

        // Reached only for node kinds not listed in the switch; what fromFileName does with null
        // is up to the subclass.
        return fromFileName(null);
    }

    private Img getCustomImage(SynopticBean.Node node, ControllableDescriptor desc, StatusDecorator.BriefStatus status) {
        switch(node.getType()) {
            case SynopticBean.Node.TYPE_NODE:
            case SynopticBean.Node.TYPE_SUMMARY: {
                if (desc == null) {return null;}

                // A descriptor of type 19 is cast to a station in getDefaultImage; here only its
                // database image is used, with no status overlay.
                if (desc.getType() == 19) {
                    return forDbImage(desc.getImageId());
                }

                Img customImg = forDbImage(desc.getImageId());
                // The status image is looked up in the descriptor's per-status map and, when
                // present, resized to the custom image; for example, a 32x32 custom picture makes
                // the status image 32x32.
                Img statusImg = forDbImage(desc.getStatusImages().get(status));
                if (customImg != null) {
                    return statusImg != null ? statusImg.withSize(customImg.getWidth(), customImg.getHeight()) : customImg;
                }
                if (statusImg != null) {
                    // With no custom image, the status image borrows the size of the default
                    // image; if that is also missing, null falls through to the next step in
                    // forNodeIcon.
                    Img img = getDefaultImage(node, desc, status);
                    return img != null ? statusImg.withSize(img.getWidth(), img.getHeight()) : null;
                }
            }
        }

        return null;
    }
}
