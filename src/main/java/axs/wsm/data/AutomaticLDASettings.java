/*
 * Typed getters and setters for the configuration named AUTOMATIC_LDA_CFG. Each getter reads one
 * fixed property key through the inherited check, and each setter writes into getConfiguration()
 * directly. Unlike AutomaticEPSSettings, it has no constructor that loads from a bean.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

public class AutomaticLDASettings extends ConfigurationSettings
{
	private static final long serialVersionUID = 6835385299043753202L;

	/**
	 * Built by name() from the same literal the constructor passes to super, so the two must
	 * change together.
	 */
	public static final String AUTOMATIC_LDA_NAME			= name("AUTOMATIC_LDA_CFG");

	
	private static final String AUTOMATIC_LDA_FILTER_NAME				= "LDA.used.search.filter.name";
	private static final String AUTOMATIC_LDA_AUTHORIZATIONS_NAMES_LIST	= "LDA.authorizations.to.manage.names.list";
	private static final String AUTOMATIC_LDA_ENABLED					= "LDA.task.enabled";
	private static final String AUTOMATIC_LDA_LAST_VALID_EXECUTION						= "LDA.last.valid.execution";
	private static final String AUTOMATIC_LDA_ENABLE_USE_LAST_VALID_EXECUTION			= "LDA.enable.use.last.valid.execution";
	
	/**
	 * Stores one of the AutomaticEPSSettings.POLICY_ codes, so changing those constants changes
	 * how saved LDA policies are read.
	 */
	private static final String AUTOMATIC_LDA_POLICY = "LDA.operation.policy";


	
	public AutomaticLDASettings()
	{
		super("AUTOMATIC_LDA_CFG");
	}

	
	public String getAutomaticLDAFilterName()
	{
		return check(AUTOMATIC_LDA_FILTER_NAME, "");
	}
	
	public void setAutomaticLDAFilterName(String name)
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_FILTER_NAME, name);
	}
	
	public boolean getAutomaticLDAEnabled()
	{
		return check(AUTOMATIC_LDA_ENABLED, false);
	}
	
	public void setAutomaticLDAEnabled(boolean enabled)
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_ENABLED, enabled);
	}
	
	public String getAutomaticLDAAuthorizationsNamesList()
	{
		return check(AUTOMATIC_LDA_AUTHORIZATIONS_NAMES_LIST, "");
	}

	public void setAutomaticLDAAuthorizationsNamesList(String names)
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_AUTHORIZATIONS_NAMES_LIST, names);
	}
	
	public String getAutomaticLDALastValidExecution()
	{
		return check(AUTOMATIC_LDA_LAST_VALID_EXECUTION, "");
	}
	
	public void setAutomaticLDALastValidExecution(String time)
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_LAST_VALID_EXECUTION, time);
	}
	
	public boolean getAutomaticLDAEnableUseLastValidExecution()
	{
		// true is the fallback given to check here, while the task-enabled flag uses false.
		return check(AUTOMATIC_LDA_ENABLE_USE_LAST_VALID_EXECUTION, true);
	}
	
	public void setAutomaticLDAEnableUseLastValidExecution(boolean enable)
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_ENABLE_USE_LAST_VALID_EXECUTION, enable);
	}

	public int getAutomaticLDAPolicy()
	{
		// The fallback comes from AutomaticEPSSettings.POLICY_ADD, so both settings classes share
		// one policy numbering and starting value.
		return check(AUTOMATIC_LDA_POLICY, AutomaticEPSSettings.POLICY_ADD);
	}
	
	public void setAutomaticLDAPolicy(int policy)
	{
		getConfiguration().setProperty(AUTOMATIC_LDA_POLICY, policy);
	}
	
    
	
}
