package app.encounter4

/**
 * The step the complaint search runs when its filtering is done (text, fragment, 0): the
 * text-change step's complaint case, which shows the narrowed reasons and sets the buttons.
 */
typealias SearchDoneAction = InputChangeTask
