package axs.wsm.data.query;

import axs.object.beans.FieldManagerBean;

/**
 * A filter intended for searching Field Managers by a set of parameters.
 */
public class FieldManagerFilter extends NetDevicesFilter
{
   /**
    * Both the bean type and the filter type are fixed by overrides. For every String criterion
    * below, null disables that criterion, as the getter comments state.
    */
   private static final long serialVersionUID = -339083154932828768L;
   /**
    * @see #getMAC()
    * @see #setMAC(String)
    */
   private String mac;
   /**
    * @see #getFileSystem()
    * @see #setFileSystem(String)
    */
   private String fileSystem;
   /**
    * @see #getKernelVersion()
    * @see #setKernelVersion(String)
    */
   private String kernelVersion;
   /**
    * @see #getSystemino()
    * @see #setSystemino(String)
    */
   private String systemino;
   /**
    * @see #getBootLoader()
    * @see #setBootLoader(String)
    */
   private String bootloader;
   /**
    * @see #getApb()
    * @see #setApb(short)
    */
   private short apb;
   /**
    * @see #getJavaVersion()
    * @see #setJavaVersion(String)
    */
   private String javaVersion;
   
   /*
    * (non-Javadoc)
    * @see axs.wsm.data.query.Filter#getBeanType()
    */
   @Override
   public short getBeanType()
   {
      // The bean type is 3, a value inside the 1..MAX_TYPE range accepted by
      // Filter.isValidBeanType. The override bypasses that check anyway.
      return FieldManagerBean.TYPE;
   }
   
   /*
    * (non-Javadoc)
    * @see axs.wsm.data.query.Filter#getFilterType()
    */
   @Override
   public short getFilterType()
   {
      return Filter.TYPE_FM;
   }

   /**
    * Returns the Field Manager MAC address that must be searched for. 
    * If it returns null, no filtering by address should be done.
    * 
    * @return the Field Manager MAC address that must be searched for.
    * If it returns null, no filtering by address should be done.
    * @see #setMAC(String)
    */
   public String getMAC()
   {
      return mac;
   }

   /**
    * Defines a Field Manager MAC address to search for.
    * 
    * @param anAddress a MAC address to be set.
    * @see #getMAC()
    */
   public void setMAC(String anAddress)
   {
      mac = anAddress;
   }

   /**
    * Returns a name of a file system to be searched for.
    * If it returns <code>null</code> no filtering by a
    * file system name must be done.
    * 
    * @return name of a file system to be searched for.
    * @see #setFileSystem(String)
    */
   public String getFileSystem()
   {
      return fileSystem;
   }

   /**
    * Defines a name of a file system to be searched for.
    * 
    * @param aFileSystem name of a file system to be searched for.
    * @see #getFileSystem()
    */
   public void setFileSystem(String aFileSystem)
   {
      fileSystem = aFileSystem;
   }

   /**
    * Returns a kernel version that must be searched for.
    * If it returns <code>null</code>, no filtering by a
    * kernel version must be done.
    * 
    * @return a kernel version that must be searched for.
    * @see #setKernelVersion(String)
    */
   public String getKernelVersion()
   {
      return kernelVersion;
   }

   /**
    * Defines a kernel version to be searched for.
    * 
    * @param aVersion a kernel version to be searched for.
    * @see #getKernelVersion()
    */
   public void setKernelVersion(String aVersion)
   {
      kernelVersion = aVersion;
   }

   /**
    * Returns a system identification number that must be searched for. If it 
    * returns <code>null</code>, no filtering by a system identification number
    * must be done.
    * 
    * @return a system identification number that must be searched for.
    * @see #setSystemino(String)
    */
   public String getSystemino()
   {
      return systemino;
   }

   /**
    * Defines a system identification to be searched for.
    * 
    * @param aNumber a system identification number to be searched for.
    */
   public void setSystemino(String aNumber)
   {
      systemino = aNumber;
   }
   
   /**
    * Returns a bootloader version code that must be searched for.
    * If it returns <code>null</code>, no filtering by a bootloader
    * version must be done.
    * 
    * @return a bootloader version code that must be searched for.
    * @see #setBootLoader(String)
    */
   public String getBootLoader()
   {
      return bootloader;
   }

   /**
    * Defines a bootloader version that must be searched for. 
    * 
    * @param aVersion bootlader version code.
    * @see #getBootLoader()
    */
   public void setBootLoader(String aVersion)
   {
      bootloader = aVersion;
   }

   /**
    * Returns active project code (apb). If it returns zero, 
    * no filtering by an active project\'s code must be done.
    * 
    * @return active project code (apb).
    * @see #setApb(short)
    */
   public short getApb()
   {
      return apb;
   }

   /**
    * Defines a code of an active project that must be searched for.
    * 
    * @param anApb the code of an active project that must be searched for.
    * @see #getApb()
    */
   public void setApb(short anApb)
   {
      apb = anApb;
   }

   /**
    * Returns java machine version search pattern. If it returns <code>null</code>
    * it is not to be used for filtering.
    * 
    * @return java machine version search pattern.
    * @see #setJavaVersion(String)
    */
   public String getJavaVersion()
   {
      return javaVersion;
   }

   /**
    * Defines java machine version search pattern.
    * 
    * @param aVersion a java machine version to be used as a search 
    * pattern.
    * @see #getJavaVersion()
    */
   public void setJavaVersion(String aVersion)
   {
      javaVersion = aVersion;
   }
   
}
