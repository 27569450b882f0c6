/*
 * Maps a numeric bean type code to a new descriptor instance. create first looks the code up in a
 * switch of known codes, each tied to a specific class. Only when none matches does it fall back,
 * in order, to a terminal descriptor, then a controllable descriptor, then a plain Descriptor, so
 * every path returns a new object and none returns null. createEmptyDescriptor builds a type 0
 * Descriptor directly, without the lookup.
 */
package axs.wsm.descriptor;

import axs.object.beans.BaseBeanMetaData;
import axs.wsm.beans.BeanUtils;

public class DescriptorFactory {
	public static BaseDescriptor create(short type) {
		BaseDescriptor descriptor = null;

		// Each matched case builds a fresh instance. Classes that take the type in their
		// constructor serve several codes, while no-arg classes such as CardDescriptor (47),
		// EntryPointDescriptor (264) and EntryPointSetDescriptor (265) report through getType the
		// same code as their case.
		switch (type) {
			case 2: descriptor = new ZoneDescriptor(); break;
			case 3: descriptor = new FmDescriptor(); break;
			case 4: descriptor = new FcDescriptor(); break;
			// Codes 6 and 7 build the same class; only the type argument passed in tells them
			// apart.
			case 6: descriptor = new InputOutputDescriptor(type); break;
			case 7: descriptor = new InputOutputDescriptor(type); break;
			case 8: descriptor = new WsmDescriptor(); break;
			case 12: descriptor = new ExternalCompanyDescriptor(); break;
			case 13: descriptor = new SiteDescriptor(); break;
			case 15: descriptor = new ProfileDescriptor(); break;
			case 19: descriptor = new StationDescriptor(); break;
			case 20: descriptor = new AlarmListDescriptor(); break;
			case 21: descriptor = new TransactionTypeDescriptor(); break;
			case 23: descriptor = new AreaDescriptor(); break;
			// Codes 28, 29 and 34 share one VisitableUserDescriptor branch, which receives
			// whichever of the three codes was asked for.
			case 28: 
			case 29: 
			case 34: descriptor = new VisitableUserDescriptor(type); break;
			case 30: descriptor = new VehicleDescriptor(); break;
			case 33: descriptor = new VisitorDescriptor(); break;
			case 39: descriptor = new AuthDescriptor(); break;
			case 44: descriptor = new TimePeriodDescriptor(); break;
			case 47: descriptor = new CardDescriptor(); break;
			case 49: descriptor = new TransactionDescriptor(); break;
			case 50: descriptor = new EventDescriptor(); break;
			case 51: descriptor = new VisitDescriptor(); break;
			case 53: descriptor = new SynopticDescriptor(); break;
			case 55: descriptor = new EventTypeDescriptor(); break;
			case 61: descriptor = new TemplateDescriptor(); break;
			case 62: descriptor = new ItemDescriptor(); break;
			case 63: descriptor = new FieldProfileDescriptor(); break;
			case 68: descriptor = new LogEvent(); break;
			
			case 74: // fall through
			case 76: descriptor = new CameraDescriptor(type); break;
			
			case 79: descriptor = new XrayDescriptor(); break;
			case 80: descriptor = new ConfigurationDescriptor(); break;
			case 81: descriptor = new LayoutDescriptor(); break;
			case 95: descriptor = new BiometricTemplateDescriptor(); break;
			case 97: descriptor = new StationDeviceDescriptor(); break;
			case 104: descriptor = new KeywatcherUserDescriptor(); break;
			case 126: descriptor = new SummaryDescriptor(); break;
			case 129: descriptor = new GraphicConfigurationDescriptor(); break;
			case 140: descriptor = new ResourceManagementDescriptor(); break;
			case 146: descriptor = new SnmpTrapVariableDescriptor(); break;
			case 158: descriptor = new SelectedUserDescriptor(); break;
			case 161: descriptor = new FileArchiveDescriptor(); break;
			case 189: descriptor = new ReservationDescriptor(); break;
			// Codes 214, 241 to 246, 248 to 250, 253 and 254 all reach one XioDescriptor built
			// with the received code. Codes 247, 251 and 252 are not listed, so they go on to the
			// fallback checks below.
			case 214: // fall through
			case 241: // fall through
			case 242: // fall through
			case 243: // fall through
			case 244: // fall through
			case 245: // fall through
			case 246: // fall through
			case 248: // fall through
			case 249: // fall through
			case 250: // fall through
			case 253: 
			case 254: 
				descriptor = new XioDescriptor(type); break;
			
			// Codes 215 to 217 sit in the same numeric range but get their own no-arg classes
			// instead of XioDescriptor.
			case 215: descriptor = new XioGateDescriptor(); break;
			case 216: descriptor = new XioTerminalDescriptor(); break;
			case 217: descriptor = new XioReaderDescriptor(); break;
			case 263: descriptor = new HierarchicalScopeDescriptor(); break;
			case 264: descriptor = new EntryPointDescriptor(); break;
			case 265: descriptor = new EntryPointSetDescriptor(); break;
			// Code 272 is passed to IsoTerminalConfigFileDescriptor, which hands it straight to
			// Descriptor.
			case 272: descriptor = new IsoTerminalConfigFileDescriptor(type); break;
		}

		// A null here means the switch had no case for the code.
		if (descriptor != null) {
			return descriptor;
		}

		// se non esiste un descrittore specifico, non devo usare il descrittore di base, ma uno delle derivazioni di questo

		// il tipo di descrittore è un terminale iso
		if (BaseBeanMetaData.isTerminal(type)) {
			// Terminal codes are checked before controllable ones, so a code that passes both
			// checks gets a TerminalDescriptor.
			return new TerminalDescriptor(type);
		}
		
		// il tipo di descrittore è controllabile
		if (BeanUtils.isControllable(type)) {
			// The short constructor leaves status unset, so this descriptor's getType falls back
			// to the base type until a status is assigned.
			return new ControllableDescriptor(type);
		} 

		// è un descrittore di base
		return new Descriptor(type);
	}
	
	/**
	 * Create an empty descriptor, which means no data and its type is 0.
	 */
	public static Descriptor createEmptyDescriptor() {
		// Skips create entirely, so neither the switch nor the fallback checks run for code 0.
		return new Descriptor((short) 0);
	}
}
