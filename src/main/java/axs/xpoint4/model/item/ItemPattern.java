package axs.xpoint4.model.item;

import axs.xpoint4.resources.XpointResources;

/**
 * The items the applications add to the menu by themselves, with their label from the resources.
 */
public enum ItemPattern
{
	SET_INPUT_ZONES_ON( "Internal.inputZones.on" ),
	SET_INPUT_ZONES_OFF( "Internal.inputZones.off" );

	private final String labelKey;

	ItemPattern( String labelKey )
	{
		this.labelKey = labelKey;
	}

	/** A new item of this pattern, with the label in the language of the resources. */
	public DefaultItemModel newModel( XpointResources resources )
	{
		// Each call gives a new mutable item with only the label set. Row, column and page stay 0,
		// and the task stays empty.
		DefaultItemModel model = new DefaultItemModel();
		model.setLabel( resources.getString( labelKey ) );
		return model;
	}
}
