package scanner

/** A detection step's result handler, forwarding to the collector by kind (0 food, 1 barcodes, else packaged food). */
internal typealias DetectionCallback = app.food.ResultsDispatcher
