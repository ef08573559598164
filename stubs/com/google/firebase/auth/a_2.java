// Stands in for Firebase Auth's phone credential: the verification id and the code sent by SMS.
package com.google.firebase.auth;

import auth.credential.StringPair;

public final class a_2 {
    public final String verificationId, smsCode;

    public a_2(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public StringPair serialize() {
        return new StringPair(verificationId, smsCode);
    }
}
