/*
 * Groups entry points into a set of bean type 265 under a scope, together with flags, a time model
 * id, an action id and an in-removal marker. Import and export write the scope as a type-263
 * reference and each member as an indexed type-264 reference, so EntryPointBean ids are mapped on
 * the second pass. The entry point array is never null, because the setter swaps null for an empty
 * array.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;

public class EntryPointSetBean extends ExtCoreBean {
    private static final long serialVersionUID = -2490879963411761028L;

    private int scopeId = 0;
    /**
     * Holds EntryPointBean ids, whose bean type 264 matches the references written below.
     */
    private int[] entryPoints = new int[0];
    private boolean rmEnabled;
    private boolean defaultDisposableCard;
    private int timeModelId;
    private int actionId;
    private int inRemoval = 0;
    
    public EntryPointSetBean() {
        super();
    }

    public short getType() {
        return 265;
    }

    public int getScopeId() {
        return scopeId;
    }

    public void setScopeId(int scopeId) {
        this.scopeId = scopeId;
    }

    public int[] getEntryPoints() {
        return entryPoints;
    }

    public void setEntryPoints(int[] entryPoints) {
        // Null becomes an empty array, so loops over getEntryPoints need no null check.
        this.entryPoints = entryPoints != null ? entryPoints : new int[0];
    }


    public boolean isRmEnabled() {
        return rmEnabled;
    }

    public void setRmEnabled(boolean rmEnabled) {
        this.rmEnabled = rmEnabled;
    }

    public boolean isDefaultDisposableCard() {
        return defaultDisposableCard;
    }

    public void setDefaultDisposableCard(boolean defaultDisposableCard) {
        this.defaultDisposableCard = defaultDisposableCard;
    }

    @Override
    public void writeReferences(ReferenceWriter writer) {
        super.writeReferences(writer);
        writer.set2ndPassBean("scopeId", getScopeId(), (short) 263);

        int[] entryPoints = getEntryPoints();
        // The length is written first, so readReferences2ndPass can size its array before reading
        // the indexed entries.
        writer.setLength("entryPoints", entryPoints.length);
        for(int i = 0; i < entryPoints.length; ++i) {
            // Each id is keyed by its index, for example entryPoints with i = 2, so the order
            // comes back unchanged.
            writer.set2ndPassBean(BeanReferences.idx("entryPoints", i), entryPoints[i], (short) 264);
        }
    }

    @Override
    public void readReferences1stPass(ReferenceReader reader) {
        super.readReferences1stPass(reader);
        // The first pass clears the scope and, through setEntryPoints(null), sets an empty array;
        // both are rebuilt in the second pass.
        setScopeId(0);
        setEntryPoints(null);
    }

    @Override
    public void readReferences2ndPass(ReferenceReader reader) {
        super.readReferences2ndPass(reader);
        int entryPointSetId = reader.getBeanId("scopeId");
        setScopeId(entryPointSetId);

        // Sized from the length written by writeReferences, and then filled by index with resolved
        // ids.
        int[] entryPoints = new int[reader.getLength("entryPoints")];
        for(int i = 0; i < entryPoints.length; ++i) {
            int entryPointId = reader.getBeanId(BeanReferences.idx("entryPoints", i));
            entryPoints[i] = entryPointId;
        }
        setEntryPoints(entryPoints);
    }

    public int getTimeModelId() {
        return timeModelId;
    }

    public void setTimeModelId(int timeModelId) {
        this.timeModelId = timeModelId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Copies this class's fields onto the parent's template copy; the entry point array is passed
     * through ArrayUtils.clone before being set.
     */
    public Object cloneTemplate() throws CloneNotSupportedException {
        final EntryPointSetBean c = (EntryPointSetBean)super.cloneTemplate();
        c.setScopeId(getScopeId());
        c.setEntryPoints(ArrayUtils.clone(getEntryPoints()));
        c.setRmEnabled(isRmEnabled());
        c.setDefaultDisposableCard(isDefaultDisposableCard());
        c.setTimeModelId(getTimeModelId());
        c.setActionId(getActionId());
        return c;
    }

    public int getInRemoval() {
        return inRemoval;
    }

    public void setInRemoval(int inRemoval) {
        this.inRemoval = inRemoval;
    }

}
