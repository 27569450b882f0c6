package axs.field.objects.physical;

import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IdentifierBean;

/**
 * Takes the card formats of a keyboard from the identifier settings of the device bean, read at
 * each call so configuration changes apply at once.
 */
public class KeyboardCardFormatChooser implements CardFormatChooser {

	private final BaseBeanPublisher publisher;

	public KeyboardCardFormatChooser(BaseBeanPublisher publisher) {
		this.publisher = publisher;
	}

	private IdentifierBean bean() {
		// With no publisher, or with a bean that is not an IdentifierBean, both format ids are 0.
		final BaseBean bean = publisher == null ? null : publisher.getBaseBean();
		return bean instanceof IdentifierBean ? (IdentifierBean) bean : null;
	}

	@Override
	public byte getFormatId() {
		final IdentifierBean bean = bean();
		// Read from the bean on every call; nothing is cached.
		return bean == null ? 0 : bean.getFormatId();
	}

	@Override
	public byte getSecondFormatId() {
		final IdentifierBean bean = bean();
		return bean == null ? 0 : bean.getSecondFormatId();
	}

}
