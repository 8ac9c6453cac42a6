package app.callbacks2

/** The rooms query of a chat list (MultiQueryCallable(skipDb, viewModel, selector): 0 my chats, 1 other chats). */
typealias RoomsQuery = MultiQueryCallable
