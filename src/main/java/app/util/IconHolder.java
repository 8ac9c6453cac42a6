/*
 * Holds one static ImageVector slot that starts null; this class never assigns it.
 */
package app.util;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolder
{
    public static ImageVector _icon;
}
