package app.core

/**
 * ML Kit's Barcode class as found at run time (older releases keep it in
 * com.google.mlkit.vision.barcode, newer ones in its common package); looked up once per process
 * by the food detector that reads its format constants.
 */
var barcodeClass: Class<*>? = null
