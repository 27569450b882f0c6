/*
 * Holds an entry point of bean type 264 that belongs to a scope, and keeps an in-removal flag. For
 * import and export it writes its scope as a reference of bean type 263 and resolves it on the
 * second pass.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;

public class EntryPointBean extends ExtCoreBean {
    private static final long serialVersionUID = -316617005133384740L;

    /**
     * Values used for the inRemoval field; the field starts at OBJECT_NOT_IN_REMOVAL.
     */
    public static int OBJECT_NOT_IN_REMOVAL = 0;
    public static int OBJECT_IN_REMOVAL = 1;

    private int scopeId = 0;
    private int inRemoval = OBJECT_NOT_IN_REMOVAL;
    
    public EntryPointBean() {
        super();
    }

    public short getType() {
        return 264;
    }

    public int getScopeId() {
        return scopeId;
    }

    public void setScopeId(int scopeId) {
        this.scopeId = scopeId;
    }

    @Override
    public void writeReferences(ReferenceWriter writer) {
        super.writeReferences(writer);
        // Registers the scope id as a second-pass reference to a bean of type 263, so the reader
        // can map it to the matching bean's new id.
        writer.set2ndPassBean("scopeId", getScopeId(), (short) 263);
    }

    @Override
    public void readReferences1stPass(ReferenceReader reader) {
        super.readReferences1stPass(reader);
        // Clears the scope in the first pass; the real id is set only once the references are
        // resolved in readReferences2ndPass.
        setScopeId(0);
    }

    @Override
    public void readReferences2ndPass(ReferenceReader reader) {
        super.readReferences2ndPass(reader);
        int entryPointSetId = reader.getBeanId("scopeId");
        setScopeId(entryPointSetId);
    }

    public int getInRemoval() {
        return inRemoval;
    }

    public void setInRemoval(int inRemoval) {
        this.inRemoval = inRemoval;
    }
    
}
