/*
 * Runs an action parsed from an ActionBean blob as a chain of steps on its own thread. run checks
 * the bean's time model, then runAction walks the steps by index: execute steps call a named
 * method on a remote object, test steps poll a boolean method, goto steps jump and a no-op ends
 * the chain. Missing remotes are retried or answered with configured defaults, and a normal end
 * may start the bean's next action.
 */
package axs.db.code.actions;

import axs.db.TimeModel;
import axs.db.daemon.ActionScheduler;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.interfaces.remote.BaseRemote;
import axs.object.beans.ActionBean;
import axs.object.beans.ActionStep;
import axs.object.beans.AxsBean;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.thread.ThreadUtils;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

public class GenericAction extends BaseAction {
	/**
	 * Answer of isNotify when the bean is null or its flag can't be read.
	 */
	public static final boolean DEFAULT_NOTIFY = true;
	
	/**
	 * Test results used on an exception, or when no remote exists and the bean is deleted,
	 * disabled, or enabled yet unreachable.
	 */
	private static final boolean 
		TEST_RESULT_ON_ERROR = StoreSettings.getActionTestOnError();
	private static final boolean 
		TEST_RESULT_ON_DELETED = StoreSettings.getActionTestOnDeleted();
	private static final boolean 
		TEST_RESULT_ON_DISABLED = StoreSettings.getActionTestOnDisabled();
	private static final boolean 
		TEST_RESULT_ON_NOT_FOUND = StoreSettings.getActionTestOnNotFound();
	/**
	 * Retry counts for execute steps without a remote, picked by the same three cases.
	 */
	private static final int		
		MAX_RETRIES_ON_DELETED = StoreSettings.getActionRetriesOnDeleted();
	private static final int		
		MAX_RETRIES_ON_DISABLED = StoreSettings.getActionRetriesOnDisabled();
	private static final int		
		MAX_RETRIES_ON_NOT_FOUND = StoreSettings.getActionRetriesOnNotFound();
	private static final int		
		NULL_OBJECT_TIMEOUT	= StoreSettings.getActionRemoteTimeout();
	/**
	 * LOOP_TIMEOUT is the pause before re-running the same index, NORMAL_TIMEOUT the pause before
	 * any other step.
	 */
	private static final int		
		LOOP_TIMEOUT = StoreSettings.getActionLoopTimeout();
	private static final int		
		NORMAL_TIMEOUT = StoreSettings.getActionNormalTimeout();

	/**
	 * Stays null when the blob can't be parsed; run then logs and returns at once.
	 */
	private ActionBean bean = null;
	
	public GenericAction(byte [] blob){
		try{
			bean = new ActionBean (blob);
		} catch (Throwable tw){
			Logger.printTrace(tw);
			bean = null;
		}
	}
	
	public boolean isNotify(){
		try{
			return bean.isNotify();
		} catch (Throwable tw){
			return DEFAULT_NOTIFY;
		}
	}

	public void run(){
		if (bean == null){
			Logger.actionError("Started action with null bean!");
			return;
		}
		try {
	        // A nonzero id gates the run on the time model accepting the current time; an id with
	        // no stored model does not block it.
	        if (!(bean.getTimeModelId()==0)){
	        	Integer timeModelId = bean.getTimeModelId();
	            TimeModel timemodel = (TimeModel)(Database.get().timemodel().get(timeModelId));
	            if (timemodel!=null && !timemodel.check(System.currentTimeMillis())){
	                if (Logger.isEnabled()) {
	                    Logger.actionReport("ACTION OUT OF TIME MODEL:" + bean + " " +timemodel);
	                }
	                return;
	            }
	        }
		} catch (RemoteException e1){
			Logger.printTrace(e1);
			return;
		}
		if (Logger.isEnabled()){
			Logger.actionReport("STARTED ACTION: " + bean);
		}
		try {
			runAction();
		} catch (Throwable tw){
			Logger.printTrace(tw);
		}
		if (Logger.isEnabled()){
			Logger.actionReport("END ACTION: " + bean.getId());
		}
	}
	
