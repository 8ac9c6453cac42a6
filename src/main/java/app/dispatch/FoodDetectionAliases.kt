package app.dispatch

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer

/** Reads the picture's text, handing the result to success or the error to failure (the food branch's recogniser step). */
fun TextRecognizer.process(image: InputImage, success: OnSuccessListener<in Text>, failure: OnFailureListener): Task<Text> =
    process(image).addOnSuccessListener(success).addOnFailureListener(failure)
