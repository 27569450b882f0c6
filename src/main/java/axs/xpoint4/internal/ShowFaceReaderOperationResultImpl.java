/*
 * Result for the show-face-reader operation, marking a notice as either a transaction or a
 * parameters report.
 */
package axs.xpoint4.internal;

import axs.xpoint.common.control.internal.ShowFaceReaderOperationResult;

public class ShowFaceReaderOperationResultImpl implements ShowFaceReaderOperationResult {

	private boolean isTransaction;
	private boolean isParameters;
	
	public ShowFaceReaderOperationResultImpl(boolean isTransaction, boolean isParameters) {
		this.isTransaction=isTransaction;
		this.isParameters=isParameters;
	}
	
	
	
	/**
	 * Each factory sets exactly one flag. toString prints "Transaction" when the transaction flag
	 * is set and "Parameters" otherwise, including when the public constructor is given two false
	 * flags.
	 */
	public static ShowFaceReaderOperationResultImpl Transaction() {
		return new ShowFaceReaderOperationResultImpl(true,false);
	}
	
	public static ShowFaceReaderOperationResultImpl Parameters() {
		return new ShowFaceReaderOperationResultImpl(false,true);
	}

	@Override
	public void getParams() {

	}

	@Override
	public int getFaceReaderId() {
		return 0;
	}

	@Override
	public boolean isTransaction() {
		return isTransaction;
	}

	@Override
	public boolean isParameters() {
		return isParameters;
	}


	@Override
	public String toString() {
		if(isTransaction) {
			return "Transaction";
		}else {
			return "Parameters";
		}
	}
}
