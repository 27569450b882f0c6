package axs.wsm.beans;

import axs.xatlas.types.XTranslatable;

import com.google.common.collect.ImmutableSet;

/**
 * A field of a form filled at a totem: how it may be shown and how it is shown unless configured.
 */
public interface TotemField extends XTranslatable {

	/**
	 * Immutable, so callers cannot change the allowed options.
	 */
	ImmutableSet<FormFieldOption> getOptions();

	FormFieldOption getDefaultOption();
}
