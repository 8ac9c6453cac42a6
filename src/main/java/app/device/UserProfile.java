/*
 * Profile with placeholder defaults: a fixed name and birth date, Gender.Male's name, and height 0
 * until set. Each getter and setter reads or writes the matching field, and setDateOfBirth stores
 * any string without checking it.
 */
package app.device;

import app.blesession.Gender;

public final class UserProfile {
    public String name = "Dummy User";
    public String birthDate = "1980-01-06";
    public float heightCm;
    public String gender = Gender.Male.name();

    /** Date of birth as "yyyy-MM-dd" (birthDate). */
    public String getDateOfBirth() {
        return birthDate;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.birthDate = dateOfBirth;
    }

    /** Height in centimetres (heightCm). */
    public float getHeight() {
        return heightCm;
    }

    public void setHeight(float height) {
        this.heightCm = height;
    }
}
