package axs.wsm.beans;

/**
 *  bean container for lda groups
 */
public class LdaGroupBean extends AuthorizedObjectBean
{
    static final long serialVersionUID = -4925756982932248803L;
    
    /** from card code */
    private String startCardCode;
    /** to card code */
    private String endCardCode;
    /** lda format code */
    private byte formatId;

    /** card format id */
    private int cardFormatId;


    @Override
    public short getType()
    {
        // Type code 0xfb is 251.
        return 0xfb;
    }

    
    
    /**
     * @return the endCardCode
     */
    public String getEndCardCode()
    {
        return endCardCode;
    }

    
    /**
     * @return the formatId
     */
    public byte getFormatId()
    {
        return formatId;
    }

    
    /**
     * @return the startCardCode
     */
    public String getStartCardCode()
    {
        return startCardCode;
    }

    
    /**
     * @param endCardCode the endCardCode to set
     */
    public void setEndCardCode( String endCardCode )
    {
        this.endCardCode = endCardCode;
    }

    
    /**
     * @param formatId the formatId to set
     */
    public void setFormatId( byte formatId )
    {
        this.formatId = formatId;
    }

    
    /**
     * @param startCardCode the startCardCode to set
     */
    public void setStartCardCode( String startCardCode )
    {
        this.startCardCode = startCardCode;
    }


    @Override
    public String toString()
    {
        // Card codes are printed as they are, so null codes show as "null".
        return "\n\t{ "+LdaGroupBean.class.getName()+":[startCardCode=" + startCardCode + ",endCardCode=" +
               endCardCode + ",formatId=" + formatId + ",cardFormatId=" + cardFormatId + "]},"+
               super.toString();
    }


    public int getCardFormatId()
    {
        return cardFormatId;
    }


    public void setCardFormatId( int cardFormatId )
    {
        this.cardFormatId = cardFormatId;
    }

    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        // Only fields declared here are copied; the card code strings are shared, which is enough
        // because strings cannot change.
        LdaGroupBean bean = (LdaGroupBean)super.cloneTemplate();
        
        bean.setCardFormatId( getCardFormatId() );
        bean.setFormatId( getFormatId() );
        bean.setStartCardCode( getStartCardCode() );
        bean.setEndCardCode( getEndCardCode() );
        
        return bean;
    }
}