	private void runAction () {
		int 
			stepIndex = 0,
			lastStep  = -1;
		while (isValid(stepIndex)){
			
			if (isAborted()){
				return;
			}

			ActionStep step = bean.getSteps()[stepIndex];
			if (Logger.isEnabled()){
				Logger.actionReport("STEP[" + stepIndex + "]= " + step);
			}
			
			if (isAbortedOnSuspend(step)){
				return;
			}
			
			if (lastStep == stepIndex){
				ThreadUtils.suspend(LOOP_TIMEOUT);
			} else {
				ThreadUtils.suspend(NORMAL_TIMEOUT);
				lastStep = stepIndex;
			}
			
			// An op that matches no case leaves stepIndex as it is, so that step repeats with
			// LOOP_TIMEOUT pauses until aborted.
			switch (step.getOp()){
				case ActionStep.NO_OP:
					stepIndex = -2;
					break;
				case ActionStep.OP_EXECUTE:
					stepIndex = executeStep(step, stepIndex);
					break;
				case ActionStep.OP_TEST:
					stepIndex = executeTest (step, stepIndex);
					break;
				case ActionStep.OP_GOTO:
					stepIndex = getNextStep (step);
					break;
			}
		}
		
		// Only an exit to -1 withholds the next action. Running past the last step, a NO_OP or
		// another negative index starts it when its id is positive, while an abort starts nothing.
		if (stepIndex == -1){
			if (Logger.isEnabled()){
				Logger.actionReport("EXIT FROM ACTION CHAIN: " + bean.getId());
			}
		} else {
			int nextActionId = bean.getNextAction();
			if (nextActionId > 0){
				if (Logger.isEnabled()){
					Logger.actionReport("NEXT ACTION AUTO-START: " + nextActionId + " FROM "+ bean.getId());
				}
				
				ActionScheduler.runAction(nextActionId);
			}
		}
	}
	
	/**
	 * Params are 1-based, so param 3 jumps to index 2. A param of 0 passes through and restarts at
	 * the first step, and -1 ends the chain without a next action.
	 */
	private int getNextStep(ActionStep step){
		//If we have a param, we use it and decrement cause we've incremented to pt.
    	return step.getParam() > 0? step.getParam() - 1:step.getParam();
	}
	
	private boolean isValid(int stepIndex){
		return stepIndex >= 0 && stepIndex<bean.getSteps().length;	
	}

	/**
	 * Checks about once a second, timeout times, then once more, so a timeout of 5 allows six
	 * checks before falling through to the next step. An abort returns the current index, for
	 * runAction's loop to stop on.
	 */
	private int executeTest (ActionStep step, int stepIndex){
    	int indexToStart = stepIndex;
    	int timeout = step.getTimeout();
    	for (int i=0; i<timeout; i++) {
    		if (isAborted()){
    			return indexToStart;
    		}
    		
    		if (isTestTrue(step)){
    			return getNextStep(step);
    		} else {
    			ThreadUtils.suspend(1000);
    		}
   		}
    	
    	return isTestTrue(step)? getNextStep(step): stepIndex + 1;
    }

	private boolean isTestTrue(ActionStep step){
    	try {
    		int beanId = step.getBeanId();
			BaseRemote remote = RemoteLibs.getBaseRemote(beanId);
			if (Logger.isEnabled()){
				Logger.actionReport("remote("+beanId+") is: " + remote);
			}

			// With no remote, matching configured results skip the bean lookup. Otherwise a
			// missing bean gives the deleted result, an enabled one the not-found result and a
			// disabled one the disabled result.
			if (remote == null){
				if (TEST_RESULT_ON_DISABLED	== TEST_RESULT_ON_DELETED
					&& TEST_RESULT_ON_DISABLED == TEST_RESULT_ON_NOT_FOUND){
					if (Logger.isEnabled()){
						Logger.actionError("UNABLE TO EXECUTE TEST: NO REMOTE.");
					}
					return TEST_RESULT_ON_DISABLED;
				} else {
					AxsBean bean = RemoteLibs.getBean(beanId);
					if (bean == null) {
						if (Logger.isEnabled()){
							Logger.actionError("UNABLE TO EXECUTE TEST: REMOTE DELETED.");
						}
						return TEST_RESULT_ON_DELETED;
					} else {
						if (bean.isEnabled()) {
							if (Logger.isEnabled()){
								Logger.actionError("UNABLE TO EXECUTE TEST: REMOTE NOT FOUND.");
							}
							return TEST_RESULT_ON_NOT_FOUND;
						} else {
							if (Logger.isEnabled()){
								Logger.actionError("UNABLE TO EXECUTE TEST: REMOTE DISABLED.");
							}
							return TEST_RESULT_ON_DISABLED;
						}
					}
				}
			}

            String id = Integer.toString(beanId);

            // If getStatus, or the command on the status object, throws NoSuchMethodException, the
            // command is run on the remote itself.
            try {
                Object status = remote.getStatus();
                return test(id, status, step.getCommand());
            } catch (NoSuchMethodException e) {
			    if (Logger.isEnabled()){
			        Logger.actionError("STATUS METHOD NOT PRESENT: " +step);
			    }
                return test(id, remote, step.getCommand());
            }
    	} catch (Throwable th){
    		notifyActionAlarm(step,th);
    		return TEST_RESULT_ON_ERROR;
    	}
    }

    private boolean test(String id, Object object, String command)
        throws SecurityException, IllegalArgumentException, 
        NoSuchMethodException, IllegalAccessException, 
        InvocationTargetException, ClassNotFoundException {
        // A null or non-Boolean result throws here and ends as TEST_RESULT_ON_ERROR in isTestTrue.
        boolean result = ((Boolean)ClassUtils.executeCommand(object,command,null)).booleanValue();
        if (Logger.isEnabled()) {
            Logger.actionReport("test.on("+id+").with("+object+").for("+command+"): "+result);
        }
        return result;
    }

