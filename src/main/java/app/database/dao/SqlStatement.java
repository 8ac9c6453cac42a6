/*
 * SqlStatement supplies the fixed SQL for a Room shared statement, chosen by the variant number
 * given at construction. Room builds the statement from createQuery and reuses it, so one instance
 * always runs the same text. Statements containing ? need every placeholder bound in order before
 * execution.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatement extends SharedSQLiteStatement {
  public final int variant;

  public SqlStatement(RoomDatabase appDatabase2, int variant) {
    super(appDatabase2);
    this.variant = variant;
  }

  @Override
  public final String createQuery() {
    // Case 0 falls out of the switch to the last return, so 0 gives the unitMeasurement update.
    // Any value outside 0 to 15, such as 16 or -1, takes the default and deletes from
    // weight_goaldata.
    switch (this.variant) {
      default: {
        return "DELETE FROM weight_goaldata";
      }
      case 15: {
        return "DELETE FROM Weight_Data";
      }
      case 14: {
        return "UPDATE Weight_Data SET patientWeightUnit = ?";
      }
      case 13: {
        return "DELETE FROM vital_validation";
      }
      case 12: {
        return "DELETE FROM vital_unit";
      }
      case 11: {
        return "DELETE FROM vital_devices";
      }
      case 10: {
        return "DELETE FROM VITAL_DATA_SOURCE";
      }
      case 9: {
        return "UPDATE user_login SET isEmailVerified = ? WHERE id = ?";
      }
      case 8: {
        return "UPDATE user_login SET is_email_2fa_enabled = ? ,is_text_2fa_enabled = ? WHERE id = ?";
      }
      case 7: {
        return "DELETE FROM user_login";
      }
      case 6: {
        return "UPDATE user_login SET language_id = ? WHERE id = ?";
      }
      case 5: {
        return "UPDATE user_login SET full_name=? ,first_name = ?, last_name= ? , email_id = ?, birth_date = ?, photo = ?, gender = ?,phone1=?, profile_pic_data = ?  WHERE id = ?";
      }
      case 4: {
        return "UPDATE user_login SET height_cms=?,full_name=? ,first_name = ?, last_name= ? , email_id = ?, birth_date = ?, photo = ?, gender = ?, profile_pic_data = ?,specialties=?  WHERE id = ?";
      }
      case 3: {
        return "UPDATE user_login SET full_name=? ,first_name = ?, last_name= ? , email_id = ?, birth_date = ?, photo = ?, gender = ?,provider_title=?,provider_title_id=?,specialties=?  WHERE id = ?";
      }
      case 2: {
        return "UPDATE user_login SET isPhoneNoVerified = ? WHERE id = ?";
      }
      case 1: {
        return "DELETE FROM unitMeasurement";
      }
      case 0: 
    }
    return "UPDATE unitMeasurement SET isSelected = ?";
  }
}
