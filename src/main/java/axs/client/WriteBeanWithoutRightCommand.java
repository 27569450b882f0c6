package axs.client;

import axs.wsm.beans.ExtCoreBean;
import axs.wsm.descriptor.LogEvent;

public class WriteBeanWithoutRightCommand extends BeanCommand {

	private static final long serialVersionUID = 1L;
	
	private final ExtCoreBean bean;
	private final LogEvent log; //optional

	/**
	 * Constructor to submit a bean writing without rights
	 * @param bean
	 */
	public WriteBeanWithoutRightCommand (ExtCoreBean bean) {
		this.setCommand(BeanCommand.WRITE_BEAN_WITHOUT_RIGHT);
		this.bean = bean;
		this.log = null;
	}
	/**
	 * Constructor
	 * @param bean
	 * @param logEvent
	 */
	public WriteBeanWithoutRightCommand (ExtCoreBean bean, LogEvent logEvent) {
		// Like the other constructor, this one sets the command code.
		this.setCommand(BeanCommand.WRITE_BEAN_WITHOUT_RIGHT);
		this.bean = bean;
		this.log = logEvent;
	}
	
	public ExtCoreBean getBean() {
		return bean;
	}
	
	public LogEvent getLog() {
		return log;
	}

}
