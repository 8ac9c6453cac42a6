package app.questionnaire3

/**
 * What the screen hosting the questionnaire report is told about the report (action 3: a load
 * failed without a message to show). The host sets it on MenuQuestionResponseFragment.rpmListener.
 */
fun interface ReportActionListener {
    fun onAction(action: Int)
}
