package app.pedometer.service;

import android.os.RemoteException;

import sport.step.SportStepInterface;

/**
 * The step service's side of SportStepInterface: Stub.onTransact answers code 1 with
 * getStepCount and code 2 with getStepData.
 */
public abstract class StepBinder extends SportStepInterface.Stub {

    public abstract String getStepData() throws RemoteException;
}
