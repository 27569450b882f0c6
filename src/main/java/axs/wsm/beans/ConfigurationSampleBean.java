/*
 * Holds a sample configuration of bean type 128, made of a tag, text contents, notes and a
 * deletable flag. Its tag is kept in the configuration_tag field, and cloneTemplate adds only the
 * contents to the parent's template copy.
 */
package axs.wsm.beans;

import axs.wsm.descriptor.Deletable;

public class ConfigurationSampleBean extends ExtCoreBean implements Deletable {

    private static final long serialVersionUID = 1831236943476116859L;

    /**
     * Read and written through getTag and setTag.
     */
    private String configuration_tag;
    private String contents = null;
    private String notes = null;
    private boolean objectDeletable = true;

    public ConfigurationSampleBean() {
        super();
    }

    /**
     * A fixed type code, distinct from ConfigurationBean's 80.
     */
    public short getType() {
        return 128;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getTag() {
        return configuration_tag;
    }

    public void setTag(String tag) {
        this.configuration_tag = tag;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isObjectDeletable() {
        return objectDeletable;
    }

    public void setObjectDeletable(boolean objectDeletable) {
        this.objectDeletable = objectDeletable;
    }


    @Override
    public String toString() {
        // Notes are not included; only the tag, the deletable flag and the contents are printed
        // before the parent's string.
        return "\n" + "\t" + "{" + ConfigurationSampleBean.class.getName() 
                + ":[configuration_tag=" + getTag()
                + ",objectDeletable=" + isObjectDeletable()
                + ",contents=[" + getContents()
                + "]]}" + super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // Only contents is copied on top of the parent's template; the tag, the notes and the
        // deletable flag are not set here.
        final ConfigurationSampleBean c = (ConfigurationSampleBean) super.cloneTemplate();
        c.setContents(getContents());
        return c;
    }

}
