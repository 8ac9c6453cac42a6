package helpers

import android.graphics.Bitmap
import android.graphics.Matrix

/** Bitmap steps of the food SDK's single-picture detection. */
object BitmapHelpers {
    /**
     * The picture as the results report it: turned upright by the camera's rotation in degrees
     * (the picture itself when there is nothing to turn).
     */
    @JvmStatic
    fun prepareBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        if (degrees % 360f == 0f) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
