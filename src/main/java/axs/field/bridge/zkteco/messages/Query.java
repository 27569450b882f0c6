/*
 * Builds DATA QUERY commands whose first filter names the table and whose later filters carry
 * tab-separated key=value conditions. Factories cover attendance logs over a fixed time range, one
 * user by PIN, biometric data by type, PIN and index, and biometric photos. Each factory passes
 * maxRetries 0, which Command raises to 1, and uses the default logging callbacks.
 */
package axs.field.bridge.zkteco.messages;

import axs.field.bridge.BridgeUtils;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.properties.IPropertiesGetter;

public class 
	Query
	extends Command
{
	public
		Query(
			Debugger				debugger,
			String[]	filters,
			OnSuccess		onSuccess,
			OnFailure		onFailure,
			int 					maxRetries
			)
	{
		// Example: user(d, "5") yields the command text "DATA QUERY USERINFO PIN=5".
		super(
			debugger,
			"DATA",
			ArrayUtils.merge(
					new String[] {"QUERY"},
					filters
			),
			onSuccess,
			onFailure,
			maxRetries
		);
	}
	
	public static String
		fromTo(
			IPropertiesGetter		properties,
			long					from,
			long					to
		)
	{
		// Both times are formatted by BridgeUtils.format under the QUERY key, giving StartTime and
		// EndTime joined by a tab.
		return fromTo(
				BridgeUtils.format(properties, "QUERY", from),
				BridgeUtils.format(properties, "QUERY", to)
		);
	}
	
	public static String
		fromTo(
			String	from,
			String	to
		)
	{
		return 
			tab(
				"StartTime" + "=" + from, 
				"EndTime" + "=" + to
			);
	}

	public static String
		fromTo()
	{
		return fromTo("2020-01-01 00:00:00","2100-12-31 23:59");
	}

	//
	// Common Filters
	//

	public static Query
		allAttLogs(
				Debugger				debugger
			)
	{
		return 
				new Query(
					debugger,
					new String[] {"ATTLOG",fromTo()},
					null,
					null,
					0
				);
	}

	public static Query
		user(
				Debugger				debugger,
				String					pin
			)
	{
		return 
				new Query(
					debugger,
					new String[] {"USERINFO","PIN" + "=" + pin},
					null,
					null,
					0
				);
	}

	//
	// Biometric 
	//
	
	public static enum 
		BioTech
	{
		/**
		 * The ordinal is sent as Type, so Common is 0 and Face is 2; reordering the constants
		 * changes what is queried.
		 */
		Common,
		Fingerprint,
		Face,
		Voiceprint,
		Iris,
		Retina,
		Palmprint,
		FingerVein,
		Palm,
		VisibleLightFace;
				
		public static BioTech
			from(
				int		ordinal
			)
		{
			// An ordinal outside 0 to 9 throws ArrayIndexOutOfBoundsException.
			return values()[ordinal];
		}
	}
	
	public static String
		allBioTypes()
	{
		return 
			ArrayUtils.toString(
				BioTech.values(),
				false,
				false,
				BioTech.values().length, 
				"", 
				",",
				""
			);
	}

	public static Query
		biodata(
				Debugger				debugger
			)
	{
		return biodata(debugger, BioTech.Common);
	}
	
	public static Query
		biodata(
				Debugger				debugger,
				BioTech					biotech
			)
	{
		// A null biotech returns null instead of a Query.
		return
				biotech == null ? null :
					biodata(debugger, biotech,null);
	}

	public static Query
		biodata(
				Debugger				debugger,
				BioTech					biotech,
				String					pin
			)
	{
		return
				biodata(debugger, biotech, pin, null);
	}

	public static Query
		biodata(
				Debugger				debugger,
				BioTech					biotech,
				String					pin,
				Integer					number
			)
	{
		// A null pin or number is dropped by tab, so biodata(d, Face, "7", 0) gives "BIODATA"
		// followed by "Type=2\tPIN=7\tNo=0".
		return 
				new Query(
					debugger,
					new String[] {
							"BIODATA", 
							tab(
								"Type" + "=" + biotech.ordinal(),
								pin == null ? null : "PIN" + "=" + pin,
								number == null ? null : "No" + "=" + number
							)
					},
					null,
					null,
					0
				);
	}

	//
	// Image
	//
	
	public static Query
		biophoto(
				Debugger				debugger, 
				String pin
			) 
	{
		return 
				new Query(
						debugger,
						new String[] {
								"BIOPHOTO", 
								tab(pin == null ? null : "PIN" + "=" + pin)
							},
						null,
						null,
						0
				);
	}
}
