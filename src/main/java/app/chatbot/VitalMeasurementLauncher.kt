package app.chatbot

/**
 * The chat bot's vital measurement step: the camera vitals scan opened for the action, its result
 * coming back to the chat bot screen (request 902, "vytals" / "vytals_request" extras).
 */
typealias VitalMeasurementLauncher = app.chatbot3.VastMindzLauncher
