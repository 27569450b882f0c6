package axs.util;

import axs.gui.image.StatusDecorator;

/**
 * What to make of each kind of icon path (see IconLoadUtils.parseIconPath).
 */
public interface IconPathCallback<T> {

    /** The result for a path of no known kind. */
    T getMissing();

    /**
     * The result for a path naming only a brief status.
     */
    T forBriefStatus(StatusDecorator.BriefStatus status);

    /**
     * The result for a path naming a bean type, without or with a brief status.
     */
    T forBeanType(short beanType);

    T forBeanTypeAndBriefStatus(short beanType, StatusDecorator.BriefStatus status);

    /** The result for a plain file name. */
    T forFilename(String filename);
}
