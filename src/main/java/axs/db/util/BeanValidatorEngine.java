package axs.db.util;

import axs.object.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the beans that every registered validator accepts.
 */
public class BeanValidatorEngine {

	private final List<BeanValidator> validators = new CopyOnWriteArrayList<BeanValidator>();

	public boolean addValidator(BeanValidator validator) {
		return validator != null && !validators.contains(validator) && validators.add(validator);
	}

	public boolean removeValidator(BeanValidator validator) {
		return validators.remove(validator);
	}

	private boolean isValid(BaseBean bean) {
		for (BeanValidator v : validators)
			if (!v.isValidBean(bean))
				return false;
		return true;
	}

	/**
	 * @return the beans accepted by every validator (beans itself when all are)
	 */
	public BaseBean[] checkBeans(BaseBean[] beans) {
		if (beans == null || validators.isEmpty())
			return beans;
		List<BaseBean> ok = new ArrayList<BaseBean>(beans.length);
		for (BaseBean b : beans)
			if (b != null && isValid(b))
				ok.add(b);
		return ok.size() == beans.length ? beans : ok.toArray(new BaseBean[ok.size()]);
	}

	/**
	 * @return the ids of beans, e.g. "[12,15]"
	 */
	public String toString(BaseBean[] beans) {
		if (beans == null)
			return "null";
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < beans.length; i++)
			sb.append(i == 0 ? "" : ",").append(beans[i] == null ? "null" : String.valueOf(beans[i].getId()));
		return sb.append(']').toString();
	}
}
