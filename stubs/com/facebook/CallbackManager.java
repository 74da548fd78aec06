// Stands in for the Facebook SDK's CallbackManager (com.facebook): the handle a sign-in callback is
// registered under.
package com.facebook;

public interface CallbackManager {
    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
