/*
 * Declares one in-process call that returns today's step count. TodayStepService.onBind hands out
 * an anonymous Stub, and a client turns the received binder back into this interface with
 * asInterface.
 */
package com.belrofen.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 计步服务的接口，按 AIDL 生成代码的形式手写；服务与应用同进程，只有本地 Stub。
 */
public interface ISportStepInterface extends IInterface {

    /** 今天的步数 */
    int getCurrentTimeSportStep() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {
        private static final String DESCRIPTOR = "com.belrofen.step.lib.ISportStepInterface";

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface with the same
            // string returns it.
            attachInterface(this, DESCRIPTOR);
        }

        public static ISportStepInterface asInterface(IBinder obj) {
            // Yields null for a null binder. It also yields null when the binder has no local
            // interface stored under DESCRIPTOR, such as a binder living in another process.
            return obj == null ? null : (ISportStepInterface) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
