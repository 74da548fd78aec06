// Stands in for Google Sign-In's GoogleSignInAccount (play-services-auth): a signed-in Google
// account. The project names the type only; sign-in itself goes through its own OAuth page.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
