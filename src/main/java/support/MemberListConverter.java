package support;

import app.util.ByteListConverter;

import java.util.List;

/** Room type converter of encounters.members (the JSON member list, as the encounter DAO reads it). */
public final class MemberListConverter {
    public static List toMembers(String json) {
        return ByteListConverter.fromString(json);
    }
}