    private int executeStep (ActionStep step, int stepIndex) {
    	try{
    		int beanId = step.getBeanId();
			BaseRemote remote = RemoteLibs.getBaseRemote(beanId);
			if (Logger.isEnabled()){
				Logger.actionReport("Gotten remote#" + beanId + ": " + remote  + " (" + retry +"), waiting " + NULL_OBJECT_TIMEOUT + " ms.");
			}
			if (remote == null){
				// Example with 2 retries: each of the first two misses waits NULL_OBJECT_TIMEOUT
				// and returns this index. The third miss pushes retry to 3, logs the error and
				// moves on.
				int maxRetries = getRetries(beanId);
				if (maxRetries > 0) {
					ThreadUtils.suspend(NULL_OBJECT_TIMEOUT);
					retry++;
					if (retry <= maxRetries) {
						return stepIndex;
					}
		    	}
				if (Logger.isEnabled()){
					Logger.actionError("UNABLE TO EXECUTE " + step.getCommand() + ": REMOTE OBJECT UNREACHABLE.");
				}
			} else {
                // With isExecuteParameter the param is passed as one int argument, otherwise no
                // arguments are passed; the result is only logged.
                Object result = step.isExecuteParameter()?
                        ClassUtils.executeCommand(remote, step.getCommand(), new Object[]{new Integer(step.getParam())}, new Class[]{int.class}):
                        ClassUtils.executeCommand(remote, step.getCommand(), null);
                if (Logger.isEnabled()){
					Logger.actionReport("Executed "+step.getCommand()+": "+result);
				}
			}
			//If there was a retry, we reset here
			retry = 0;
	    	return stepIndex+1;
    	} catch (Throwable th){
    		notifyActionAlarm(step,th);
    		return stepIndex+1;
    	}
    }

	/**
	 * Counts consecutive misses for the current execute step; it is kept on the instance so it
	 * survives the loop passes that repeat the step.
	 */
	private int retry = 0;
	
	private int getRetries(int beanId){
		// Equal counts skip the bean lookup; otherwise the same deleted, enabled and disabled
		// check as isTestTrue picks one.
		if (MAX_RETRIES_ON_DISABLED	== MAX_RETRIES_ON_DELETED
			&& MAX_RETRIES_ON_DISABLED == MAX_RETRIES_ON_NOT_FOUND){
			if (Logger.isEnabled()){
				Logger.actionError("MAX-RETRIES("+MAX_RETRIES_ON_DISABLED+"): NO REMOTE.");
			}
			return MAX_RETRIES_ON_DISABLED;
		}

		AxsBean bean = RemoteLibs.getBean(beanId);
		if (bean == null) {
			if (Logger.isEnabled()){
				Logger.actionError("MAX-RETRIES("+MAX_RETRIES_ON_DELETED+"): REMOTE DELETED.");
			}
			return MAX_RETRIES_ON_DELETED;
		} else {
			if (bean.isEnabled()) {
				if (Logger.isEnabled()){
					Logger.actionError("MAX-RETRIES("+MAX_RETRIES_ON_NOT_FOUND+"): REMOTE NOT FOUND.");
				}
				return MAX_RETRIES_ON_NOT_FOUND;
			} else {
				if (Logger.isEnabled()){
					Logger.actionError("MAX-RETRIES("+MAX_RETRIES_ON_DISABLED+"): REMOTE DISABLED.");
				}
				return MAX_RETRIES_ON_DISABLED;
			}
		}
	}
	private void notifyActionAlarm(ActionStep step, Throwable th){
    	Logger.printTrace(new ExecutionException(step,th));
    }
    
	private boolean isAborted(){
		// Aborted means the thread reports finished; this is checked before each step, during
		// delays and while polling tests.
		if (!isFinished()){
			return false;
		}
		if (Logger.isEnabled()){
			Logger.actionReport("ABORTED ACTION: " +bean.getId());
		}
		return true;
	}
	
    private boolean isAbortedOnSuspend(ActionStep step){
    	// Waits the step's delay in one-second pauses, checking for abort each time, so a delay of
    	// 3 checks four times.
    	int timeout = step.getDelay();
    	for (int i=0; i<timeout; i++) {
    		if (isAborted()){
    			return true;
    		} else {
    			ThreadUtils.suspend(1000);
    		}
    	}
    	return isAborted();
    }
    
    class ExecutionException extends Exception {
     	private static final long serialVersionUID = -2871951523079394871L;
		
		public ExecutionException(ActionStep step, Throwable th){
			super("Unable to execute: " + step, th);
     	}
    }
}
