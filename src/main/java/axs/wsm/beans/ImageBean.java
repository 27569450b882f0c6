package axs.wsm.beans;

import axs.interfaces.IAxsImageIcon;
import axs.util.ByteStore;
import axs.util.StringUtils;

import java.util.Date;

import javax.swing.ImageIcon;

public class ImageBean extends ExtCoreBean {
  static final long serialVersionUID = 5682470853815908750L;
  /**
   * Never null: setBlob turns null into an empty array and unmarshal always assigns an array, so
   * blob.length is safe in getBeanSize and toString.
   */
  private byte[] blob = new byte[0];
  private short  beanType = 0;
  private short  imageSubType = 1;
  private Date   logUpdate;
  private Date   logInsert;
  private Date   logAcquisition;
  private int    objectVersion;
  /**
   * -1 means the size is unknown; see isUnspecifiedSize.
   */
  private int width = -1;
  private int height = -1;
  private String mimeType;

  /**
   * The name is cleared on creation, so toTag falls back to a null name when there is no
   * description.
   */
  public ImageBean() {
    super();
    this.setName(null);
  }

  /**
   * True only for the five owner bean types listed; any other type gives false.
   */
  public boolean isFieldImage() {
    final short beanType = this.getBeanType();
    return beanType==62
        || beanType==129
        || beanType==28
        || beanType==29
        || beanType==33;
  }
  
  /**
   * The blob is cloned so that clone and source do not share bytes. The log dates, objectVersion
   * and any fields not listed here are left out of the copy.
   */
  @Override
  public Object cloneTemplate() throws CloneNotSupportedException {
    final ImageBean destObj = (ImageBean) super.cloneTemplate();
    destObj.setBlob(this.getBlob() != null ? this.getBlob().clone() : null);
    destObj.setBeanType(this.getBeanType());
    destObj.setImageSubType(this.getImageSubType());
    destObj.setWidth(this.getWidth());
    destObj.setHeight(this.getHeight());
    destObj.setMimeType(this.getMimeType());
    return destObj;
  }

  /** Restituisce i dati binari dell'immagine.
   *  
   * @return i dati binari
   */
  public byte[] getBlob() {
    return blob;
  }

  /** Restituisce la data di ultimo aggiornamento.
   */
  public final Date getLogUpdate() {
    return this.logUpdate;
  }

  /** Imposta la data di ultimo aggiornamento.
   * 
   * @param date data di ultimo aggiornamento
   */
  public final void setLogUpdate(Date date) {
    this.logUpdate = date;
  }

  /** Restituisce la data di inserimento.
   */
  public final Date getLogInsert() {
    return this.logInsert;
  }

  /** Imposta la data di inserimento.
   * 
   * @param date data di inserimento
   */
  public final void setLogInsert(Date date) {
    this.logInsert = date;
  }

  /** Restituisce la data di acquisizione.
   */
  public final Date getLogAcquisition() {
    return this.logAcquisition;
  }

  /** Imposta la data di acquisizione. La data di acquisizione dovrebbe rappresentare la data quando la foto è stata fatta o è entrata nel sistema informatico.
   * 
   * @param date data di acquisizione
   */
  public final void setLogAcquisition(Date date) {
    this.logAcquisition = date;
  }

  /** Imposta i dati binari dell'immagine. Se gli vengono passati dati nulli imposta un array vuoto.
   * 
   * @param blob dati binari dell'immagine
   */
  public void setBlob(final byte[] blob) {
    // The array is stored by reference, not copied, so later changes to the caller's array show
    // through in this bean.
    this.blob = blob==null ? new byte[0] : blob;
  }

  /** Restituisce il n. di versione dell'oggetto.
   * 
   * @return versione
   */
  public int getObjectVersion() {
    return objectVersion;
  }

  /** Imposta il n. di versione dell'oggetto.
   * 
   * @param objectVersion versione
   */
  public void setObjectVersion(int objectVersion) {
    this.objectVersion = objectVersion;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  /** Restituisce il MIME Type dell'immagine.
   */
  public String getMimeType() {
    return mimeType;
  }

  /** Imposta il MIME Type dell'immagine.
   * 
   * @param mimeType MIME Type dell'immagine
   */
  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }
  
  /** Ritorna <code>true</code> sse il MIME Type dell'immagine e' 'image/svg+xml'.
   */
  public boolean isSvg(){
    return isSvg(this.mimeType);
  }
  
