// Stands in for the cloud-messaging Rpc client.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import com.google.android.gms.tasks.c_2;

public interface b_2 {
    c_2 b(Bundle request);
}
