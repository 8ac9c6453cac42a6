package app.chatbot4

/** The action button's label: its text, skipped while the text is unchanged (ButtonLabel). */
typealias ActionButtonLabelLambda = ButtonLabel

/** Recomposes the action button alone, with its arguments and the forced-changed bit (TextLabel). */
typealias ActionButtonRecomposeLambda = TextLabel

/** The action row's semantics: no properties of its own, the row merges its children's. */
val ActionRowSemanticsLambda: SemanticsEmpty = SemanticsEmpty.INSTANCE
