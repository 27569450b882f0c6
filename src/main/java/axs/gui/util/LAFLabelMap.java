package axs.gui.util;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

/**
 * Used to match L&Fs labels and their JAVA class names.
 */
public class LAFLabelMap {

	/**
	 * Pairs a look-and-feel class name with its display label and records the pair in a shared
	 * static bimap when constructed.
	 */
	private String className;
	private String label;

	/**
	 * The map is shared by all instances. A HashBiMap rejects a label already bound to a different
	 * class name, so duplicate labels throw on construction.
	 */
	private static BiMap<String, String> LAFBiMap = HashBiMap.create();

	public LAFLabelMap(String className, String label) {
		this.className = className;
		this.label = label;
		LAFBiMap.put(className, label);
	}

	public String getLabel() {
		return label;
	}

	public String getClassName() {
		return className;
	}

	/**
	 * Maps a class name to its label, or a label to its class name. An unknown key, or one mapping
	 * to an empty string, is returned unchanged.
	 */
	public static String findLabelOrClassName(String key) {
		if(LAFBiMap.get(key)!=null && !LAFBiMap.get(key).isEmpty()){
			return LAFBiMap.get(key);
		}else if(LAFBiMap.inverse().get(key)!=null && !LAFBiMap.inverse().get(key).isEmpty()){
			return LAFBiMap.inverse().get(key);
		}
		return key;
	}

	/**
	 * 
	 * @param name : can be the className or the pretty name of the LAF
	 * @return always return the className of the LAF
	 */
	public static String getAlwaysLAFClassName(String name) {
		// A null name gives "", never null.
		if(name==null){
			return "";
		}
		if(LAFBiMap.containsKey(name)){
			return name;
		}else{
			String laf = LAFBiMap.inverse().get(name);
			if(laf==null){
				laf = name;
			}
			return laf;
		}
	}

}
