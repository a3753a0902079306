/*
 * Describes one bean feature for the GUI: its name, editable display name, help texts, value type,
 * replaceable property editor class, and flags such as required, read-only, permanent,
 * controllable and shareable.
 */
package axs.gui.interfaces;

public interface IAxsFeatureDescriptor
{
	public String getName();
	
	public String getDisplayName();
	
	public short getBeanType();
	
	public void setDisplayName(String displayName);
	
	public String getShortDescription();
	
	public Class getPropertyEditorClass();
	
	public Class getPropertyType();
	
	public void setPropertyEditorClass(Class editor);
	
	public String getHelpTooltip();
	
	public boolean isRequired();
	
	public boolean isReadOnly();
	
	public boolean isPermanent();
	
	public boolean isControllable();
	
	public boolean isShareable();
        
}
