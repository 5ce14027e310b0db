// Stand-in for the Braze SDK: the current user's profile attributes.
package com.braze;

public class BrazeUser {
    private final String userId;
    private String firstName;
    private String lastName;
    private String email;

    BrazeUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() { return userId; }

    public String getFirstName() { return firstName; }

    public String getLastName() { return lastName; }

    public String getEmail() { return email; }

    public boolean setFirstName(String firstName) {
        this.firstName = firstName;
        return true;
    }

    public boolean setLastName(String lastName) {
        this.lastName = lastName;
        return true;
    }

    /** Like the SDK, an address without "@" is refused. */
    public boolean setEmail(String email) {
        if (email != null && !email.contains("@")) return false;
        this.email = email;
        return true;
    }
}
