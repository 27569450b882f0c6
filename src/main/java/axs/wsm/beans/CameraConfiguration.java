/*
 * Exposes a station device's camera settings as typed getters and setters over the properties held
 * by a wrapped StationDeviceBean. Identity, name and enabled state are passed straight to the
 * bean. Each camera-specific value is stored under one of the camera.* keys in
 * bean.getConfiguration() and read back through PropertiesUtils with a fallback. Nothing is cached
 * here, so changes made through the bean, or through any other wrapper around the same bean, show
 * up at once. A static helper maps the resolution ids stored under the image dimension key to
 * pixel sizes.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;

import java.awt.Dimension;
import java.awt.Toolkit;

public class CameraConfiguration implements StationDeviceConfiguration
{
    /**
     * Keys under which the settings live in the bean's configuration properties. If one is
     * renamed, values stored under the old key are no longer read.
     */
    public static final String PROPERTY_SOURCE_NAME = "camera.sourceName";
    public static final String PROPERTY_INTERFACE_TWAIN = "camera.interface.twain";
    public static final String PROPERTY_DIM_IMAGE_ID = "camera.dimension.image.id";
    public static final String PROPERTY_FPS = "camera.fps";
    public static final String PROPERTY_CAMERA_ROTATION = "camera.rotation";
    public static final String PROPERTY_CAMERA_SWITCH = "camera.switch";
    public static final String PROPERTY_QRCODE_READER = "camera.qrcode";

    /**
     * Fallbacks handed to PropertiesUtils.check when a key is read. Each has the type of the
     * getter that uses it.
     */
    public static final boolean DEF_PROPERTY_INTERFACE_TWAIN = true;
    public static final int DEF_PROPERTY_DIM_IMAGE_ID = 0;
    public static final int DEF_PROPERTY_FPS = 5;
    public static final int DEF_PROPERTY_CAMERA_ROTATION = 0;
    public static final boolean DEF_PROPERTY_CAMERA_SWITCH = false;
    public static final boolean DEF_PROPERTY_QRCODE_READER = false;

    /**
     * Resolution ids stored by setDimImageId and translated by getCameraConfigurationDimension.
     * The numbers are not in size order: VGA is 1 while HVGA is 2. Compare them only for equality,
     * never by magnitude.
     */
    public static final int QVGA = 0;
    public static final int HVGA = 2;
    public static final int VGA = 1;
    public static final int SVGA = 3;
    public static final int PAL = 4;
    public static final int XGA = 5;
    public static final int HD720 = 6;
    public static final int WXGA = 7;
    public static final int SXGA = 8;
    public static final int UXGA = 9;
    public static final int FHD = 10;
    public static final int AUTO = 11;

    /**
     * Rotation values stored by setCameraRotation. The default rotation equals ROTATION_0.
     */
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_180 = 180;

    /**
     * Static factory that behaves like the bean constructor, including what it does with null.
     */
    public static CameraConfiguration wrap(StationDeviceBean bean)
    {
        return new CameraConfiguration(bean);
    }

    /**
     * The only backing store for every setting. It is never null once constructed, because the
     * constructor puts a new bean in place of null.
     */
    private final StationDeviceBean bean;

    public CameraConfiguration()
    {
        this(new StationDeviceBean());
    }

    public CameraConfiguration(StationDeviceBean bean)
    {
        this.bean = (bean != null) ? bean : new StationDeviceBean();
    }

    public CameraConfiguration copy()
    {
        return wrap(getBean());
    }

    @Override
    public StationDeviceBean getBean()
    {
        return bean;
    }

    @Override
    public int getId()
    {
        return bean.getId();
    }

    @Override
    public String getName()
    {
        return bean.getName();
    }

    public String getSourceName()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_SOURCE_NAME, "");
    }

    @Override
    public boolean isEnabled()
    {
        return bean.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        bean.setEnabled(enabled);
    }

    @Override
    public void setId(int id)
    {
        bean.setId(id);
    }

    @Override
    public void setName(String name)
    {
        bean.setName(name);
    }

    public void setSourceName(String sourceName)
    {
        // Unlike the other setters, this writes the string straight into the configuration instead
        // of going through PropertiesUtils.setProperty.
        bean.getConfiguration().setProperty(PROPERTY_SOURCE_NAME, sourceName);
    }

    public boolean isInterfaceTwain()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_INTERFACE_TWAIN, DEF_PROPERTY_INTERFACE_TWAIN);
    }

    public void setInterfaceTwain(boolean interfaceTwain)
    {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_INTERFACE_TWAIN, interfaceTwain);
    }

    public int getDimImageId()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_DIM_IMAGE_ID, DEF_PROPERTY_DIM_IMAGE_ID);
    }

    public void setDimImageId(int dimImageId)
    {
        // Expects one of the resolution ids above. Any other value is stored as given and later
        // maps to 640x480 in getCameraConfigurationDimension.
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_DIM_IMAGE_ID, dimImageId);
    }

    public int getFrameRate()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_FPS, DEF_PROPERTY_FPS);
    }

    public void setFrameRate(int frameRate)
    {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_FPS, frameRate);
    }

    public int getCameraRotation()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_CAMERA_ROTATION, DEF_PROPERTY_CAMERA_ROTATION);
    }

    public void setCameraRotation(int cameraRotation)
    {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_CAMERA_ROTATION, cameraRotation);
    }

    public boolean isCameraSwitch()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_CAMERA_SWITCH, DEF_PROPERTY_CAMERA_SWITCH);
    }

    public void setCameraSwitch(boolean isCameraSwitch)
    {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_CAMERA_SWITCH, isCameraSwitch);
    }

    public boolean isEnableQrCodeReader()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_QRCODE_READER, DEF_PROPERTY_QRCODE_READER);
    }

    public void setEnableQrCodeReader(boolean enableQrCodeReader)
    {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_QRCODE_READER, enableQrCodeReader);
    }

    @Override
    public String toString()
    {
        // Reads every setting through its getter, so keys that were never set appear with their
        // fallback values instead of being left out.
        return new axs.utilities.strings.StringBuilder()
                .append(CameraConfiguration.class.getName())
                .append(":[")
                .append("name=").append(getName())
                .append(",sourceName=").append(getSourceName())
                .append(",enabled=").append(isEnabled())
                .append(",interfaceTwain=").append(isInterfaceTwain())
                .append(",dimImageId=").append(getDimImageId())
                .append(",frameRate=").append(getFrameRate())
                .append(", cameraRotation=").append(getCameraRotation())
                .append(", cameraSwitch=").append(isCameraSwitch())
                .append(", enableQrCoreReader=").append(isEnableQrCodeReader())
                .append("]")
                .toString();
    }

    /**
     * Turns a resolution id into a width and height in pixels. Ids with no case of their own fall
     * to the default branch and get 640x480, the same size as VGA.
     */
    public static Dimension getCameraConfigurationDimension(int resolution)
    {
        Dimension dim;
        switch (resolution)
        {
            case QVGA:
                dim = new Dimension(320, 240);
                break;
            case VGA:
                dim = new Dimension(640, 480);
                break;
            case HVGA:
                dim = new Dimension(480, 320);
                break;
            case SVGA:
                dim = new Dimension(800, 600);
                break;
            case PAL:
                dim = new Dimension(768, 576);
                break;
            case XGA:
                dim = new Dimension(1024, 768);
                break;
            case HD720:
                dim = new Dimension(1280, 720);
                break;
            case WXGA:
                dim = new Dimension(1280, 768);
                break;
            case SXGA:
                dim = new Dimension(1280, 1024);
                break;
            case UXGA:
                dim = new Dimension(1600, 1200);
                break;
            case FHD:
                dim = new Dimension(1920, 1080);
                break;
            case AUTO:
                // AUTO uses the full screen width and the screen height minus 100 pixels. For
                // example, a 1920x1080 screen gives 1920x980. The screen size is read from the
                // default toolkit on every call.
                dim = new Dimension(Toolkit.getDefaultToolkit().getScreenSize().width, Toolkit.getDefaultToolkit().getScreenSize().height - 100);
                break;
            default:
                dim = new Dimension(640, 480);
        }
        return dim;
    }
}
