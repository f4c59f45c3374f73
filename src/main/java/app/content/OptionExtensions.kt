package app.content

/**
 * This value as an Option: Some for a value, NoneOption.NONE for null.
 */
fun <T> T?.toOption(): Option<T> = OptionKt.toOption(this)

/**
 * The value of a Some, or null for any other Option or none.
 */
fun <T> Option<out T>?.unwrapOption(): T? = OptionKt.unwrapOption(this)
