/*
 * Describes one editable bean property: its names, its type, the editor class that edits it, and
 * flags that shape how it is shown and edited. Only the display name and the editor class can be
 * changed through this contract.
 */
package axs.gui.interfaces;

public interface IAxsFeatureDescriptor {

	public String 	getName();
	public String 	getDisplayName();
	public short 	getBeanType();

	public void 	setDisplayName(String name);
	public String 	getShortDescription();

    public Class 	getPropertyEditorClass();
    public Class 	getPropertyType();
    public void 	setPropertyEditorClass(Class propertyEditorClass);

	public String 	getHelpTooltip();

	public boolean 	isRequired();
	public boolean 	isReadOnly();
	public boolean 	isReadOnlyCreate();
	public boolean 	isPermanent();
	public boolean 	isControllable();
	public boolean 	isShareable();
	
	public boolean 	isUnsorted();
	public boolean 	isWide();

}
