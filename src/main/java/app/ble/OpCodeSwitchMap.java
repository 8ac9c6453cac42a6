/*
 * Both tables are filled once in the static initializer and sized to each enum's values() length,
 * so any slot that is not assigned stays 0, which matches none of the assigned case numbers.
 */
package app.ble;

// Maps enum ordinals to the case indices used by switch statements over these enums.
public abstract class OpCodeSwitchMap {
    public static final int[] $SwitchMap$jp$co$ohq$ble$entity$internal$i_2 = new int[jp.co.ohq.ble.entity.internal.i_2.values().length];
    public static final int[] $SwitchMap$jp$co$ohq$ble$entity$internal$m_2;

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 and the other slots are still filled.
        try {
            $SwitchMap$jp$co$ohq$ble$entity$internal$i_2[jp.co.ohq.ble.entity.internal.i_2.NumberOfStoredRecordsResponse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$ohq$ble$entity$internal$i_2[jp.co.ohq.ble.entity.internal.i_2.ResponseCode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$ohq$ble$entity$internal$i_2[jp.co.ohq.ble.entity.internal.i_2.SequenceNumberOfLatestRecordResponse.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$ohq$ble$entity$internal$m_2 = new int[jp.co.ohq.ble.entity.internal.m_2.values().length];
        try {
            // Example: RegisterNewUserWithUserIndex's ordinal slot holds 2, so a switch that
            // indexes this table with that constant takes case 2.
            $SwitchMap$jp$co$ohq$ble$entity$internal$m_2[jp.co.ohq.ble.entity.internal.m_2.RegisterNewUser.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$ohq$ble$entity$internal$m_2[jp.co.ohq.ble.entity.internal.m_2.RegisterNewUserWithUserIndex.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