  /** Sets the mime type to the svg standard type.
   */
  public void setSvg(){
    this.mimeType= "image/svg+xml";
  }
  
  /** Tells whether the given mime type is the svg one.
   * 
   * @param imageMimeType Test type.
   * @return <code>true</code> if test string is 'image/svg+xml'.
   */
  public static boolean isSvg(final String imageMimeType){
    return "image/svg+xml".equals(imageMimeType);
  }
  
  /** Restituisce il tipo di bean.
   */
  @Override
  public short getType() {
    // Fixed type code for this bean, separate from beanType, which is the owner's type.
    return 48;
  }

  /** Restituisce la dimensione del bean in byte.
   */
  @Override
  public int getBeanSize() {
    // Must stay in step with marshal: a 4-byte length followed by the blob bytes. For example, a
    // 10-byte blob adds 14 bytes to the superclass size.
    return super.getBeanSize() 
         + 4 // blob len
         + blob.length;
  }

  /** Esegue il marshaling dei dati dell'immagine nel contenitore dei byte.
   * 
   * @param marshaler a marshaler
   */
  @Override
  public void marshal(final ByteStore marshaler) {
    super.marshal(marshaler);
    // The null guard is kept as a fallback; an empty blob writes only the length, 0.
    int len = this.blob == null ? 0 : this.blob.length;
    marshaler.putInt(len);
    if (len > 0) marshaler.write(this.blob);
  }

  /** Esegue l'unmarshaling dei dati dell'immagine nel contenitore dei byte.
   * 
   * @param marshaler a marshaler
   */
  @Override
  public void unmarshal(final ByteStore marshaler) {
    super.unmarshal(marshaler);
    // A length of 0 or less reads no bytes and leaves an empty array. The reading order has to
    // match marshal exactly.
    int len = marshaler.getInt();
    if (len > 0) {
      this.blob = new byte[len];
      marshaler.read(this.blob);
    } else {
      this.blob = new byte[0];
    }
  }

  /** Restituisce una stringa che descrive le chiavi dell'immagine.
   */
  @Override
  public String toString() {
    return "\n\t{"+ImageBean.class.getName()+":["
           +"beanType="+BeanUtils.getTypeName(this.getBeanType())
           +"image_subType="+this.getImageSubType()
           +"size=("+getWidth()+","+getHeight()+")"
           +",blob=["+this.getBlob().length+" bytes]]}"+super.toString();
  }

  /** Imposta il'immagine del bean usando l'immagine dell'oggetto image icon.
   * 
   * @param icon icona
   */
  public void setImage(final IAxsImageIcon icon) {
    // A null icon leaves the bean unchanged. Width and height come from the decoded image, not
    // from the raw data.
    if(icon!=null) {
      this.setBlob(icon.getData());
      this.setDescription(icon.getDescription());
      final ImageIcon image= icon.getImage();
      this.setWidth(image.getIconWidth());
      this.setHeight(image.getIconHeight());
    }
  }

  /** Indica se l'immagine ha la dimensione non specificata a suo tuttavia dei dati associati.
   */
  public boolean isUnspecifiedSize() {
    // True when either dimension is negative, which is the -1 default before a size has been set.
    return this.getWidth()<0 || this.getHeight()<0;
  }

  /** Restituisce il tipo di bean del proprietario.
   * 
   * @see axs.object.beans.BeanConstants
   */
  public short getBeanType() {
    return beanType;
  }

  /** Imposta il tipo di bean del propietario.
   * 
   * @param beanType      il tipo di bean.
   * @see axs.object.beans.BeanConstants
   */
  public void setBeanType(short beanType) {
    this.beanType = beanType;
  }

  /** Restituisce la classificazione dell'immagine.
   * 
   */
  public short getImageSubType() {
    return imageSubType;
  }

  /** Imposta la classificazione dell'immagine.
   * 
   * @param imageSubType classificazione dell'immagine.
   */
  public void setImageSubType(short imageSubType) {
    this.imageSubType = imageSubType;
  }

  /**
   * Uses the description if it is not empty, otherwise the name, followed by the MIME type in
   * brackets. For example, logo[image/png]; this gives null[null] when nothing is set.
   */
  public String toTag() {
    // una stringa del tipo: nome[image/svg+xml]
    return (StringUtils.isEmptyString(this.getDescription())?this.getName():this.getDescription())+"["+this.getMimeType()+"]";
  }
}
