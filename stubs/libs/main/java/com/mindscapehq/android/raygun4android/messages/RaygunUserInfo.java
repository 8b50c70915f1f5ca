// Stand-in for the raygun4android crash-reporting library (not served by any registry): the user attached to reports.
package main.java.com.mindscapehq.android.raygun4android.messages;

public class RaygunUserInfo {
    private final String identifier;
    private final String firstName;
    private final String fullName;
    private final String email;
    private final String uuid;
    private final boolean isAnonymous;

    public RaygunUserInfo(String identifier, String firstName, String fullName, String email, String uuid, boolean isAnonymous) {
        this.identifier = identifier;
        this.firstName = firstName;
        this.fullName = fullName;
        this.email = email;
        this.uuid = uuid;
        this.isAnonymous = isAnonymous;
    }
}
