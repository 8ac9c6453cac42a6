package app.dispatch

import app.camera.CameraController
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import scan.BarcodeResult

/**
 * Reads the picture's barcodes, handing their values and boxes to success (as the SDK's barcode
 * reads) or the error to failure (the food branch's barcode step).
 */
fun BarcodeScanner.process(image: InputImage, success: OnSuccessListener<Any?>, failure: OnFailureListener): Task<List<Barcode>> =
    process(image)
        .addOnSuccessListener { barcodes -> success.onSuccess(barcodes.map { BarcodeResult(it.rawValue, it.boundingBox) }) }
        .addOnFailureListener(failure)

/** The camera sensor's rotation in degrees (null before a camera is open), by the name the food branch reads it. */
fun CameraController.lowConfidence(): Int? = sensorRotation()
