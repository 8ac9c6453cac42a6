package app.device;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable user record; updateTimestamp and revision start at zero, so they are never null
 * until set.
 */
public final class UserRecord implements Serializable {
    public String firstName;
    public Integer age;
    public String address;
    public Integer height;
    public String lastName;
    public String email;
    public String phone;
    public String city;
    public String note;
    public Long updateTimestamp = 0L;
    public Integer revision = 0;
    public List entries;
}
