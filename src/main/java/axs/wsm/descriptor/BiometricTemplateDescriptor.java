/*
 * Descriptor whose type code is read from the bean class constant, so the two always carry the
 * same value.
 */
package axs.wsm.descriptor;

import axs.object.beans.BiometricTemplateBean;

/**
 * Descriptor of a biometric template (type 95).
 */
public class BiometricTemplateDescriptor extends Descriptor
{
	private static final long serialVersionUID = 6839425162071308850L;

	public BiometricTemplateDescriptor()
	{
		super(BiometricTemplateBean.TYPE);
	}
}
