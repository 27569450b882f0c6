/*
 * FmcDescriptor subtype created with FieldManagerBean.TYPE, which DescriptorFactory returns for
 * code 3. It stores an integer WSM id and a set of free-form strings, each kept by a plain get/set
 * pair with no checks, so unset strings stay null.
 */
package axs.wsm.descriptor;

import axs.object.beans.FieldManagerBean;

public class FmDescriptor extends FmcDescriptor {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Defaults to 0 until setWsmId is called.
	 */
	private int wsmId;
	private String mac;
	private String fileSystem;
	private String kernelVersion;
	private String systemino;
	private String bootLoader;
	private String axsHwType;
	private String javaVersion;
	
	public FmDescriptor() {
		super(FieldManagerBean.TYPE);
	}
	
	public int getWsmId() {
		return wsmId;
	}
	
	public void setWsmId(int wsmId) {
		this.wsmId = wsmId;
	}
	
	/**
	 * Puts each string on its own line after the parent's text; axsHwType is not part of the
	 * output, and any unset field prints as null.
	 */
	public String toString() {
		return super.toString() + "[wsmId="+getWsmId()
				 + "\nMAC="+getMAC()
				 + "\nFileSystem="+getFileSystem()
				 + "\nKernelVersion="+getKernelVersion()
				 + "\nSystemino="+getSystemino()
				 + "\nBootLoader="+getBootLoader()
				 + "\njavaVersion="+getJavaVersion() 
				 + "\n]";
	}
	
	/**
	 * These accessors use the upper-case MAC suffix while the field is named mac, so reflective or
	 * bean-style tools see a property name differing from the field.
	 */
	public String getMAC() {
		return mac;
	}

	public void setMAC(String mac) {
		this.mac = mac;
	}

	public String getFileSystem() {
		return fileSystem;
	}
	
	public void setFileSystem(String fileSystem) {
		this.fileSystem = fileSystem;
	}
	
	public String getKernelVersion() {
		return kernelVersion;
	}
	
	public void setKernelVersion(String kernelVersion) {
		this.kernelVersion = kernelVersion;
	}
	
	public String getSystemino() {
		return systemino;
	}
	
	public void setSystemino(String systemino) {
		this.systemino = systemino;
	}
	
	public String getBootLoader() {
		return bootLoader;
	}
	
	public void setBootLoader(String bootLoader) {
		this.bootLoader = bootLoader;
	}
	
	public String getAxsHwType() {
		return axsHwType;
	}
	
	public void setAxsHwType(String axsHwType) {
		this.axsHwType = axsHwType;
	}
	
	public String getJavaVersion() {
		return this.javaVersion;
	}
	
	public void setJavaVersion(String javaVersion) {
		this.javaVersion = javaVersion;
	}

}
