package axs.interfaces;

import javax.swing.ImageIcon;

/**
 * Image with its raw data and description.
 */
public interface IAxsImageIcon {

    byte[] getData();

    String getDescription();

    ImageIcon getImage();
}
