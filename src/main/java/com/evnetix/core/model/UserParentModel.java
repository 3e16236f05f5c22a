/*
 * Wraps a UserModel under the key user, as found in the login reply's data.
 */
package com.evnetix.core.model;

public class UserParentModel {

    private UserModel user;

    public UserModel getUser() {
        return user;
    }
}
