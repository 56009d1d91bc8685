/*
 * A Binder interface for reading a step count across processes. Stub.asInterface returns the local
 * object when the binder is in this process and a Proxy otherwise. The Proxy writes the descriptor
 * token, sends transaction 1 and reads the int reply. Stub.onTransact, on the service side, checks
 * the token and answers codes 1 and 2 by calling into StepBinder.
 */
package sport.step;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.pedometer.service.StepBinder;

public interface SportStepInterface extends IInterface {

    int getStepCount() throws RemoteException;

    public abstract class Stub extends Binder implements SportStepInterface {

        public Stub() {
            // Attaching the descriptor lets queryLocalInterface return this object to callers in
            // the same process.
            this.attachInterface(this, "com.today.step.lib.ISportStepInterface");
        }

        public static SportStepInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface("com.today.step.lib.ISportStepInterface");
                return iInterface != null && iInterface instanceof SportStepInterface ? (SportStepInterface) iInterface : new SportStepInterface.Stub.Proxy(obj);
            }
        }

        public static SportStepInterface getDefaultImpl() {
            return SportStepInterface.Stub.Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i2, Parcel parcel, Parcel parcel2, int i3) throws RemoteException {
            String str = "com.today.step.lib.ISportStepInterface";
            // For code 1598968902 the stub replies only with the descriptor string; all other
            // codes go to the switch.
            if (i2 != 1598968902) {
                switch (i2) {
                    case 1:
                        parcel.enforceInterface(str);
                        // The cast needs the concrete stub to be a StepBinder. The count is
                        // written after writeNoException, so the Proxy's readException passes
                        // before its readInt.
                        i2 = ((StepBinder) this).getStepCount();
                        parcel2.writeNoException();
                        parcel2.writeInt(i2);
                        return true;
                    case 2:
                        parcel.enforceInterface(str);
                        str = ((StepBinder) this).getStepData();
                        parcel2.writeNoException();
                        parcel2.writeString(str);
                        return true;
                    default:
                        // Unknown codes fall back to Binder's default handling.
                        return super.onTransact(i2, parcel, parcel2, i3);
                }
            } else {
                parcel2.writeString(str);
                return true;
            }
        }

        private static class Proxy implements SportStepInterface {
            public static SportStepInterface sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder obj) {
                super();
                remote = obj;
            }

            public IBinder asBinder() {
                return remote;
            }

            public int getStepCount() throws RemoteException {
                int i2;
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.today.step.lib.ISportStepInterface");
                    // If transact returns false and a default implementation is set, that
                    // implementation answers the call instead.
                    if (!remote.transact(1, parcel, parcel1, 0) && SportStepInterface.Stub.getDefaultImpl() != null) {
                        return SportStepInterface.Stub.getDefaultImpl().getStepCount();
                    }
                    parcel1.readException();
                    i2 = parcel1.readInt();
                    return i2;
                } finally {
                    // Both parcels came from Parcel.obtain and are returned here, even when
                    // readException throws.
                    parcel1.recycle();
                    parcel.recycle();

                }
            }
        }
    }
}
