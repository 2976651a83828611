// Stands in for the Facebook SDK's FacebookServiceException (obfuscated name): its request error.
package com.facebook;

public class q_2 extends i {
    public FacebookRequestError a;
}
