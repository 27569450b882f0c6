package axs.wsm.beans;

import static org.junit.Assert.assertEquals;

import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The bean types as BeanMetaData registers them: the bean of each registered type is of that type,
 * and the core bean that a field object of the type gets (unless it is the generic AxsBean) is of
 * that type too and raises the status class registered for it.
 */
public class BeanMetaDataTest {

	@Test
	public void everyRegisteredBeanReportsItsTypeAndStatusClass() throws Exception {
		List<String> wrong = new ArrayList<>();
		// MAX_TYPE must stay below Short.MAX_VALUE; otherwise type++ wraps around and the loop
		// never ends.
		for (short type = 0; type <= BeanMetaData.MAX_TYPE; type++) {
			Class<?> registered = BeanMetaData.extBeanClass(type);
			if (registered == null) {
				continue;
			}
			// Every registered class needs a public constructor with no arguments.
			ExtendedBean bean = (ExtendedBean) registered.getDeclaredConstructor().newInstance();
			Object core = bean instanceof ExtCoreBean ? ((ExtCoreBean) bean).getBean() : null;
			// The core bean is checked only for types that isFmManagedObject accepts, and never
			// when it is the generic AxsBean.
			BaseBean field = BeanMetaData.isFmManagedObject(type) && core instanceof BaseBean
					&& core.getClass() != AxsBean.class ? (BaseBean) core : null;
			Status expected = BeanMetaData.createStatus(type);
			// Mismatches are collected rather than asserted one by one, so a single run lists them
			// all.
			if (bean.getType() != type || field != null && field.getType() != type) {
				wrong.add(type + " " + registered.getSimpleName() + ": type " + bean.getType()
						+ (field == null ? "" : ", core " + field.getType()));
			} else if (field != null && expected != null && field.getStatus().getClass() != expected.getClass()) {
				wrong.add(type + " " + field.getClass().getSimpleName() + ": status "
						+ field.getStatus().getClass().getSimpleName());
			}
		}
		assertEquals(String.join("\n", wrong), 0, wrong.size());
	}
}
