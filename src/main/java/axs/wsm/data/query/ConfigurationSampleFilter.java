/*
 * Holds search criteria for configuration samples: a configuration tag, a name and a partial-match
 * flag, each kept as a plain mutable field with no checks. It supplies fixed filter and bean type
 * codes to the Filter base and appends its three criteria to the base toString.
 */
package axs.wsm.data.query;

public class ConfigurationSampleFilter extends Filter {
	private static final long serialVersionUID = 3644051386625293424L;
	private String configuration_tag;
	private String name;
	private boolean partialMatch = false;

	public ConfigurationSampleFilter() {
	}
	public String getConfigurationTag(){
		return this.configuration_tag;
	}
	public void setConfigurationTag(String configuration_tag_){
		this.configuration_tag = configuration_tag_;
	}
	public String getName(){
		return this.name;
	}
	public void setName(String name_){
		this.name=name_;
	}
	public boolean isPartialMatch() {
		return partialMatch;
	}
	public void setPartialMatch(boolean partialMatch) {
		this.partialMatch = partialMatch;
	}
	@Override
	public short getFilterType() {
		return 43;
	}

	@Override
	public short getBeanType() {
		return 128;
	}
	@Override 
	public String toString() {
		// Unset strings print as null, e.g. base text followed by
		// [configuration_tag=null,name=null,partialMatch=false].
		return super.toString() +"["+
					"configuration_tag="+ getConfigurationTag()+
					",name="+getName()+
					",partialMatch=" + isPartialMatch() +
				"]";
	}
}
