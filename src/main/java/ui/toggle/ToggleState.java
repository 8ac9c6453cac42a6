/*
 * Three-state enum; ordinals are On 0, Off 1, Indeterminate 2.
 */
package ui.toggle;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
