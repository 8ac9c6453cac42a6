package factories

/*
 * The one-string models the StringCtorRef function objects construct. Each wraps the string it
 * was built from; equality and hashing follow that string.
 */

data class StringModelA(val value: String)

data class StringModelF(val value: String)

data class StringModelG(val value: String)

data class StringModelJ(val value: String)

data class StringModelR(val value: String)
