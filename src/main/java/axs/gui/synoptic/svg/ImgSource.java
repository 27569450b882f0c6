/*
 * Builds image path strings for two consumers, each with its own prefix, and rewrites a path made
 * for one into the other's form.
 */
package axs.gui.synoptic.svg;

import axs.gui.image.StatusDecorator;
import axs.wsm.beans.BeanUtils;

public enum ImgSource {
    GUI("axs:"),
    WEB("../../web");

    private final String prefix;

    ImgSource(String prefix) {
        this.prefix = prefix;
    }

    public String forDbImage(int imageId) {
        return prefix + "/image/" + imageId;
    }

    public String forFileName(String fileName) {
        return prefix + "/icon/" + fileName;
    }

    public String forTypeAndStatus(short beanType, StatusDecorator.BriefStatus status) {
        return prefix + "/icon/bean-status/" + BeanUtils.getTypeName(beanType) + "/" + status.name();
    }

    public String convertFrom(String path, ImgSource source) {
        // Only a path from another source that starts with that source's prefix is rewritten; for
        // example, the WEB path ../../web/icon/a.png becomes axs:/icon/a.png for GUI, and any
        // other path is returned unchanged.
        if (source != this && path.startsWith(source.prefix)) {
            path = prefix + path.substring(source.prefix.length());
        }

        return path;
    }
}
