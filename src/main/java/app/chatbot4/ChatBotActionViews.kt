package app.chatbot4

/** The chat bot action views (action button, colours, paddings) under the name some decompiled callers use. */
typealias ChatBotActionViews = ChatBotComponents
