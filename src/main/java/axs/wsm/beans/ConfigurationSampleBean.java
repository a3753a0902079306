/*
 * Holds a tagged block of configuration text with free-form notes, reported as type code 128 and
 * deletable unless told otherwise. Shared bean fields and their text output come from ExtCoreBean,
 * which toString and cloneTemplate both call into.
 */
package axs.wsm.beans;

import axs.wsm.descriptor.Deletable;

public class ConfigurationSampleBean extends ExtCoreBean implements Deletable {
	private static final long serialVersionUID = 1831236943476116859L;
	private String  configuration_tag;
	private String  contents;
	private String  notes;
	/**
	 * Starts true, so a new sample can be deleted until setObjectDeletable(false) is called.
	 */
	private boolean objectDeletable = true;
	
	
	@Override public short getType()                         { return 128; }

	public String  getContents()                             { return contents; }
	public void    setContents(String contents)              { this.contents = contents; }
	public String  getTag()                                  { return configuration_tag; }
	public void    setTag(String configuration_tag)          { this.configuration_tag = configuration_tag; }
	public String  getNotes()                                { return notes; }
	public void    setNotes(String notes)                    { this.notes = notes; }
	
	
	@Override public boolean isObjectDeletable()             { return objectDeletable;  }
	@Override public void setObjectDeletable(boolean bool)   { objectDeletable = bool;  }
	

	@Override
	public String toString() {
		// Prints the class name, tag, deletable flag and bracketed contents, then appends the
		// parent's text; notes are not printed.
		return	"\n\t{" + ConfigurationSampleBean.class.getName() + ":[" 			+ 	
					"configuration_tag="   		      + getTag()                                    + "," +
					"objectDeletable="     		      + isObjectDeletable()                         + "," +			
					"contents="       			  +"[" + getContents()                            +"]"+ 														
				"]}"								  + super.toString();
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Only contents is set explicitly after the parent clone; tag and notes keep whatever
		// values super.cloneTemplate leaves in the copy.
		ConfigurationSampleBean bean = (ConfigurationSampleBean) super.cloneTemplate();
		bean.setContents(this.getContents());
		return bean;
	}

	
}
