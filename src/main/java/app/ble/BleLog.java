/*
 * Each level helper passes a bracketed tag to outputLog, which joins the tag, the string from
 * methodNameString(5) and the message with spaces, then forwards the line to the base outputLog
 * only when the level passes the minLevel check.
 */
package app.ble;

public abstract class BleLog extends jp.co.ohq.utility.log.c_2 {
    public static final jp.co.ohq.utility.log.b_2 minLevel = jp.co.ohq.utility.log.b_2.Verbose;

    public static void outputLog(jp.co.ohq.utility.log.b_2 level, String prefix, String message) {
        String sb = prefix + " " +
                jp.co.ohq.utility.log.c_2.methodNameString(5) +
                " " +
                message;
        // A line passes only when its level's ordinal is not below minLevel's. The string is built
        // before this check, even for dropped lines.
        if (minLevel.ordinal() <= level.ordinal()) {
            jp.co.ohq.utility.log.c_2.outputLog("c0", level, true, sb);
        }
    }

    public static void debug(String str) {
        outputLog(jp.co.ohq.utility.log.b_2.Debug, "[DEBUG]", str);
    }

    public static void error(String str) {
        outputLog(jp.co.ohq.utility.log.b_2.Error, "[ERROR]", str);
    }

    public static void info(String str) {
        outputLog(jp.co.ohq.utility.log.b_2.Info, "[INFO]", str);
    }

    public static void vMethodIn() {
        outputLog(jp.co.ohq.utility.log.b_2.Verbose, "[IN]", "");
    }

    public static void vMethodIn(String str) {
        outputLog(jp.co.ohq.utility.log.b_2.Verbose, "[IN]", str);
    }
}
