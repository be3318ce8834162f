// Stand-in for Play services auth: the IAuthManagerService binder proxy.
package com.google.android.gms.internal.auth;

import android.os.IBinder;

import binderproxy.BaseProxy;

public class r_2 extends BaseProxy implements O_2 {
    public r_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }

    @Override public IBinder asBinder() {
        return remote;
    }
}
