package axs.client;

import axs.wsm.beans.CardBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitorBean;

import java.util.UUID;

/**
 * This object will be used to transfer all the information needed for the server API 
 * 
 * <p>
 * It carries a visit, its visitor and optionally a card.<br> 
 * The command types recognized here are open visit (14) and close visit (16).
 * 
 */
public class XpassVisitCommand extends XpassCommand {
  
  /**
   * Keep this fixed while the serialized fields stay compatible. A mismatch makes deserialization
   * on the other side fail.
   */
  private static final long serialVersionUID = -1104945574643190408L;
  
  /** The visitor associated to the visit in the request */
  private VisitorBean visitor;
  /** the card associated to the visit */
  private CardBean card;
  /** the visit of the request */
  private VisitBean visit;
  
  /**
   * 0 unless set by the five-argument constructor or setTerminalId.
   */
  private int terminalId;
      
  
  /** 
   * This is the reduced Xpass command object, associated to a visitor and a visit, used to send command on Xpass Server<br> 
   * 
   * @param command the requested command
   * @param visitor the visitor
   * @param visit the visit 
   */
  public XpassVisitCommand(byte command, VisitorBean visitor, VisitBean visit) {
    this(command, null, visitor, visit);
  }
  
  /** 
   * This is the reduced Xpass command object, associated to a visitor and a visit, used to send command on Xpass Server<br> 
   * A new visit (id 0) gets a random uuid code.
   * 
   * @param command the requested command
   * @param card the card
   * @param visitor the visitor
   * @param visit the visit 
   */
  public XpassVisitCommand(byte command, CardBean card, VisitorBean visitor, VisitBean visit) {
    setCommand(command);
    this.card = card;
    this.visitor = visitor;
    // visit must not be null. The UUID is written into the caller's VisitBean, so the caller sees
    // it too. Visits with a non-zero id keep their code.
    if (visit.getId() == 0) {
      visit.setUuidCode(UUID.randomUUID());
    }
    this.visit = visit;
  }
  
  public XpassVisitCommand(byte command, CardBean card, VisitorBean visitor, VisitBean visit, int terminalId) {
	  // Delegating first keeps the UUID rule for new visits.
	  this(command, card, visitor, visit);
	  this.terminalId = terminalId;
  }
  
  public boolean isOpenVisit() {
    return getCommand() == 14;
  }
  
  public boolean isCloseVisit() {
    return getCommand() == 16;
  }
  
  public CardBean getCard() {
    return card;
  }
  
  public void setCard(CardBean card) {
    this.card = card;
  }
  
  /**
   * The card is optional; the three-argument constructor leaves it null.
   */
  public boolean hasCard() {
    return card != null;
  }
  
  public VisitBean getVisit() {
    return visit;
  }

  public void setVisit(VisitBean visit) {
    this.visit = visit;
  }

  public VisitorBean getVisitor() {
    return visitor;
  }

  public void setVisitor(VisitorBean visitor) {
    this.visitor = visitor;
  }

  @Override
  public String toString() {
    return super.toString()
    + "\nvisitor=" + visitor
    + "\nvisit=" + visit
    + "\ncard=" + card;
  }

  /**
   * @return the terminalId
   */
  public int getTerminalId() {
    return terminalId;
  }

  /**
   * @param terminalId the terminalId to set
   */
  public void setTerminalId(int terminalId) {
    this.terminalId = terminalId;
  }

}
