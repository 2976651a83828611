// Stands in for the Facebook SDK's LoginClient (its request).
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
