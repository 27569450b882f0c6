package axs.gui.photoid.mapping;

import axs.wsm.beans.CardBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.ReservationBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitableUserBean;
import axs.wsm.beans.VisitorBean;

/**
 * What a pass is printed for: the visitor, the visit or reservation, the card, the contact
 * visited, and the station and operator printing it. Any of them may be null.
 */
public class PhotoIdXpassBeanSource {

	private final VisitorBean visitor;
	private final VisitBean visit;
	private final ReservationBean reservation;
	private final CardBean card;
	private final VisitableUserBean contact;
	private final StationBean station;
	private final OperatorBean operator;

	/**
	 * The beans are held as given, with no checks, so each getter can return null and callers must
	 * test for it.
	 */
	public PhotoIdXpassBeanSource(VisitorBean visitor, VisitBean visit, ReservationBean reservation, CardBean card,
			VisitableUserBean contact, StationBean station, OperatorBean operator) {
		this.visitor = visitor;
		this.visit = visit;
		this.reservation = reservation;
		this.card = card;
		this.contact = contact;
		this.station = station;
		this.operator = operator;
	}

	public VisitorBean getVisitor() {
		return visitor;
	}

	public VisitBean getVisit() {
		return visit;
	}

	public ReservationBean getReservation() {
		return reservation;
	}

	public CardBean getCard() {
		return card;
	}

	public VisitableUserBean getContact() {
		return contact;
	}

	public StationBean getStation() {
		return station;
	}

	public OperatorBean getOperator() {
		return operator;
	}
}
