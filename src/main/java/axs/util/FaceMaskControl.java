/*
 * Checks for a face mask. It runs when the terminal behavior enables it and asks the server for
 * process type 2 or 3, depending on the server type. On the first mask message it closes the
 * session. The result is code 626 for no faces or 638 for too few detections; otherwise a
 * FaceMaskDbType payload is added, and 627 is set when most probabilities fall below the minimum.
 * Terminal settings decide whether a failed result blocks the passage.
 */
package axs.util;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.field.facerecognition.FaceMaskMessage;
import axs.field.facerecognition.FaceProcessMessage;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.object.beans.FaceServerAxessBean;
import axs.object.beans.FaceServerRankOneBean;
import axs.util.message.Swipe;

import java.io.IOException;

public class FaceMaskControl extends FaceControl{

	public FaceMaskControl(Debugger debugger, Transaction trans, Result res, CardController holder, Swipe swipe) {
		super(debugger, trans, res, holder, swipe);
	}

	@Override
	protected String getControlName() {

		return "face mask control";
	}

	
	/**
	 * Returns -1 when checkServer matched neither known server type.
	 */
	@Override
	int getProcessType() {
		// 276: mask server, 259: attention server
		if(serverType == FaceServerRankOneBean.TYPE)
			return 2; 
		else if(serverType == FaceServerAxessBean.TYPE)
			return 3;
		else
			return -1;
	}

	@Override
	protected boolean controllActive() {
		return holder.getITerminalBehavior().isMaskFaceEnable();
	}

	@Override
	protected void checkNotPossible() {
		// When the check cannot run, code 625 is recorded and the transaction is marked not
		// blocked, but res stays passed.
		res.setResult((short) 625);
		trans.setResult((short) 625);
		trans.setTransactionNotBlocked(true);
	}

	@Override
	protected boolean isControllSpecificMessage(FaceProcessMessage faceMessage) {
		
		return faceMessage.isMaskMessage();
	}

	@Override
	protected void executeControllSpecificMessage(FaceProcessMessage faceMessage) throws IOException, ClassNotFoundException {
		
		FaceMaskMessage messageMask = (FaceMaskMessage) faceMessage;
		logging("%%% - " + getControlName() + " " + faceMessage);

		// The close reply is sent and finished is set before handling the result, so the loop in
		// check ends after this one message.
		dos.writeObject(FaceProcessMessage.closeMessage());
		dos.reset();
		finished = true;
		if(messageMask.isNoFaces())
		{
			// no faces found
			noFaces();
		}else if(messageMask.isNoMinDetections()){
			// not enough detections
			noMinDetections();
		}else{
			FaceMaskDbType faceMaskExtType = new FaceMaskDbType(messageMask.getFacesQaulity(), messageMask.getMaskProbs(), messageMask.getFaceRecognitionType());
			trans.addToPayload(faceMaskExtType);
			if(!hasMask(messageMask))
			{
				noMask();	
			}
		}
		
		
	}

	/**
	 * Needs strictly more than half: 3 of 5 or 3 of 4 probabilities must reach minProb, and an
	 * empty array gives 0 > 0, so no mask.
	 */
	private boolean hasMask(FaceMaskMessage messageMask) {
		// mask present when more than half of the probabilities reach the minimum
		float minProb = messageMask.getMinProb();
		float[] probs = messageMask.getMaskProbs();
		int countProbsPass=0;
		for (int i = 0; i < probs.length; i++) {
			if(probs[i] >= minProb)
				countProbsPass++;
		}
		if(countProbsPass > (probs.length/2))
		{
			return true;
		}
		return false;
		
	}

	/**
	 * Either lets the transaction through as not blocked, or reverts the user's zone and fails the
	 * result.
	 */
	private void noMask() {
		res.setResult((short) 627);
		trans.setResult((short) 627);
		if(holder.getITerminalBehavior().isMaskFaceNotBlocking())
		{
			trans.setTransactionNotBlocked(true);
		}else{
			ApbResolver.revertUserZone(res, trans);
			res.setPass(false);
		}
	}
	
	/**
	 * Both noFaces and noMinDetections follow the verify-face non-blocking setting, not the mask
	 * setting.
	 */
	private void noFaces() {
		res.setResult((short) 626);
		trans.setResult((short) 626);
		if(holder.getITerminalBehavior().isVerifyFaceNotBlocking())
		{
			trans.setTransactionNotBlocked(true);
		}else{
			ApbResolver.revertUserZone(res, trans);
			res.setPass(false);
		}
	}
	private void noMinDetections() {
		res.setResult((short) 638);
		trans.setResult((short) 638);
		if(holder.getITerminalBehavior().isVerifyFaceNotBlocking())
		{
			trans.setTransactionNotBlocked(true);
		}else{
			ApbResolver.revertUserZone(res, trans);
			res.setPass(false);
		}
	}
}
