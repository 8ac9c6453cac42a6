package results

/**
 * What a barcode or packaged-food lookup answers: the catalog item's attributes, or null when
 * nothing is known for the code (SessionHolder.lookupBarcode).
 */
typealias FrameAttributes = food.JalbevanAttributes?
