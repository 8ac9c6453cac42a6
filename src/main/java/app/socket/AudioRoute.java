/*
 * The three outputs a call's audio can be sent to.
 */
package app.socket;

public enum AudioRoute {

    Phone,
    Speaker,
    Headset
}
