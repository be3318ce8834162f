// Stand-in for Play services auth: the IAuthManagerService interface (type only).
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface O_2 extends IInterface {
}
