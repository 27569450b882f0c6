package axs.client;

import axs.wsm.beans.ConfirmInfo;
import axs.wsm.beans.SystemUserBean;

/**
 * @See SystemUserBean
 * This command is used to reset apb for operator passed as variable systemUserBean
 */
public class ResetApbUserCommand extends BeanCommand {

	private static final long serialVersionUID = 7640703957637784963L;

	/**
	 * The bean that will be reset
	 */
	private SystemUserBean systemUserBean;
	
	public ResetApbUserCommand(Object bean, ConfirmInfo passwordReason) {
		
		setCommand(BeanCommand.RESET_APB_USER);
		setConfirmInfo(passwordReason);
		// The cast throws ClassCastException when the bean is not a SystemUserBean; confirm info
		// is set first.
		setUserBean((SystemUserBean)bean);	
	}

	public SystemUserBean getUserBean() {
		return systemUserBean;
	}

	public void setUserBean(SystemUserBean userBean) {
		this.systemUserBean = userBean;
	}		
}
