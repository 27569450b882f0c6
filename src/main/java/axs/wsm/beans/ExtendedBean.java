/*
 * Base bean holding a name, a description and four integer ids (company, site, area, layer), with
 * value equality, template cloning and two-pass reference import and export over those ids.
 * writeReferences records the four ids by key, readReferences1stPass zeroes them, and
 * readReferences2ndPass reloads them from the reader by the same keys. Subclasses with extra
 * references, such as ExtXioTerminalBean, call the super version of each pass first. cloneTemplate
 * builds a new instance of the runtime class and copies all six fields; equals compares the same
 * six through their getters.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BeanConstants;
import axs.object.beans.TemplateCloneable;
import axs.util.CloneUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.wsm.data.query.Filter;

import java.io.Serializable;

public class ExtendedBean
implements Serializable, TemplateCloneable, Cloneable, BeanReferenceHolder
{
	static final long serialVersionUID = -4340948773406241975L;

	private int company;
	private int site;
	private int area;
	private int layer;
	
	private String name = "";
	private String description = "";
	
	/**
	 * Returns a new one-element array on each call, so a caller that changes it does not affect
	 * later calls.
	 */
	public String[] importKeys()
	{
		return new String[] {"id"};
	}
	
	public int getCompany()
	{
		return this.company;
	}
	
	public int getLayer()
	{
		return this.layer;
	}
	
	public int getSite()
	{
		return this.site;
	}
	
	public void setCompany( int c )
	{
		this.company = c;
	}
	
	public void setLayer( int l )
	{
		this.layer = l;
	}
	
	public void setSite( int s )
	{
		this.site = s;
	}
	
	/**
	 * The 0 returned here is also the index that getKeyFilter uses into BeanConstants.info.
	 */
	public short getType()
	{
		return 0;	// undefined
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public void setDescription( String s )
	{
		this.description = s;
	}
	
	public void setName( String name )
	{
		this.name = name;
	}
	
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		
		buffer.append( "\n\t{" ).append( ExtendedBean.class.getName() ).append( ":" );
		buffer.append( "[name=" ).append( this.name );
		buffer.append( ",description=" ).append( this.description );
		buffer.append( ",company=" ).append( this.company );
		buffer.append( ",site=" ).append( this.site );
		buffer.append( ",area=" ).append( this.area );
		buffer.append( ",layer=" ).append( this.layer );
		buffer.append( "]}" );
		
		return buffer.toString();
	}
	
	/**
	 * The check is instanceof rather than class equality, so instances of different ExtendedBean
	 * subclasses with the same six values count as equal. Name and description are compared
	 * through TextUtils.equals.
	 */
	public boolean equals( Object o )
	{
		boolean result = false;
		
		if( o != null )
		{
			if( o instanceof ExtendedBean )
			{
				ExtendedBean bean = (ExtendedBean) o;
				
				result = (
					( this.getCompany() == bean.getCompany() )
					&&
					( this.getSite() == bean.getSite() )
					&&
					( this.getArea() == bean.getArea() )
					&&
					( this.getLayer() == bean.getLayer() )
					&&
					( TextUtils.equals( this.getName(), bean.getName() ))
					&&
					( TextUtils.equals( this.getDescription(), bean.getDescription() ))
				);
			}
		}
		
		return result;
	}
	
	public Filter getKeyFilter()
	{
		// Always throws here. The message indexes BeanConstants.info with getType(), so a type
		// outside that table raises ArrayIndexOutOfBoundsException before the message is built.
		throw new UnsupportedOperationException(
			"Not implemented for type " + BeanConstants.info[this.getType()].getString()
		);
	}
	
	public Object cloneTemplate()
	throws CloneNotSupportedException
	{
		try
		{
			// Needs an accessible no-argument constructor on the runtime class. Any Throwable from
			// instantiation, the cast or the setters is caught, and the method returns null.
			ExtCoreBean cloned = (ExtCoreBean) this.getClass().newInstance();
			
			cloned.setCompany( this.getCompany() );
			cloned.setLayer( this.getLayer() );
			cloned.setSite( this.getSite() );
			cloned.setArea( this.getArea() );
			cloned.setName( this.getName() );
			cloned.setDescription( this.getDescription() );

			return cloned;
		}
		catch( Throwable t )
		{
			return null;
		}
	}
	
	/**
	 * @see java.lang.Object#clone()
	 */ 
	public Object clone()
	{
		// Copying is left entirely to CloneUtils.clone; unlike Object.clone, this method declares
		// no CloneNotSupportedException.
		return CloneUtils.clone( this );
	}
	
	public final int hashCode()
	{
		// Final, so subclasses cannot override it. It passes this object and the identity hash
		// from Object.hashCode to HashCode.getHashCode.
		return HashCode.getHashCode( this, super.hashCode() );
	}	


	public int getArea()
	{
		return area;
	}
	
	public void setArea( int area )
	{
		this.area = area;
	}

	public void writeReferences( ReferenceWriter referenceWriter )
	{
		// Each id is written with its own code: 11 for company, 17 for layer, 13 for site and 23
		// for area.
		referenceWriter.set2ndPassBean( "company", this.getCompany(), (short) 11 );
		referenceWriter.set2ndPassBean( "layer", this.getLayer(), (short) 17 );
		referenceWriter.set2ndPassBean( "site", this.getSite(), (short) 13 );
		referenceWriter.set2ndPassBean( "area", this.getArea(), (short) 23 );
	}

	public void readReferences1stPass( ReferenceReader referenceReader )
	{
		// Zeroes all four ids so that values from before the import do not survive until the
		// second pass resolves them.
		this.setCompany( 0 );
		this.setLayer( 0 );
		this.setSite( 0 );
		this.setArea( 0 );
	}
	
	public void readReferences2ndPass( ReferenceReader referenceReader )
	{
		// Reloads each id with the same key that writeReferences used; the stored value is
		// whatever getBeanId returns for that key.
		this.setCompany( referenceReader.getBeanId( "company" ) );
		this.setLayer( referenceReader.getBeanId( "layer" ) );
		this.setSite( referenceReader.getBeanId( "site" ) );
		this.setArea( referenceReader.getBeanId( "area" ) );
	}

}
