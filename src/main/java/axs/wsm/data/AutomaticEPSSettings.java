/*
 * Typed getters and setters over the properties of the configuration named AUTOMATIC_EPS_CFG, each
 * pair bound to one fixed key string. Getters read through the inherited check method, whose
 * overload follows the type of its second argument, so the getter returns a String, boolean or int
 * to match. Setters write straight into the object returned by getConfiguration(). The bean
 * constructor fills the settings from a ConfigurationBean once the no-argument constructor has set
 * the name.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;
import axs.wsm.beans.ConfigurationBean;

public class AutomaticEPSSettings extends ConfigurationSettings
{
	private static final long serialVersionUID = 4985682535256209126L;

	/**
	 * Built by the inherited name() from the same literal the constructor passes to super, so
	 * changing one means changing both.
	 */
	public static final String AUTOMATIC_EPS_NAME			= name("AUTOMATIC_EPS_CFG");

	
	private static final String AUTOMATIC_EPS_FILTER_NAME		= "EPS.used.search.filter.name";
	private static final String AUTOMATIC_EPS_NAMES_LIST		= "EPS.to.manage.names.list";
	private static final String AUTOMATIC_EPS_ENABLED			= "EPS.task.enabled";
	private static final String AUTOMATIC_EPS_LAST_VALID_EXECUTION						= "EPS.last.valid.execution";
	private static final String AUTOMATIC_EPS_ENABLE_USE_LAST_VALID_EXECUTION			= "EPS.enable.use.last.valid.execution";
	/**
	 * Holds one of the POLICY_ codes below as an int; AutomaticLDASettings reads its own policy
	 * with these same codes.
	 */
	private static final String AUTOMATIC_EPS_POLICY = "EPS.operation.policy";
	/**
	 * Codes 0 to 4 are stored as plain ints, and nothing here checks that a stored policy falls in
	 * that range.
	 */
	public static final int POLICY_ADD = 0;
	public static final int POLICY_REPLACE = 1;
	public static final int POLICY_DELETE_LIST = 2;
	public static final int POLICY_DELETE_ALL = 3;
	public static final int POLICY_MERGE = 4;
	
	private static final String AUTOMATIC_EPS_SCOPE_NAME = "EPS.scope.name";
	private static final String AUTOMATIC_EPS_TIME_MODEL_NAME = "EPS.time.model.name";
	private static final String AUTOMATIC_EPS_ACESS_TYPE="EPS.access.type";
	private static final String AUTOMATIC_EPS_DURATION_DAYS="EPS.duration.days";	
	    
	
	
	public AutomaticEPSSettings()
	{
		super("AUTOMATIC_EPS_CFG");
	}
	
	public AutomaticEPSSettings(ConfigurationBean bean)
	{
		// this() must run first so the name is set before load(bean) is applied.
		this();
		load(bean);
	}

	
	public String getAutomaticEPSFilterName()
	{
		return check(AUTOMATIC_EPS_FILTER_NAME, "");
	}
	
	public void setAutomaticEPSFilterName(String name)
	{
		getConfiguration().setProperty(AUTOMATIC_EPS_FILTER_NAME, name);
	}
	
	public boolean getAutomaticEPSEnabled()
	{
		return check(AUTOMATIC_EPS_ENABLED, false);
	}
	
	public void setAutomaticEPSEnabled(boolean enabled)
	{
		getConfiguration().setProperty(AUTOMATIC_EPS_ENABLED, enabled);
	}
	
	public String getAutomaticEPSNamesList()
	{
		return check(AUTOMATIC_EPS_NAMES_LIST, "");
	}

	public void setAutomaticEPSNamesList(String names)
	{
		getConfiguration().setProperty(AUTOMATIC_EPS_NAMES_LIST, names);
	}
	
	/**
	 * The last valid execution is kept as an opaque string, with no parsing or format check here.
	 */
	public String getAutomaticEPSLastValidExecution()
	{
		return check(AUTOMATIC_EPS_LAST_VALID_EXECUTION, "");
	}
	
	public void setAutomaticEPSLastValidExecution(String time)
	{
		getConfiguration().setProperty(AUTOMATIC_EPS_LAST_VALID_EXECUTION, time);
	}
	
	public boolean getAutomaticEPSEnableUseLastValidExecution()
	{
		// true is the fallback given to check here, where the task-enabled flag uses false.
		return check(AUTOMATIC_EPS_ENABLE_USE_LAST_VALID_EXECUTION, true);
	}
	
	public void setAutomaticEPSEnableUseLastValidExecution(boolean enable)
	{
		getConfiguration().setProperty(AUTOMATIC_EPS_ENABLE_USE_LAST_VALID_EXECUTION, enable);
	}

	public int getAutomaticEPSPolicy()
	{
		// POLICY_ADD is the fallback given to check when reading the policy.
		return check(AUTOMATIC_EPS_POLICY, POLICY_ADD);
	}
	
	public void setAutomaticEPSPolicy(int policy)
	{
		getConfiguration().setProperty(AUTOMATIC_EPS_POLICY, policy);
	}
	
    
    public String getAutomaticEPSScopeName()
    {
    	return check(AUTOMATIC_EPS_SCOPE_NAME, "");
    }

	public void setAutomaticEPSScopeName(String name) 
    {
		getConfiguration().setProperty(AUTOMATIC_EPS_SCOPE_NAME, name);
	}
	
	
    public String getAutomaticEPSTimeModelName()
    {
    	return check(AUTOMATIC_EPS_TIME_MODEL_NAME, "");
    }

	public void setAutomaticEPSTimeModelName(String name) 
    {
		getConfiguration().setProperty(AUTOMATIC_EPS_TIME_MODEL_NAME, name);
	}

    public int getAutomaticEPSAccessType()
    {
    	// Access type and duration are raw ints with 0 given to check, and neither setter limits
    	// its range.
    	return check(AUTOMATIC_EPS_ACESS_TYPE, 0);
    }

	public void setAutomaticEPSAccessType(int accessType) 
    {
		getConfiguration().setProperty(AUTOMATIC_EPS_ACESS_TYPE, accessType);
	}

    
    public int getAutomaticEPSDurationDays()
    {
    	return check(AUTOMATIC_EPS_DURATION_DAYS, 0);
    }

	public void setAutomaticEPSDurationDays(int durationDays) 
    {
		getConfiguration().setProperty(AUTOMATIC_EPS_DURATION_DAYS, durationDays);
	}


	
	
}
