/*
 * Holds a configuration record of bean type 80, made of a tag, a network device id, text contents,
 * a map of encrypted properties and a config type, plus the deletable flag the Deletable interface
 * asks for. Its cloneTemplate builds on the parent's template copy and then copies this class's
 * fields into it.
 */
package axs.wsm.beans;

import axs.wsm.descriptor.Deletable;

import com.google.common.collect.Maps;

import java.util.Map;

public class ConfigurationBean extends ExtCoreBean implements Deletable {

    private static final long serialVersionUID = 1831236943476116859L;

    private String tag; 
    private int netDeviceId;
    private String contents = null;
    private boolean objectDeletable = true;
    private Map<String, String> encryptedProperties;
    private short configType;

    public ConfigurationBean() {
        super();
        // The constructor starts with an empty map, so getEncryptedProperties is non-null until a
        // setter replaces it.
        encryptedProperties = Maps.newHashMap();
    }
    
    /**
     * A fixed type code for this class; the other beans here each return their own constant.
     */
    public short getType() {
        return 80;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getNetDeviceId() {
        return netDeviceId;
    }

    public void setNetDeviceId(int netDeviceId) {
        this.netDeviceId = netDeviceId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isObjectDeletable() {
        return objectDeletable;
    }

    public void setObjectDeletable(boolean objectDeletable) {
        this.objectDeletable = objectDeletable;
    }

    public Map<String, String> getEncryptedProperties() {
        return encryptedProperties;
    }

    public void setEncryptedProperties(Map<String, String> encryptedProperties) {
        this.encryptedProperties = encryptedProperties;
    }

    @Override
    public String toString() {
        // Prints this class's fields on a new tab-indented line and then appends the parent's
        // toString.
        return "\n" + "\t" + "{" + ConfigurationBean.class.getName() 
                + ":[netDeviceId=" + getNetDeviceId()
                + ",tag=" + getTag()
                + ",objectDeletable=" + isObjectDeletable()
                + ",contents=[" + getContents()
                + "],encrypted=[" + getEncryptedProperties() 
                + "], configType=" + getConfigType() 
                + "]}" + super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        final ConfigurationBean c = (ConfigurationBean) super.cloneTemplate();
        c.setNetDeviceId(getNetDeviceId());
        c.setContents(getContents());
        c.setTag(getTag());
        // The description is copied explicitly here as well, on top of whatever the parent's
        // cloneTemplate already set.
        c.setDescription(getDescription());
        
        // Copies the entries into a new HashMap so edits to one bean's encrypted properties don't
        // reach the other; a null map here would throw NullPointerException.
        c.setEncryptedProperties(Maps.newHashMap(getEncryptedProperties()));
        c.setConfigType(getConfigType());
        return c;
    }

    public short getConfigType() {
        return configType;
    }

    public void setConfigType(short configType) {
        this.configType = configType;
    }
}
