/*
 * Names the two camera directions, front and back, as enum constants.
 */
package app.core4;

public enum CameraFacing {
    FRONT_CAMERA,
    BACK_CAMERA
}
