/*
 * Runs the face verification step of an access check by exchanging messages with a face process.
 * When parameters are requested it replies with the transaction's user id. When the verification
 * result arrives it closes the exchange and writes a result code to both the result and the
 * transaction. A match needs more than half of the similarity scores to be at or above the
 * message's minimum. A failure either only flags the transaction as not blocked or, when
 * verification is blocking, reverts the user's zone and denies passage.
 */
package axs.util;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.field.facerecognition.FaceProcessMessage;
import axs.field.facerecognition.FaceVerifyMessage;
import axs.field.facerecognition.FaceVerifyParametersMessage;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.object.beans.FaceServerAxessBean;
import axs.object.beans.FaceServerRankOneBean;
import axs.util.message.Swipe;

import java.io.IOException;

public class FaceVerifyControl extends FaceControl {

	int userId = 0;

	public FaceVerifyControl(Debugger debug,  Transaction tr,
		Result resultBoolean, CardController dl, Swipe cardSwiped) {
		super(debug,tr, resultBoolean,dl, cardSwiped);
		// The user id is captured once here and reused for every parameters reply.
		userId = tr.getUserId();
		logging( "%%% - "+ getControlName() + " userId:"+userId);
	}

	protected boolean controllActive() {
		return holder.getITerminalBehavior().isVerifyFaceEnable();
	}

	protected String getControlName() {
		return "face verify control";
	}

	int getProcessType() {
		// Maps the inherited server type to a process type number; any other server type yields
		// -1.
		if (serverType == FaceServerRankOneBean.TYPE) {
			return 4;
		} else if (serverType == FaceServerAxessBean.TYPE){
			return 5;
		}
		return -1;
	}

	protected void checkNotPossible() {
		res.setResult((short) 625);
		trans.setResult((short) 625);
		trans.setTransactionNotBlocked(true);
	}

	protected boolean isControllSpecificMessage(FaceProcessMessage msg) {
		return msg.isVerifyFaceMessage() || msg.isVerifyParametersMessage();
	}


	protected void executeControllSpecificMessage(FaceProcessMessage msg) throws IOException, ClassNotFoundException {
		logging( "%%% - "+ getControlName() +" message "+msg );

		if ( msg.isVerifyParametersMessage()) {
			dos.writeObject(new FaceVerifyParametersMessage(userId));
			dos.reset();
		} else if (msg.isVerifyFaceMessage()) {
			FaceVerifyMessage factMsg = (FaceVerifyMessage)msg;
			// The exchange is marked finished before the close message is written, so each
			// verification result ends it whichever branch follows.
			finished = true;
			dos.writeObject(FaceProcessMessage.closeMessage());
			dos.reset();
			if (factMsg.isNoUserTemplate()) {
				noUserTemplate ();
			} else if (factMsg.isNoFaces()) {
				noFaces();
			} else if (factMsg.isNoMinDetections()) {
				noMinDetections();
			} else {
				// Quality and similarity data go into the payload before the vote, so they are
				// recorded whether or not verification passes.
				FaceVerifyDbType faceDbType = new FaceVerifyDbType(factMsg.getFacesQuality(),factMsg.getSim(), factMsg.getFaceRecognitionType());
				trans.addToPayload(faceDbType);
				boolean auth = verify(factMsg);
				if (!auth) {
					verifyFailed();
				}
			}
		}
	}

	private boolean verify(FaceVerifyMessage msg ) {
		float t = msg.getMinSim();
		float[] sim= msg.getSim();
		int v = 0;
		// Counts scores at or above the threshold. Example: threshold 0.7 and scores 0.8, 0.5, 0.9
		// give 2 votes, and 2 > 3/2 = 1, so it is verified. With four scores, 2 votes fail because
		// 2 > 2 is false. An empty array gives 0 > 0, so it fails.
		for (int i = 0; i < sim.length; i++) {
			if (sim[i] >= t) {
				v = v+1;
			}
		}
		if (v > (sim.length  / 2)) {
			// verified
			return true;
		}
		return false;
	}

	private void verifyFailed() {
		res.setResult((short) 640);
		trans.setResult((short) 640);
		// Non-blocking mode only flags the transaction; otherwise the user's zone is reverted and
		// passage refused. The other three failure handlers repeat this with their own codes.
		if (holder.getITerminalBehavior().isVerifyFaceNotBlocking()) {
			trans.setTransactionNotBlocked(true);
		} else {
			ApbResolver.revertUserZone(res, trans);
			res.setPass(false);
		}

	}

	private void noUserTemplate () {
		res.setResult((short) 639);
		trans.setResult((short) 639);
		if (holder.getITerminalBehavior().isVerifyFaceNotBlocking()) {
			trans.setTransactionNotBlocked(true);
		} else {
			ApbResolver.revertUserZone(res, trans);
			res.setPass(false);
		}
	}

	private void noFaces () {
		res.setResult((short) 626);
		trans.setResult((short) 626);
		if (holder.getITerminalBehavior().isVerifyFaceNotBlocking()) {
			trans.setTransactionNotBlocked(true);
		} else {
			ApbResolver.revertUserZone(res, trans);
			res.setPass(false);
		}
	}

	private void noMinDetections () {
		res.setResult((short) 638);
		trans.setResult((short) 638);
		if (holder.getITerminalBehavior().isVerifyFaceNotBlocking()) {
			trans.setTransactionNotBlocked(true);
		} else {
			ApbResolver.revertUserZone(res, trans);
			res.setPass(false);
		}
	}

}
