/*
 * Typed accessors over the configuration stored under the prototype name AUTOMATIC_LDA_CFG. Each
 * getter reads one property key through the inherited check with a default, and each setter writes
 * straight into the inherited Configuration. When a key is absent, the filter name, authorizations
 * list and last valid execution default to an empty string, the task flag to false, the
 * last-valid-execution switch to true, and the policy to 0.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

public class AutomaticLDASettings extends ConfigurationSettings 
{
	private static final long serialVersionUID = 6835385299043753202L;
	/**
	 * Derived by name from the same literal that the constructor and getPrototypeName use, so
	 * renaming this configuration means changing all three.
	 */
	public final static String AUTOMATIC_LDA_NAME=name("AUTOMATIC_LDA_CFG");
	private final static String AUTOMATIC_LDA_FILTER_NAME="LDA.used.search.filter.name";
	private final static String AUTOMATIC_LDA_AUTHORIZATIONS_NAMES_LIST="LDA.authorizations.to.manage.names.list";
	private final static String AUTOMATIC_LDA_ENABLED="LDA.task.enabled";	

	private final static String AUTOMATIC_LDA_LAST_VALID_EXECUTION="LDA.last.valid.execution";
	private final static String AUTOMATIC_LDA_ENABLE_USE_LAST_VALID_EXECUTION="LDA.enable.use.last.valid.execution";

	private final static String AUTOMATIC_LDA_POLICY="LDA.operation.policy";

	public AutomaticLDASettings() 
	{
		super("AUTOMATIC_LDA_CFG");
	}

	@Override
	protected String getPrototypeName() 
	{
		return("AUTOMATIC_LDA_CFG");
	}

	public String getAutomaticLDAFilterName() 
	{
		return (check(AUTOMATIC_LDA_FILTER_NAME,""));
	}

	public void setAutomaticLDAFilterName(String filterName) 
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_FILTER_NAME,filterName);
	}

	public boolean getAutomaticLDAEnabled() 
	{
		return check(AUTOMATIC_LDA_ENABLED,false);
	}

	public void setAutomaticLDAEnabled(boolean ldaOperationEnabled) 
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_ENABLED,ldaOperationEnabled);
	}
	
	public String getAutomaticLDAAuthorizationsNamesList() 
	{
		return (check(AUTOMATIC_LDA_AUTHORIZATIONS_NAMES_LIST,""));
	}

	/**
	 * Despite its parameter name, this stores the authorizations names list, not the filter name.
	 */
	public void setAutomaticLDAAuthorizationsNamesList(String filterName) 
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_AUTHORIZATIONS_NAMES_LIST,filterName);
	}

	public String getAutomaticLDALastValidExecution()
	{
		return (check(AUTOMATIC_LDA_LAST_VALID_EXECUTION,""));
	} 

	/**
	 * The last valid execution is kept as a plain string; nothing here parses it or checks its
	 * format.
	 */
	public void setAutomaticLDALastValidExecution(String issinkhr) 
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_LAST_VALID_EXECUTION,issinkhr);
	}
	
	public boolean getAutomaticLDAEnableUseLastValidExecution()
	{
		// Unlike the task flag, this switch defaults to true when the property is absent.
		return(check(AUTOMATIC_LDA_ENABLE_USE_LAST_VALID_EXECUTION,true));
	}

	public void setAutomaticLDAEnableUseLastValidExecution(boolean use) 
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_ENABLE_USE_LAST_VALID_EXECUTION,use);
	}

	public int getAutomaticLDAPolicy()
	{
		// The policy defaults to 0 when the property is absent.
		return(check(AUTOMATIC_LDA_POLICY,0));
	}

	public void setAutomaticLDAPolicy(int type) 
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_POLICY,type);		
	}
}
