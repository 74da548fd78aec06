// Stands in for the Facebook SDK's LoginResult (com.facebook.login): the token a sign-in gave.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "LoginResult(permissions=" + accessToken.getPermissions() + ")";
    }
}
